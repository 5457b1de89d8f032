/*
 * Lists stamp campaigns as rows showing each campaign's image, name and description, with the
 * branch section always hidden. addItem swaps in the whole list and refreshes the view, while
 * getItemCount and getItem read that same list. A tap on a row reports its position to the
 * listener given to setOnTabItemListener.
 */
package ic.buzzebees.ui.stamp.adapter;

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
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseRecyclerHolder;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.R;

import java.util.ArrayList;

public class StampDetailOtherCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_DEFAULT = 1;
    private Activity mActivity;
    private ArrayList<StampModel> campaigns;
    private OnTabItemListener listener;
    private int select = 0;

    public StampDetailOtherCardAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Replaces the whole list rather than appending, then asks the RecyclerView to rebind every
     * row.
     */
    public void addItem(ArrayList<StampModel> campaigns) {
        this.campaigns = campaigns;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so only VIEW_TYPE_DEFAULT is ever returned.
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_stamp_list_row, parent, false);
        return new ViewHolder(view, mActivity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(campaigns.get(position), position);
        }
    }

    /**
     * Reads the same list the rows are bound from, so a position from the tap listener maps to the
     * tapped campaign while the list is unchanged.
     */
    public StampModel getItem(int position) {
        return campaigns.get(position);
    }

    public void setOnTabItemListener(OnTabItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is whatever ValidateUtils.sizeOf reports for the list last passed to addItem.
        return ValidateUtils.sizeOf(campaigns);
    }

    class ViewHolder extends BaseRecyclerHolder {

        ImageView imgStamp;
        TextView tvNameStamp;
        TextView tvStampDescription;
        LinearLayout layoutItem;
        LinearLayout contentBranch;

        ViewHolder(View view, Activity mActivity) {
            super(view, mActivity);
            imgStamp = ButterKnife.findById(view, R.id.img_stamp);
            tvNameStamp = ButterKnife.findById(view, R.id.tv_title);
            tvStampDescription = ButterKnife.findById(view, R.id.tv_detail);
            layoutItem = ButterKnife.findById(view, R.id.layout_item);
            contentBranch = ButterKnife.findById(view, R.id.content_branch);
        }

        public void bind(StampModel item, int position) {
            // The branch section is hidden on every bind, so this row never shows it.
            contentBranch.setVisibility(View.GONE);

            Glide.with(mActivity).load(item.getImageUrl()).crossFade().into(imgStamp);
            // Name and description pass through ValidateUtils.value before being set as text.
            tvNameStamp.setText(ValidateUtils.value(item.getName()));
            tvStampDescription.setText(ValidateUtils.value(item.getDescription()));

            // The listener is read at tap time, so one set after binding still receives taps; the
            // position reported is the one captured at this bind.
            layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTabItemListener(v, position);
                    }
                }
            });
        }

    }
}
