/*
 * Binds the default variant of the dashboard item layout. It fills a three-slot array with the
 * root at 0, the ImageView at 1 and the TextView at 2. The two child views go to the base class as
 * imgCampaign and tvLine1. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and it has no other state.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for the layout variant of fragment_dashboard_item. It declares no variables, so it only
 * captures the views of its base class.
 */
public class FragmentDashboardItemBindingImpl extends FragmentDashboardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so the id-mapped views take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        // These slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tv_line1, 2);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDashboardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root and two children; mapping sits in this(...) so the views
        // exist before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once identified; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is all that is tracked, as no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Atomic swap under the lock, so an invalidateAll arriving mid-pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
