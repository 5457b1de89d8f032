/*
 * Binds the activity_history layout: the root LinearLayout, the FrameLayout with id container and
 * the binding of the included toolbar_detail layout. There are no variables to set. This binding's
 * only state is whether the toolbar binding changed, and it hands invalidation, pending checks and
 * execution to that binding. The static tables assign the views to three slots for mapBindings.
 * bind throws unless the view is tagged as this layout's root.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ic.buzzebees.R;

public class ActivityHistoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final ToolbarDetailBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Holds value 1 after a toolbar change and value 2 after invalidateAll; executeBindings clears
     * it.
     */
    private long mDirtyFlags;

    public ActivityHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, the included toolbar binding at local field id 0.
        super(bindingComponent, root, 1);
        // All bits are set at first, then invalidateAll below sets the value to 2.
        this.mDirtyFlags = -1L;
        // Three slots as the static tables define them: root 0, toolbar 1, container 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The already checked layout tag is cleared, and setRootTag then links this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The toolbar binding is invalidated along with this one so the next pass rebinds both.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar binding also counts.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Nothing to bind, so every variable id is reported as not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeLayoutToolba((ToolbarDetailBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch(fieldId) {
            // Field id 0 sets value 1 and returns true; other ids return false and mark nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset together under the lock so a change made meanwhile is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the toolbar binding has anything to execute.
        this.layoutToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_history, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Throws for views of other layouts, such as one tagged layout/activity_change_mobile_0.
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHistoryBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes toolbar_detail, with its binding in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // container is matched by id into slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }
}
