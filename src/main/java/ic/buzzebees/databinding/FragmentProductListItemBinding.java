/*
 * Wraps an inflated fragment_product_list_item view tree, exposing one image view and two text
 * views as public fields. Every static inflate and bind overload ends in the constructor, either
 * through DataBindingUtil or through bind(view, component), which first checks the root's tag. The
 * constructor takes each view from its slot, records the binding on the root and marks it dirty.
 * Since there are no variables, executeBindings only resets that mark, and the caller sets the
 * image and texts through the fields.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_product_list_item. It declares no variables. Maps 3 views found by
 * id.
 */
public class FragmentProductListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each id a slot, 1 through 3, in the order of these puts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.tv_campaign_price, 3);
    }

    // views
    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvCampaignName;
    public final TextView tvCampaignPrice;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentProductListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots cover the root and three id-mapped views; raising the highest slot means raising
        // this count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Casts assume the view types in the layout; a change of type shows up as
        // ClassCastException during construction.
        this.imgCampaign = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been checked, so setRootTag can record this
        // binding instead.
        this.mboundView0.setTag(null);
        this.tvCampaignName = (TextView) bindings[2];
        this.tvCampaignPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit marks the whole layout dirty until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind through the base class; nothing is bound synchronously here.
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
        // False for every id, since no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset share the lock with invalidateAll, keeping one pending pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the overload that calls DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProductListItemBinding) DataBindingUtil.<FragmentProductListItemBinding>inflate(inflater, R.layout.fragment_product_list_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentProductListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, not attached, and routes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.fragment_product_list_item, null, false), bindingComponent);
    }

    public static FragmentProductListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only layout/fragment_product_list_item_0 passes; any other tag, or null, throws
        // RuntimeException.
        if (!"layout/fragment_product_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductListItemBinding(bindingComponent, view);
    }
}
