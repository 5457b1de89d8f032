/*
 * Declares the two views that every dashboard layout variant exposes to callers: the RecyclerView
 * and the SwipeRefreshLayout around it. Subclasses map the view tree and pass both views up
 * through the protected constructor, which stores them once in final fields. The static inflate
 * and bind overloads all end in DataBindingUtil or ViewDataBinding with
 * R.layout.fragment_dashboard, so the concrete subclass is decided there rather than here.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ic.buzzebees.R;

/**
 * Base binding for fragment_dashboard. Each layout variant has its own subclass, chosen by
 * DataBinderMapper from the root tag, which passes the views in here.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    /**
     * Final and set only by the constructor; the shown subclasses take it from their mapped array.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclasses shown pass 0 because they
     * observe nothing.
     */
    protected FragmentDashboardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root is used
        // only to shape its layout params.
        return (FragmentDashboardBinding) DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, which still lets DataBindingUtil pick the
        // subclass for the layout variant.
        return (FragmentDashboardBinding) DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, R.layout.fragment_dashboard, null, false, bindingComponent);
    }

    public static FragmentDashboardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Does no tag check of its own; the inherited static bind resolves the view and layout id
        // to a binding, and the result is cast to this type.
        return (FragmentDashboardBinding) bind(bindingComponent, view, R.layout.fragment_dashboard);
    }
}
