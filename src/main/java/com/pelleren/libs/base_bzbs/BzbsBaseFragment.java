/*
 * Base fragment with the same add, replace, pop and lookup helpers as the activity, plus
 * back-press handling passed to BackPressImpl. Most helpers use the host activity's support
 * fragment manager, so the fragment must be attached. Two overloads take a fragment manager from
 * the caller, for example a child manager. Each added or replaced fragment is tagged with its
 * class simple name.
 */
package com.pelleren.libs.base_bzbs;

import android.arch.lifecycle.LifecycleFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelleren.libs.listener.fragment.BackPressImpl;
import com.pelleren.libs.listener.fragment.OnBackPressListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;

public class BzbsBaseFragment extends LifecycleFragment implements OnBackPressListener {
    protected View rootView;
    protected Fragment fragment;
    protected onActivityResultCallback onResultCallbackListener;

    public BzbsBaseFragment() {
        // Holds this instance for subclasses that need it inside anonymous or inner classes.
        fragment = this;
    }

    protected int useBinding = -99;

    protected void addFragment(Fragment fragment) {
        // The one-argument form adds into android.R.id.content, the activity's root content view,
        // while the two-argument form uses R.id.container.
        addFragment(android.R.id.content, fragment, true);
    }

    protected void addFragment(Fragment fragment, boolean addToBackStack) {
        addFragment(R.id.container, fragment, addToBackStack);
    }

    /**
     * The caller chooses the manager, so nested fragments can be added through
     * getChildFragmentManager.
     */
    protected void addFragment(Fragment fragment, int layoutId, FragmentManager fragmentManager, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);

        fragmentTransaction.commit();
    }

    protected void addFragment(int layoutId, Fragment fragment, boolean addToBackStack) {
        // getActivity returns null when the fragment is detached, so this throws in that state.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();

        String FragmentTAG = fragment.getClass().getSimpleName();
        fragmentTransaction.add(layoutId, fragment, FragmentTAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);

        fragmentTransaction.commit();
    }

    protected int getBackStackCount() {
        // The first source that passes the ValidateUtils check is used: this fragment's manager,
        // then the activity's count, then the child manager's count, and 0 if none of them pass.
        return ValidateUtils.notEmptyOrNull(getFragmentManager()) ?
                getFragmentManager().getBackStackEntryCount() :
                ValidateUtils.notEmptyOrNull(getActivity().getSupportFragmentManager().getBackStackEntryCount()) ?
                        getActivity().getSupportFragmentManager().getBackStackEntryCount() :
                        ValidateUtils.notEmptyOrNull(getChildFragmentManager().getBackStackEntryCount()) ?
                                getChildFragmentManager().getBackStackEntryCount() :
                                0;
    }

    protected int getBackStackCount(FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount();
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

    protected void replaceFragment(Fragment fragment, int layoutId, boolean addToBackStack) {
        replaceFragment(layoutId, fragment, addToBackStack);
    }

    protected void replaceFragment(Fragment fragment, int layoutResId, FragmentManager fragmentManager, boolean addToBackStack) {
        String FragmentTAG = fragment.getClass().getSimpleName();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(layoutResId, fragment, FragmentTAG);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        // commit throws IllegalStateException once state is saved; unlike the activity's
        // replaceFragment, there is no state-loss variant here.
        fragmentTransaction.commit();
    }

    protected void reAttachFragment(String TAG) {
        Fragment currentFragment = getFragment(TAG);
        FragmentTransaction fragTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The tag must match a fragment in the activity's manager, since a null lookup reaches
        // detach.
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
        if (addToBackStack)
            fragmentTransaction.addToBackStack(FragmentTAG);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        // A new BackPressImpl is built on every press; its boolean tells the caller whether the
        // press was handled.
        return new BackPressImpl(this).onBackPressed();
    }
}
