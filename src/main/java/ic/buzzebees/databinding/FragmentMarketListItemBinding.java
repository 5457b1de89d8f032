/*
 * Holds the nine widgets of a market list row as public final fields and offers static factories
 * that inflate or bind R.layout.fragment_market_list_item. Each factory ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind, and those produce the variant subclass that
 * fills these fields. The overloads without a DataBindingComponent just pass the default
 * component.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Base binding for fragment_market_list_item. Each layout variant has its own subclass, chosen by
 * DataBinderMapper from the root tag, which passes the views in here.
 */
public abstract class FragmentMarketListItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass located, so callers read the widgets
     * directly instead of searching the tree.
     */
    public final LinearLayout contentInfo;
    public final ImageView imgCampaign;
    public final TextView tvCampaignAlert;
    public final TextView tvCampaignButtonStatus;
    public final TextView tvCampaignDiscount;
    public final TextView tvCampaignName;
    public final TextView tvCampaignPointUse;
    public final TextView tvCampaignTypeDiscount;
    public final TextView tvPrice;

    /**
     * localFieldCount is how many observable fields the subclass tracks. Each variant subclass
     * shown here passes 0.
     */
    protected FragmentMarketListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout contentInfo, ImageView imgCampaign, TextView tvCampaignAlert,
            TextView tvCampaignButtonStatus, TextView tvCampaignDiscount, TextView tvCampaignName,
            TextView tvCampaignPointUse, TextView tvCampaignTypeDiscount, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        this.contentInfo = contentInfo;
        this.imgCampaign = imgCampaign;
        this.tvCampaignAlert = tvCampaignAlert;
        this.tvCampaignButtonStatus = tvCampaignButtonStatus;
        this.tvCampaignDiscount = tvCampaignDiscount;
        this.tvCampaignName = tvCampaignName;
        this.tvCampaignPointUse = tvCampaignPointUse;
        this.tvCampaignTypeDiscount = tvCampaignTypeDiscount;
        this.tvPrice = tvPrice;
    }

    public static FragmentMarketListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, LayoutInflater takes layout parameters from the
        // parent without adding the row to it, which suits adapters that attach rows themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id, not the caller, decides which variant subclass is built, so the cast to
        // this abstract type holds for any of them.
        return (FragmentMarketListItemBinding) DataBindingUtil.<FragmentMarketListItemBinding>inflate(inflater, R.layout.fragment_market_list_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentMarketListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row is returned detached and its root layout parameters
        // are not resolved against a container.
        return (FragmentMarketListItemBinding) DataBindingUtil.<FragmentMarketListItemBinding>inflate(inflater, R.layout.fragment_market_list_item, null, false, bindingComponent);
    }

    public static FragmentMarketListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Uses the inherited protected bind with the layout id. The concrete subclass returned
        // depends on which layout variant the view was inflated from.
        return (FragmentMarketListItemBinding) bind(bindingComponent, view, R.layout.fragment_market_list_item);
    }
}
