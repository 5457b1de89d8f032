/*
 * Shows the stamp slots of one stamp card in a RecyclerView, one row per StampAnimModel in the
 * paging model given to addItem. Each bind loads the stamp image twice, once into the animation
 * view and once, greyed, into the static view. Checked stamps then either play a delayed stamp
 * animation or turn full colour at once, and are marked as animated so later binds skip the
 * animation. Taps on a stamp with an id go to the static callback on StampDetailFragment, together
 * with the profile model. addItem does not notify the adapter, so callers must refresh it
 * themselves.
 */
package com.pelleren.libs.stamp_v1.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.stamp_v1.anim.AnimateStamp;
import com.pelleren.libs.stamp_v1.fragment.StampDetailFragment;
import com.pelleren.libs.transform.CircleTransform;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseRecyclerHolder;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.libs.widget.framelayout.SquaredFrameLayout;

public class StampDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    /**
     * Source of all rows; getItemCount treats a null model or null list as zero rows, while
     * onBindViewHolder assumes both are present.
     */
    private StampPagingModel stamp;
    /**
     * bind reads its name for analytics without a null check, so it must be set before any row is
     * bound; the click handler does check it.
     */
    private StampProfileModel stampProfileModel;
    private int select = 0;
    private Activity mActivity;
    private double sec = 0;
    private OnTabItemListener listener;

    public StampDetailAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Both models are kept by reference, and bind later writes the animate flag back into items of
     * this same list.
     */
    public void addItem(StampPagingModel stamp, StampProfileModel stampProfileModel) {
        this.stamp = stamp;
        this.stampProfileModel = stampProfileModel;
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            default:
                View v1 = LayoutInflater.from(mActivity).inflate(R.layout.fragment_libs_stamp_promotion_row, parent, false);
                viewHolder = new ViewHolder(v1, mActivity);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(this.stamp.getListStampPager().get(position), position);
        }
    }

    public void setOnTabItemListener(OnTabItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Both null checks are needed because addItem accepts any value, including a model whose
        // list is not yet loaded.
        return stamp != null && stamp.getListStampPager() != null ? this.stamp.getListStampPager().size() : 0;
    }

    class ViewHolder extends BaseRecyclerHolder {

        ImageView imgStamp;
        ImageView imgStampCenterAnim;
        View vBgStampAnim;
        ImageView imgStampAnim;
        SquaredFrameLayout squaredFrameLayout;
        FrameLayout layoutItemStamp;


        /**
         * Recreated on every bind, so the delayed callback drives this holder's own views.
         */
        AnimateStamp animateStamp;

        ViewHolder(View view, Activity mActivity) {
            super(view, mActivity);
            imgStamp = ButterKnife.findById(view, R.id.img_stamp);
            imgStampCenterAnim = ButterKnife.findById(view, R.id.img_stamp_center_anim);
            vBgStampAnim = ButterKnife.findById(view, R.id.v_bg_stamp_anim);
            imgStampAnim = ButterKnife.findById(view, R.id.img_stamp_anim);
            squaredFrameLayout = ButterKnife.findById(view, R.id.sqf_anim);
            layoutItemStamp = ButterKnife.findById(view, R.id.layout_item_stamp);
        }

        public void bind(StampAnimModel item, int position) {

            // Sent on every bind, so scrolling a row back into view sends the event again.
            AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "View Other Card", stampProfileModel.getName());

            // Each row is a quarter of the screen wide: a 1080-pixel screen gives 270-pixel rows,
            // so four stamps fit across.
            layoutItemStamp.setLayoutParams(new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(mActivity) / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
            animateStamp = new AnimateStamp(imgStampCenterAnim, vBgStampAnim, imgStampAnim, squaredFrameLayout);
            Glide.with(mActivity).load(item.getStampUrl()).crossFade().transform(new CircleTransform(mActivity)).into(imgStampAnim);
            Glide.with(mActivity).load(item.getStampUrl()).crossFade().transform(new CircleTransform(mActivity)).into(imgStamp);
            // Every stamp starts grey and stays grey until setDefaultColor runs below.
            BitmapUtils.setGrayColor(imgStamp, 0.7f);

            // Unchecked stamps stay grey, never animate and never set the animate flag.
            if (item.isCheck()) {
                // Rounding up sends any positive delay down the animated path: 0.2 becomes 1. Only
                // 0, or a value above -1 and at most 0, takes the immediate path.
                if ((int) Math.ceil(item.getSec()) != 0) {
                    // Play the stamp animation after the item's delay, then show it in full colour
                    if (!item.isAnimate()) {
                        DeleyUtils.handler(() -> {
                            // The holder may have been recycled for another row during the delay.
                            // Skipping here keeps the animation off the wrong row, and since the
                            // flag stays false, the next bind of this position tries again.
                            if (getAdapterPosition() != position) return;
                            animateStamp.start(() -> {
                                BitmapUtils.setDefaultColor(imgStamp);
                                // Stored on the list item so that later binds of this position
                                // skip the animation and the click handler treats the stamp as
                                // animated.
                                stamp.getListStampPager().get(position).setAnimate(true);
                            });
                        }, item.getSec());
                    }
                } else {
                    // A zero delay needs no animation, so the stamp is coloured and marked at
                    // once.
                    BitmapUtils.setDefaultColor(imgStamp);
                    stamp.getListStampPager().get(position).setAnimate(true);
                }
            }

            imgStamp.setOnClickListener(view -> {
                // An animated, checked stamp reports true. Any other stamp with an id reports
                // false, and a stamp with an empty id does nothing on tap.
                if (ValidateUtils.notEmpty(item.getId()) && item.isAnimate() && item.isCheck()) {
                    if (ValidateUtils.notNull(stampProfileModel)) {
                        StampDetailFragment.callback.ClickStampItem(true, item, stampProfileModel);
                    }

                } else if (ValidateUtils.notEmpty(item.getId())) {
                    if (ValidateUtils.notNull(stampProfileModel)) {
                        StampDetailFragment.callback.ClickStampItem(false, item, stampProfileModel);
                    }
                }
            });
        }
    }

}
