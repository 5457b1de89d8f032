/*
 * Shows a single "other promotion" entry: its image, its title text and a tappable area that posts
 * an event on the bus. newInstance stores the promotion as Gson JSON. createLayout decodes it,
 * binds the three views and then runs setup. setup sends an analytics event, loads the image with
 * Glide, sets the title and attaches the click handler. Bus registration is held only between
 * onStart and onStop.
 */
package ic.buzzebees.ui.stamp.fragment;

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
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseFragment;
import com.google.gson.Gson;

import ic.buzzebees.R;

@SuppressWarnings("unused")
public class StampPromotionRowFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the promotion JSON that getExtra reads back.
     */
    public static final String KEY_ITEM_OTHER_PROMOTION = "@:itemOtherPromotion";

    ImageView imgPromotion;

    TextView tvNamePromotion;

    LinearLayout layoutItem;

    private StampProfileModel.OtherPromotions otherPromotions;

    public StampPromotionRowFragment() {
    }

    public static Fragment newInstance(StampProfileModel.OtherPromotions otherPromotions) {
        Fragment fragment = new StampPromotionRowFragment();
        Bundle bundle = new Bundle();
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
        // getExtra and initWidget must come first because setup dereferences otherPromotions and
        // all three views.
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
        // Label is id and line1 joined by a pipe, e.g. id 12 and line1 "Sale" give "12|Sale"; it
        // is sent every time setup runs.
        AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "View Campaign",otherPromotions.getId() + "|" + otherPromotions.getLine1());
        Glide.with(mActivity)
                .load(ValidateUtils.value(otherPromotions.getImage_url()))
                .crossFade()
                .into(imgPromotion);
        tvNamePromotion.setText(ValidateUtils.value(otherPromotions.getLine1()));
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the whole decoded promotion so the receiver needs no further
                // lookup.
                BusProvider.getInstance().post(
                        new EventStampClick(
                                new EventStampClick.StampOtherPromotionItem(otherPromotions),
                                EventStampClick.TypeStampAction.OtherPromotion)
                );
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started and removed again in onStop.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }
}
