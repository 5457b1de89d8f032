/*
 * Fragment base that takes its root view either by inflating getLayoutResource or from
 * getLayoutBinding. It then binds views, sets bundle, mActivity and Gson, and calls arg before
 * createLayout. The fragment helpers work like those in the base activity but go through the host
 * activity's support fragment manager. So they only work while the fragment is attached and
 * getActivity is not null. The progress dialog is built lazily from mActivity.
 */
package com.pelleren.libs.v2.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class BaseFragmentArg extends Fragment {
    public GPSTracker gpsTracker;
    public boolean isRepeatClick = true;
    public Gson gson;
    public Bundle bundle;
    public Fragment fragment = this;
    public Activity mActivity;
    protected View rootView;
    /**
     * Sentinel value: returning -99 from getLayoutResource makes the root view come from
     * getLayoutBinding instead of inflation.
     */
    protected int useBinding = -99;
    private Dialog dialog;

    protected abstract int getLayoutResource();

    protected abstract View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void arg();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View bindingView = null;
        // getLayoutBinding is only called here when the layout id is 0, thanks to short-circuit
        // evaluation. A null result then throws; a non-null result is kept in bindingView.
        if (getLayoutResource() == 0 && (bindingView = getLayoutBinding(inflater, container, savedInstanceState)) == null) {
            throw new RuntimeException("Please init LayoutId into getLayoutResource() in fragment");
        }
        // The three cases work as follows. An id of 0 reuses bindingView, so getLayoutBinding ran
        // only once. An id of -99 skips inflation, and the else branch calls getLayoutBinding for
        // the first time. Any other id is inflated.
        if (bindingView == null && getLayoutResource() != useBinding) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        } else {
            rootView = bindingView != null ? bindingView : getLayoutBinding(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, rootView);
        bundle = new Bundle();
        mActivity = getActivity();
        gson = new GsonBuilder().setPrettyPrinting().create();
        // arg runs after mActivity and gson are set and before createLayout, so createLayout can
        // rely on anything arg prepares.
        arg();
        createLayout(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * mActivity is only set in onCreateView, so call this after the view has been created.
     */
    public Dialog getDialog() {
        if (dialog == null) {
            dialog = DialogUtils.getDialogProgress(mActivity);
        }
        return dialog;
    }

    protected void addFragment(Fragment fragment) {
        addFragment(android.R.id.content, fragment, true);
    }

    protected void addFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        // Fragments are added to the host activity's manager, not this fragment's child manager,
        // so they live alongside this fragment.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }

    protected void popBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    protected void popBackStack(String tag) {
        getActivity().getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void popAllBackStack() {
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected void replaceFragment(Fragment fragment) {
        replaceFragment(fragment, true);
    }

    protected void replaceFragment(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.container, fragment, addToBackStack);
    }

    protected void reAttachFragment(String TAG) {
        Fragment currentFragment = getFragment(TAG);
        // findFragmentByTag must return a fragment; the detach then attach pair rebuilds that
        // fragment's view.
        FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragTransaction.detach(currentFragment);
        fragTransaction.attach(currentFragment);
        fragTransaction.commit();
    }

    protected Fragment getFragment(String TAG) {
        return getActivity().getSupportFragmentManager().findFragmentByTag(TAG);
    }


    private void replaceFragment(int layoutResId, Fragment fragment, boolean addToBackStack) {
        String FragmentTAG = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment, FragmentTAG);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(FragmentTAG);
        }
        fragmentTransaction.commit();
    }

}
