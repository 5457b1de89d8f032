/*
 * Locates the nine id-tagged views of the default fragment_market_list_item layout in a single
 * tree walk and passes them to the base row binding. The layout declares no variables, so the
 * rebind cycle (invalidateAll, hasPendingBindings, executeBindings) only sets and clears one dirty
 * flag. Construction must go through the public constructor, which builds the bindings array the
 * private one reads.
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
 * Binding for the layout variant of fragment_market_list_item. It declares no variables, so it
 * only captures the views of its base class.
 */
public class FragmentMarketListItemBindingImpl extends FragmentMarketListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 9, with slot 0 for the root, giving the array size of 10 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.contentInfo, 2);
        sViewsWithIds.put(R.id.tv_campaign_alert, 3);
        sViewsWithIds.put(R.id.tv_campaign_button_status, 4);
        sViewsWithIds.put(R.id.tv_campaign_discount, 5);
        sViewsWithIds.put(R.id.tv_campaign_name, 6);
        sViewsWithIds.put(R.id.tv_campaign_point_use, 7);
        sViewsWithIds.put(R.id.tv_campaign_type_discount, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMarketListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentMarketListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes contentInfo first, so slot 2 is passed before slot 1 (img_campaign). The
        // remaining TextViews follow in slot order 3 to 9.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the layout tag and then calling setRootTag leaves this binding attached to the
        // root view in place of the marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag goes from -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is taken and zeroed atomically. No view is updated, because there are no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
