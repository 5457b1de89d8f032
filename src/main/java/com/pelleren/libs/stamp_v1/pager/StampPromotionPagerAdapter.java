/*
 * Supplies a ViewPager with one fragment page per promotion. addItem builds every fragment at
 * once, and the pager then reads them by position through getItem and getCount. Pages exist only
 * after addItem has run.
 */
package com.pelleren.libs.stamp_v1.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.stamp_v1.fragment.StampPromotionRowFragment;

import java.util.ArrayList;

/**
 * One StampPromotionRowFragment page per other promotion of a stamp card.
 */
public class StampPromotionPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public StampPromotionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Clears the old pages before adding, so calling it twice leaves only the second list. It
     * doesn't notify the pager, so a pager already showing pages sees the change only after
     * notifyDataSetChanged.
     */
    public void addItem(ArrayList<StampProfileModel.OtherPromotions> otherPromotions) {
        fragments.clear();
        for (StampProfileModel.OtherPromotions otherPromotion : otherPromotions) {
            fragments.add(StampPromotionRowFragment.newInstance(otherPromotion));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager has no fragment yet for
        // the position. Position must be below getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
