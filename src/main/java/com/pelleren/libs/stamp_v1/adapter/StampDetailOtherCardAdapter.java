/*
 * Lists other stamp cards as rows showing an image, a name and a current/max count, taken from the
 * StampModel list passed to addItem. addItem swaps in the list and calls notifyDataSetChanged so
 * the rows redraw, and a null list gives zero rows. A tap on a row sends that row's model to the
 * static callback on StampDetailFragment.
 */
package com.pelleren.libs.stamp_v1.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.stamp_v1.fragment.StampDetailFragment;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseRecyclerHolder;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import java.util.ArrayList;

public class StampDetailOtherCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    /**
     * Set only by addItem and held by reference, so changes the caller makes to the list show up
     * only after the next refresh.
     */
    private ArrayList<StampModel> campaigns;

    private int select = 0;
    private Activity mActivity;
    private OnTabItemListener listener;

    public StampDetailOtherCardAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void addItem(ArrayList<StampModel> campaigns) {
        this.campaigns = campaigns;
        notifyDataSetChanged();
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
                View v1 = LayoutInflater.from(mActivity).inflate(R.layout.fragment_libs_stamp_other_card_row, parent, false);
                viewHolder = new ViewHolder(v1, mActivity);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(this.campaigns.get(position), position);
        }
    }

    public void setOnTabItemListener(OnTabItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The null check lets the list be shown empty before addItem is first called.
        return campaigns == null ? 0 : this.campaigns.size();
    }

    class ViewHolder extends BaseRecyclerHolder {

        ImageView imgStamp;
        TextView tvNameStamp;
        TextView tvCountStamp;
        LinearLayout layoutItem;


        ViewHolder(View view, Activity mActivity) {
            super(view, mActivity);
            imgStamp = ButterKnife.findById(view, R.id.img_stamp);
            tvNameStamp = ButterKnife.findById(view, R.id.tv_name_stamp);
            tvCountStamp = ButterKnife.findById(view, R.id.tv_count_stamp);
            layoutItem = ButterKnife.findById(view, R.id.layout_item);
        }

        public void bind(StampModel item, int position) {

            Glide.with(mActivity).load(item.getImageUrl()).crossFade().into(imgStamp);
            tvNameStamp.setText(ValidateUtils.value(item.getName()));
            // Built by string concatenation, so a model with 3 of 10 stamps shows "3/10".
            tvCountStamp.setText(item.getCurrentQuantity() + "/" + item.getMaxQuantity());

            // The listener captures this bind's item, and each rebind replaces it, so a recycled
            // row always reports its current model.
            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // StampDetailFragment.callback is a static field and must be set before any
                    // row is tapped.
                    StampDetailFragment.callback.ClickOtherCardItem(item);
                }
            });

        }
    }

}
