/*
 * Holds a list of row fragments, one per paging model, and hands them to a ViewPager through
 * FragmentPagerAdapter. addItem fills the list only while it is empty. getCount, getItem and
 * getFragment all read that same list. Callers must call notifyDataSetChanged after filling it.
 */
package com.pelleren.libs.stamp_v1.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.stamp_v1.fragment.StampItemRowFragment;

import java.util.ArrayList;

public class StampPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StampPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addItem(ArrayList<StampPagingModel> stampPagers) {
        // A second call with new models does nothing, because the list is never cleared.
        if (fragments.size() == 0) {
            for (int i = 0; i < stampPagers.size(); i++) {
                fragments.add(StampItemRowFragment.newInstance(stampPagers.get(i)));
            }
        }
    }

    public boolean hasInitialViewSuccess() {
        boolean hasView;
        if (fragments.size() == 0) {
            hasView = false;
        } else {
            hasView = true;
        }
        return hasView;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Returns null when the element at page is not a StampItemRowFragment. An index outside 0 to
     * size minus 1 throws from ArrayList.get instead.
     */
    public StampItemRowFragment getFragment(int page) {
        if (fragments.get(page) instanceof StampItemRowFragment) {
            return (StampItemRowFragment) fragments.get(page);
        }
        return null;
    }
}
