/*
 * Binds the extra-large landscape variant of the dashboard layout, with the same three-slot
 * mapping as the other variants. mapBindings places the root at slot 0, the SwipeRefreshLayout at
 * 1 and the RecyclerView at 2. The two child views are passed up to the base class, and the root
 * stays private. One dirty bit, set by invalidateAll and cleared by executeBindings, is its only
 * state.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for the layout-xlarge-land variant of fragment_dashboard. It declares no variables, so
 * it only captures the views of its base class.
 */
public class FragmentDashboardBindingXlargeLandImpl extends FragmentDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        // Must match the RecyclerView cast on bindings[2] in the private constructor.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDashboardBindingXlargeLandImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 is the root plus the two id-mapped children; mapping runs inside
        // this(...) so the views exist before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingXlargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout has no observable data.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after identification, then setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit, since no variables need their own flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending binding while the bit set by invalidateAll is still uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects any id because this layout has no variables.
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
            // The lock makes the read and reset atomic against invalidateAll; the copied value is
            // not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
