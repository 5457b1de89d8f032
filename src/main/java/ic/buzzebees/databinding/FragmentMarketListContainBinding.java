/*
 * Base binding that holds six view references and offers static factories that inflate
 * R.layout.fragment_market_list_contain or bind an existing view. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to the matching overload, which
 * calls DataBindingUtil or ViewDataBinding.bind. A subclass supplies the views to the protected
 * constructor.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentMarketListContainBinding extends ViewDataBinding {

    // binded views
    public final android.widget.FrameLayout containerList;
    /**
     * The view fields are final and are set once in the constructor from what the subclass passes.
     */
    public final android.widget.FrameLayout containerMenu;
    public final android.widget.LinearLayout contentSearch;
    public final android.widget.EditText editSearch;
    public final com.evtevan.flowlayout.FlowLayout flowLayout;
    public final android.widget.ImageView imgClear;
    protected FragmentMarketListContainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout containerList
    , android.widget.FrameLayout containerMenu
    , android.widget.LinearLayout contentSearch
    , android.widget.EditText editSearch
    , com.evtevan.flowlayout.FlowLayout flowLayout
    , android.widget.ImageView imgClear
        ) {
        // The local field count goes straight to ViewDataBinding, and this class adds only the
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerList = containerList;
        this.containerMenu = containerMenu;
        this.contentSearch = contentSearch;
        this.editSearch = editSearch;
        this.flowLayout = flowLayout;
        this.imgClear = imgClear;
    }
    public static FragmentMarketListContainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListContainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListContainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMarketListContainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMarketListContainBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_market_list_contain, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot set to false, so the root of the result is not
     * added to any view group.
     */
    public static FragmentMarketListContainBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMarketListContainBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_market_list_contain, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view's tree was inflated from fragment_market_list_contain, and the
     * layout id is passed so the library can pick the matching binding.
     */
    public static FragmentMarketListContainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMarketListContainBinding)bind(bindingComponent, view, ic.buzzebees.R.layout.fragment_market_list_contain);
    }
}
