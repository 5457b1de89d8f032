/*
 * Declares the two views that every dashboard item layout variant exposes: the campaign ImageView
 * and the first-line TextView. Subclasses map the item tree and give both views to the protected
 * constructor, which stores them once in final fields. The static inflate and bind overloads all
 * end in DataBindingUtil or ViewDataBinding with R.layout.fragment_dashboard_item, which choose
 * the concrete subclass.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Base binding for fragment_dashboard_item. Each layout variant has its own subclass, chosen by
 * DataBinderMapper from the root tag, which passes the views in here.
 */
public abstract class FragmentDashboardItemBinding extends ViewDataBinding {
    /**
     * Final and assigned only in the constructor, from the subclass's mapped array.
     */
    public final ImageView imgCampaign;
    public final TextView tvLine1;

    /**
     * localFieldCount passes straight to ViewDataBinding; the subclasses shown use 0.
     */
    protected FragmentDashboardItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgCampaign, TextView tvLine1) {
        super(bindingComponent, root, localFieldCount);
        this.imgCampaign = imgCampaign;
        this.tvLine1 = tvLine1;
    }

    public static FragmentDashboardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // params.
        return (FragmentDashboardItemBinding) DataBindingUtil.<FragmentDashboardItemBinding>inflate(inflater, R.layout.fragment_dashboard_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentDashboardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment; DataBindingUtil still picks the right subclass for the
        // variant.
        return (FragmentDashboardItemBinding) DataBindingUtil.<FragmentDashboardItemBinding>inflate(inflater, R.layout.fragment_dashboard_item, null, false, bindingComponent);
    }

    public static FragmentDashboardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Performs no tag check here; the inherited static bind maps the view and layout id to a
        // binding, and the result is cast to this type.
        return (FragmentDashboardItemBinding) bind(bindingComponent, view, R.layout.fragment_dashboard_item);
    }
}
