/*
 * Declares the common type for fragment_profile bindings and its static factories, without holding
 * any views of its own. Every inflate overload calls DataBindingUtil.inflate with
 * R.layout.fragment_profile. bind(view, component) passes that layout id to ViewDataBinding.bind,
 * so no subclass is constructed here, and each result is only cast to this base type.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ic.buzzebees.R;

/**
 * Base binding for fragment_profile. Each layout variant has its own subclass, chosen by
 * DataBinderMapper from the root tag, which maps only the root view.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observed fields; both subclasses pass 0.
     */
    protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding) DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the list bindings, this overload also goes through DataBindingUtil, with a null
        // parent and attachToRoot false.
        return (FragmentProfileBinding) DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // No tag check happens here; that and the choice of subclass are left to the lookup that
        // ViewDataBinding.bind performs with the layout id.
        return (FragmentProfileBinding) bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
