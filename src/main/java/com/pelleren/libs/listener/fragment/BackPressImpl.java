package com.pelleren.libs.listener.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Back press for a fragment that hosts child fragments: a visible child that handles the press
 * wins; otherwise the child back stack is popped. Returns false when there is nothing to go back
 * to inside the fragment, so the activity handles the press.
 */
public class BackPressImpl implements OnBackPressListener {
    private final Fragment parentFragment;

    public BackPressImpl(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public boolean onBackPressed() {
        if (parentFragment == null || !parentFragment.isAdded()) {
            return false;
        }
        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
        for (Fragment child : childFragmentManager.getFragments()) {
            if (child instanceof OnBackPressListener && child.isVisible()
                    && ((OnBackPressListener) child).onBackPressed()) {
                return true;
            }
        }
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return true;
        }
        return false;
    }
}
