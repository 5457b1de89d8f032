/*
 * Creates the fragment's root view from either a layout resource or a subclass-built binding view,
 * then wires ButterKnife, a per-fragment Dagger component and the subclass hooks. onCreateView
 * inflates or binds, caches the host activity and App, retains the instance, builds the component,
 * then calls inject, arg and createLayout in that order. Saved state goes to savedInstanceState
 * after the framework's own save, and restoring happens in onActivityCreated, whose bundle is null
 * on a fresh start.
 */
package ic.buzzebees.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseFragment;

import ic.buzzebees.App;
import ic.buzzebees.di.component.DaggerFragmentComponent;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.di.module.FragmentModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterModule;

public abstract class BaseFragment extends BzbsBaseFragment {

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
        // A layout id of 0 together with a null binding view leaves nothing to show, so creation
        // fails early with an exception.
        if (getLayoutResource() == 0 && getLayoutBinding(inflater, container, savedInstanceState) == null)
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        // The inherited useBinding value selects the binding path; any other id is inflated
        // without attaching to the container, since the framework attaches the returned view
        // itself.
        if (getLayoutResource() != useBinding) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = getLayoutBinding(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);
        mActivity = getActivity();
        // The App comes from the host activity, so the fragment must already be attached here.
        app = (App) mActivity.getApplicationContext();
        // Retaining the instance keeps this fragment object, and fields such as component, across
        // configuration changes while the view is rebuilt.
        setRetainInstance(true);
        // Sets the component field as a side effect; inject below depends on it.
        getFragmentComponent();
        inject(component);
        arg();
        createLayout(inflater, container);
        return rootView;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreInstanceState(savedInstanceState);
    }


    protected void getFragmentComponent() {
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
        // The presenter module gets the fragment's context and the util module the host activity.
        return new PresenterModule(getContext());
    }

    protected UtilModule getUtilModule() {
        return new UtilModule(getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings along with the view, while the retained fragment itself lives
        // on.
        ButterKnife.unbind(this);
    }

}
