/*
 * Builds the root view, Dagger component and subclass hooks in the same order as the plain base
 * fragment, but extends a request-help base class and adds setup before createLayout. After arg it
 * passes the Facebook app id string resource to setupAppId, then runs the inherited initialBase
 * with the App and host activity, and setupBase. Subclasses therefore see injected fields,
 * arguments and that base setup already done when createLayout runs. Save and restore forward the
 * bundle to subclass hooks after the framework's handling.
 */
package ic.buzzebees.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseRequestHelpFragment;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.di.component.DaggerFragmentComponent;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.di.module.FragmentModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterModule;

public abstract class BaseFragmentRequestHelp extends BzbsBaseRequestHelpFragment {

    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract int getLayoutResource();


    protected abstract View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);


    public abstract void inject(FragmentComponent component);

    public abstract void savedInstanceState(Bundle outState);

    public abstract void restoreInstanceState(Bundle savedInstanceState);

    public abstract void arg();

    protected App app;

    protected FragmentComponent component;

    public Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 with a null binding view means nothing can be shown, so an exception
        // stops creation.
        if (getLayoutResource() == 0 && getLayoutBinding(inflater, container, savedInstanceState) == null)
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        // useBinding picks the subclass binding view; other ids are inflated unattached because
        // the framework attaches the returned view.
        if (getLayoutResource() != useBinding) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = getLayoutBinding(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);
        mActivity = getActivity();
        // Reading the application from the host activity requires the fragment to be attached at
        // this point.
        app = (App) mActivity.getApplicationContext();
        // Keeps this instance across configuration changes, so component and the other fields
        // outlive the rebuilt view.
        setRetainInstance(true);
        getFragmentComponent();
        inject(component);
        arg();
        // The app id is set before initialBase and setupBase, so the base setup can use it.
        setupAppId(getString(R.string.facebook_app_id));
        initialBase(app, mActivity);
        setupBase();
        createLayout(inflater, container);
        return rootView;
    }

    protected void getFragmentComponent() {
        // Assigns the component field used by inject; the three modules come from factories a
        // subclass can override.
        component = DaggerFragmentComponent.builder()
                .appComponent(app.getAppComponent())
                .fragmentModule(getFragmentModule())
                .presenterModule(getPresenterModule())
                .utilModule(getUtilModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    protected PresenterModule getPresenterModule() {
        return new PresenterModule(getContext());
    }

    protected UtilModule getUtilModule() {
        return new UtilModule(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds views together with the view hierarchy, since the retained fragment object
        // outlives it.
        ButterKnife.unbind(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a fresh start the bundle passed here is null, so restoreInstanceState must accept
        // null.
        restoreInstanceState(savedInstanceState);
    }
}
