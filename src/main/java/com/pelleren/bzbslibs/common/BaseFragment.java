/*
 * Base fragment that builds its root view in onCreateView, either by inflating the id from
 * getLayoutResource() or by taking the view returned by getLayoutBinding(). After that it binds
 * ButterKnife views, stores the hosting activity, then calls arg() and createLayout() in that
 * order. onDestroyView undoes the ButterKnife binding.
 */
package com.pelleren.bzbslibs.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.base_bzbs.BzbsBaseFragment;

/**
 * Base fragment
 *
 */
public abstract class BaseFragment extends BzbsBaseFragment {
    public Fragment fragment = this;
    protected View rootView;
    public Activity mActivity;
    /**
     * Sentinel: a subclass whose getLayoutResource() returns this value (-99) gets its root view
     * from getLayoutBinding() instead of inflation.
     */
    protected int useBinding = -99;
    protected abstract View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    protected abstract int getLayoutResource();
    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);
    public abstract void arg();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Check viewId here when viewId = 0 And binding is null then throw RuntimeException
        if (getLayoutResource() == 0 && getLayoutBinding(inflater,container,savedInstanceState) == null){
            // Reached only when the layout id is 0 and getLayoutBinding() also returns null.
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        } else if (getLayoutResource() != useBinding){
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = getLayoutBinding(inflater,container,savedInstanceState);
        }
        // bind views
        ButterKnife.bind(this, rootView);
        // find activity
        mActivity = getActivity();
        // Runs after rootView and mActivity are set, so both arg() and createLayout() can use
        // bound views and the activity.
        arg();// arg in body
        createLayout(inflater,container, savedInstanceState);// For create view
        return rootView;
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        ButterKnife.unbind(this);
    }
}
