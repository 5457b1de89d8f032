/*
 * Binds the default variant of the market list container layout. mapBindings fills seven slots,
 * the root at 0 and six id-keyed views at 1 to 6. The constructor casts those slots and passes
 * them to the base class. With no variables or observed fields, the binding only tracks a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

/**
 * Binding for the layout variant of fragment_market_list_contain. It declares no variables, so it
 * only captures the views of its base class.
 */
public class FragmentMarketListContainBindingImpl extends FragmentMarketListContainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table. For example, edit_search goes to bindings[3], and
        // container_list to bindings[5].
        sViewsWithIds.put(R.id.container_menu, 1);
        sViewsWithIds.put(R.id.content_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.container_list, 5);
        sViewsWithIds.put(R.id.img_clear, 6);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMarketListContainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMarketListContainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are listed in the base constructor's order, so the slot numbers run 5, 1,
        // 2, 3, 4, 6. A view of another type at any of these slots throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[3]
            , (FlowLayout) bindings[4]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks a full rebind. executeBindings zeroes it without changing any view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
