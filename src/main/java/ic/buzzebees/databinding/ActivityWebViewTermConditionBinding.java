/*
 * Gives typed access to the views of the activity_web_view_term_condition layout, including a
 * nested ToolbarDetailBinding for its included toolbar_detail layout. The static block says which
 * view slots to fill. The constructor has mapBindings fill them and then marks everything dirty.
 * The only changing state is mDirtyFlags, guarded by this object's lock: invalidateAll and toolbar
 * change callbacks set bits, and executeBindings clears them and forwards to the toolbar binding.
 * No layout variables exist, so a rebind writes no view values here and only keeps the included
 * toolbar up to date.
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

public class ActivityWebViewTermConditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final FrameLayout container;
    public final LinearLayout contentScreen;
    @Nullable
    public final ToolbarDetailBinding layoutToolbar;
    /**
     * Bit value 1 records a change reported by the included toolbar binding, value 2 a full
     * invalidation, and zero means nothing is pending; it is only touched inside synchronized
     * (this).
     */
    private long mDirtyFlags;

    public ActivityWebViewTermConditionBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observed local field, the included toolbar binding, which
        // comes back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as dirty until invalidateAll below narrows the
        // flags to 2.
        this.mDirtyFlags = -1;
        // Fills three slots laid out by the static block: 0 is the root, 1 the included toolbar
        // binding, 2 the container view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.contentScreen = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so a second bind() on this same view
        // fails that check.
        this.contentScreen.setTag(null);
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // A full refresh also invalidates the nested toolbar binding, so the included layout is
        // rebuilt too.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here even when this binding's own
        // flags are zero.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every variableId is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field 0 of the toolbar binding sets bit 1 and returns true to ask for a
                    // rebind; other field ids are ignored.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are cleared under the lock before this call, so a change arriving meanwhile
        // sets fresh bits for the next pass.
        this.layoutToolbar.executePendingBindings();
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebViewTermConditionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_view_term_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_web_view_term_condition, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewTermConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged "layout/activity_web_view_term_condition_0" yields a new binding; an
        // untagged view throws with a message ending in "null".
        if ("layout/activity_web_view_term_condition_0".equals(view.getTag())) {
            return new ActivityWebViewTermConditionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        includes = includedLayouts;
        // The root at slot 0 holds one include of toolbar_detail, whose binding is placed in slot
        // 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
    }
}
