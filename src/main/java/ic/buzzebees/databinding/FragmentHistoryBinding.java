/*
 * Abstract binding for the history fragment layout that exposes its view pager and tab strip.
 * Concrete subclasses find these two views in their own variant of the layout and hand them to the
 * constructor. The static factories let the data-binding library choose the subclass by layout id
 * instead of constructing one directly.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final SmartTabLayout viewpagertabMain;

    /**
     * Each subclass supplies localFieldCount and must locate both views before calling this.
     */
    protected FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ViewPager viewPager, SmartTabLayout viewpagertabMain) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.viewpagertabMain = viewpagertabMain;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout and returns whichever subclass matches the inflated
        // variant.
        return (FragmentHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Same as the overload above, but with no parent and without attaching.
        return (FragmentHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }

    public static FragmentHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The library resolves the subclass for this view from the layout id, so no tag string is
        // compared here.
        return (FragmentHistoryBinding) bind(bindingComponent, view, R.layout.fragment_history);
    }
}
