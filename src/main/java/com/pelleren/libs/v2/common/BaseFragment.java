/*
 * Base fragment that inflates the layout returned by getLayoutResource and binds ButterKnife views
 * to it. Before calling createLayout it also sets up a fresh bundle, the host activity reference
 * and a pretty-printing Gson. The views are unbound in onDestroyView.
 */
package com.pelleren.libs.v2.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.utils.GPSTracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class BaseFragment extends Fragment {
    public Fragment fragment = this;
    public Bundle bundle;
    public GPSTracker gpsTracker;
    public boolean isRepeatClick = true;
    public Gson gson;
    public Activity mActivity;
    protected View rootView;

    protected abstract int getLayoutResource();

    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Zero means the subclass gave no layout, so this fails immediately instead of inflating
        // an invalid resource.
        if (getLayoutResource() == 0) {
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getLayoutResource(), container, false);
        ButterKnife.bind(this, rootView);
        // A new Bundle is made every time the view is created, so its contents do not survive the
        // view being recreated.
        bundle = new Bundle();
        mActivity = getActivity();
        gson = new GsonBuilder().setPrettyPrinting().create();
        createLayout(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
