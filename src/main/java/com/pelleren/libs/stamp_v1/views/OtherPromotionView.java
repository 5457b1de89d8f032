/*
 * Sets up a ViewPager of other promotions inside a given root view. The pager uses the host
 * fragment's child FragmentManager, so the page fragments are nested under that fragment. bind
 * runs init, which finds the views, shows the container when a list exists and sets the adapter,
 * padding and page margin. It then runs setup, which loads the list into the adapter and refreshes
 * it.
 */
package com.pelleren.libs.stamp_v1.views;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.stamp_v1.pager.StampPromotionPagerAdapter;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;

import java.util.ArrayList;

public class OtherPromotionView {

    private Activity mActivity;
    private View rootView;
    private ArrayList<StampProfileModel.OtherPromotions> otherPromotions;
    private ViewPager viewPager;
    private LinearLayout layoutOtherPromotion;
    private Fragment fragment;
    private StampPromotionPagerAdapter stampPromotionPagerAdapter;

    public OtherPromotionView(Activity activity, View view, Fragment fragment, ArrayList<StampProfileModel.OtherPromotions> otherPromotions) {
        this.mActivity = activity;
        this.rootView = view;
        this.fragment = fragment;
        this.otherPromotions = otherPromotions;
    }

    public void bind() {
        init();
        setup();
    }

    private void init() {
        viewPager = ButterKnife.findById(rootView, R.id.view_pager);
        layoutOtherPromotion = ButterKnife.findById(rootView, R.id.layout_other_promotion);

        if (otherPromotions != null) {
            ViewUtils.visible(layoutOtherPromotion);
        }

        // The fragment passed to the constructor must already be attached, since
        // getChildFragmentManager is called here during bind.
        stampPromotionPagerAdapter = new StampPromotionPagerAdapter(fragment.getChildFragmentManager());
        viewPager.setAdapter( stampPromotionPagerAdapter );
        // Right padding is the screen width divided by 1.975, cast to int. For a 1080-pixel screen
        // this is (int)(1080 / 1.975) = 546, which leaves 534 pixels for each page.
        viewPager.setPadding(0, 0, (int)( ScreenUtils.getScreenWidth( mActivity ) / 1.975 ), 0);
        // Puts a 4 dp gap between pages, converted to pixels for the current screen density.
        viewPager.setPageMargin( (int) ScreenUtils.convertDpToPixel( 4, mActivity ) );
    }

    private void setup() {
        stampPromotionPagerAdapter.addItem(otherPromotions );
        stampPromotionPagerAdapter.notifyDataSetChanged();
    }

}
