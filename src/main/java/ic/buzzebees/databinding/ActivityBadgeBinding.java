/*
 * Binds the activity_badge layout to typed fields: the root LinearLayout, the FrameLayout with id
 * container, and the binding of the included toolbar_detail layout. The layout has no variables of
 * its own. Its bindings therefore only record whether the toolbar binding changed and pass
 * invalidation, pending checks and execution on to it. The static tables tell mapBindings which of
 * three slots each view fills. The bind methods refuse any view whose tag does not mark it as this
 * layout's root.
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

public class ActivityBadgeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    @Nullable
    public final ToolbarDetailBinding toolbarMain;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Value 1 marks a change reported by the toolbar binding and value 2 a full invalidation;
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    public ActivityBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the included toolbar binding is local field
        // 0, as onFieldChange expects.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll below replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, slot 1 the toolbar binding and slot 2 container, as the static
        // tables lay out.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has already checked this tag, so it is cleared, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The toolbar binding is invalidated too, so the whole tree rebinds on the next pass.
        this.toolbarMain.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as pending here as well.
        if (this.toolbarMain.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Declares no variables, so every id is reported as not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbarMain((ToolbarDetailBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding toolbarMain, int fieldId) {
        switch(fieldId) {
            // Only field id 0 counts as a change: it sets value 1 and returns true, and any other
            // id returns false without marking anything.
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
        // Taking and zeroing the flags under the lock keeps a change that arrives meanwhile for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout binds nothing itself, so executing only means running the toolbar's
        // bindings.
        this.toolbarMain.executePendingBindings();
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBadgeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_badge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_badge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBadgeBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // A root view from another layout, such as one tagged layout/activity_history_0, throws
        // here.
        if (!"layout/activity_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBadgeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, index 0, includes toolbar_detail, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // container has an id but no expressions, so mapBindings finds it by id and puts it into
        // slot 2.
        sViewsWithIds.put(R.id.container, 2);
    }
}
