/*
 * Shows one "other promotion" tile with an image and a title, and reports taps on it. newInstance
 * saves the promotion as a JSON string in the arguments, and createLayout parses it, binds the
 * views and fills them. Each time setup runs it also sends a "View Campaign" analytics event
 * labelled with the promotion id and first line. The tap is passed to the callback kept in
 * StampDetailFragment.
 */
package com.pelleren.libs.stamp_v1.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseFragment;
import com.google.gson.Gson;

public class StampPromotionRowFragment extends BaseFragment {

    public static final String KEY_ITEM_OTHER_PROMOTION = "@:itemOtherPromotion";

    private LinearLayout layoutItem;
    private ImageView imgPromotion;
    private TextView tvNamePromotion;

    // model
    private StampProfileModel.OtherPromotions otherPromotions;


    public static Fragment newInstance(StampProfileModel.OtherPromotions otherPromotions) {
        Fragment fragment = new StampPromotionRowFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_OTHER_PROMOTION, new Gson().toJson(otherPromotions));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_other_promotion;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getExtra();
        initWidget();
        setup();
    }

    private void getExtra() {
        otherPromotions = new Gson().fromJson(getArguments().getString(KEY_ITEM_OTHER_PROMOTION), StampProfileModel.OtherPromotions.class);
    }

    private void initWidget() {
        imgPromotion = ButterKnife.findById(rootView, R.id.img_promotion);
        tvNamePromotion = ButterKnife.findById(rootView, R.id.tv_name_promotion);
        layoutItem = ButterKnife.findById(rootView, R.id.layout_item);

    }

    private void setup() {
        // The label joins id and line1 with a pipe, for example id 12 and line1 "Free coffee" give
        // "12|Free coffee".
        AnalyticsUtils.sendAnalyticsEvent(
                "Stamp Profile",
                "View Campaign",
                otherPromotions.getId() + "|" + otherPromotions.getLine1()
        );
        Glide.with(mActivity).load(ValidateUtils.value(otherPromotions.getImage_url())).crossFade().into(imgPromotion);
        tvNamePromotion.setText(ValidateUtils.value(otherPromotions.getLine1()));
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static callback must be assigned before the tile is tapped, because it is
                // read at click time.
                StampDetailFragment.callback.ClickOtherPromotionItem(otherPromotions);
            }
        });
    }
}
