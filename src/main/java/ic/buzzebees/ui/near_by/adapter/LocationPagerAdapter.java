/*
 * Supplies a two-page pager: position 0 is a LocationMapFragment and every other position a
 * LocationListFragment. Each page is created new, with an empty arguments Bundle.
 */
package ic.buzzebees.ui.near_by.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.ui.near_by.fragment.LocationListFragment;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment;

public class LocationPagerAdapter extends FragmentPagerAdapter {
    public LocationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new LocationMapFragment();
                // Gives each fragment an empty Bundle, so getArguments returns a Bundle rather
                // than null.
                fragment.setArguments(new Bundle());
                break;
            default:
                fragment = new LocationListFragment();
                fragment.setArguments(new Bundle());
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Has to agree with the switch in getItem: positions 0 and 1, where 1 falls to default.
        return 2;
    }
}
