/*
 * Holds typed references to the views of the fragment_history_purchase_item layout, so callers can
 * fill in a purchase history row without looking views up by id. The static factories either
 * inflate that layout or wrap an already inflated root, and both paths end in the constructor. The
 * constructor maps the view tree into a slot array and copies each slot into a public field. The
 * layout declares no variables and no observed fields, so the dirty flag only records that a
 * rebind was requested, and executeBindings changes no view.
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

public class FragmentHistoryPurchaseItemBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
     * LinearLayout, so the ids take slots 1 to 9 and the array needs 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.tv_holder_redeem_on, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_holder_point_use, 5);
        sViewsWithIds.put(R.id.tv_point_exchange, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_parcel, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
    }

    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvCampaignName;
    public final TextView tvDate;
    public final TextView tvHolderPointUse;
    public final TextView tvHolderRedeemOn;
    public final TextView tvMessage;
    public final TextView tvParcel;
    public final TextView tvPointExchange;
    public final TextView tvStatus;

    public FragmentHistoryPurchaseItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 because this binding observes nothing.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgCampaign = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag on the root means a later bind(view) on this same root throws,
        // because its tag no longer equals the expected string.
        this.mboundView0.setTag(null);
        this.tvCampaignName = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[4];
        this.tvHolderPointUse = (TextView) bindings[5];
        this.tvHolderRedeemOn = (TextView) bindings[3];
        this.tvMessage = (TextView) bindings[9];
        this.tvParcel = (TextView) bindings[8];
        this.tvPointExchange = (TextView) bindings[6];
        this.tvStatus = (TextView) bindings[7];
        // Records this binding on the root view, and invalidateAll then schedules the first pass.
        setRootTag(root);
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with a parent goes through DataBindingUtil, which builds the binding from the
        // layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHistoryPurchaseItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_history_purchase_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryPurchaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the root through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_history_purchase_item, null, false), bindingComponent);
    }
    public static FragmentHistoryPurchaseItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryPurchaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, such as the root of another layout
        // or a root that was already bound and whose tag was cleared to null.
        if (!"layout/fragment_history_purchase_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryPurchaseItemBinding(bindingComponent, view);
    }
}
