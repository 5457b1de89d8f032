/*
 * Holds the seven public view fields shared by every layout variant of fragment_main_login and
 * offers static inflate and bind entry points that return the common type. The class is abstract,
 * so callers never construct it directly; the inflate overloads go through DataBindingUtil with
 * this layout id, and bind goes through ViewDataBinding's own bind, which picks the concrete
 * binding for the view. A subclass supplies the views through the protected constructor after
 * locating them in the view tree.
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

import com.pelleren.libs.widget.button.StateButton;
import com.pelleren.libs.widget.text.UnderlineTextView;

import ic.buzzebees.R;

/**
 * Base binding for fragment_main_login. Each layout variant has its own subclass, chosen by
 * DataBinderMapper from the root tag, which passes the views in here.
 */
public abstract class FragmentMainLoginBinding extends ViewDataBinding {
    public final StateButton btnLogin;
    public final StateButton btnLoginFacebook;
    public final StateButton btnRegister;
    public final UnderlineTextView btnSkipLogin;
    public final ImageView imgLogo;
    public final LinearLayout layoutLogin;
    public final TextView test;

    /**
     * Takes each view already cast by the subclass and stores it in the matching final field.
     * localFieldCount passes straight to ViewDataBinding and tells it how many observable fields
     * the subclass tracks.
     */
    protected FragmentMainLoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       StateButton btnLogin, StateButton btnLoginFacebook, StateButton btnRegister,
                                       UnderlineTextView btnSkipLogin, ImageView imgLogo, LinearLayout layoutLogin,
                                       TextView test) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.btnLoginFacebook = btnLoginFacebook;
        this.btnRegister = btnRegister;
        this.btnSkipLogin = btnSkipLogin;
        this.imgLogo = imgLogo;
        this.layoutLogin = layoutLogin;
        this.test = test;
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the concrete subclass for fragment_main_login, and the cast returns
     * it as the shared base type.
     */
    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return (FragmentMainLoginBinding)DataBindingUtil.<FragmentMainLoginBinding>inflate(inflater, R.layout.fragment_main_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentMainLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the sibling bindings, this overload also goes through DataBindingUtil, with a
        // null parent and attachToRoot false, instead of inflating first and calling bind.
        return (FragmentMainLoginBinding)DataBindingUtil.<FragmentMainLoginBinding>inflate(inflater, R.layout.fragment_main_login, null, false, bindingComponent);
    }

    public static FragmentMainLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with the layout id, so the concrete subclass is
        // chosen for the given view rather than built directly here.
        return (FragmentMainLoginBinding)bind(bindingComponent, view, R.layout.fragment_main_login);
    }
}
