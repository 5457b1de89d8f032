/*
 * Binds the activity_change_mobile layout: the root LinearLayout, the container FrameLayout and
 * the binding of an included toolbar_detail layout. No variables of its own are bound. Dirty flags
 * only track the toolbar binding, and invalidation, pending checks and execution are handed on to
 * it. mapBindings places views into three slots by the static tables. bind accepts only a view
 * tagged as this layout's root.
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

public class ActivityChangeMobileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final ToolbarDetailBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Value 1 means the toolbar binding reported a change and value 2 means everything was
     * invalidated; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityChangeMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included toolbar binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1L;
        // Slots: 0 root, 1 layoutToolbar, 2 container, matching sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag, already checked in bind, is removed before setRootTag attaches
        // this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidation also reaches the toolbar binding so both rebind together.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if the included toolbar still has some, even when this binding's
        // own flags are 0.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables are declared, so any id is refused.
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
            // Field id 0 from the toolbar sets value 1 and returns true; any other id is ignored
            // and returns false.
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
        // Flags are read and zeroed in one locked step so a change arriving during execution stays
        // pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With no expressions of its own, execution only flushes the toolbar binding.
        this.layoutToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChangeMobileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_change_mobile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_change_mobile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeMobileBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, such as layout/activity_badge_0, throws.
        if (!"layout/activity_change_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityChangeMobileBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes toolbar_detail, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // container is looked up by id into slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }
}
