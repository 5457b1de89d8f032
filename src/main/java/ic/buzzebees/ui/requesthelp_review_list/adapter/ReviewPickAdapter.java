/*
 * Shows a fixed list of two picker images, the photo icon followed by the capture icon, and
 * reports taps by position. Each row gets its own view type and its own holder. The holder is
 * bound with its drawable through Glide and then given a click listener that forwards the tapped
 * view and its position to the stored callback.
 */
package ic.buzzebees.ui.requesthelp_review_list.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;

import ic.buzzebees.R;

public class ReviewPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private Activity activity;
    /**
     * The order sets the meaning: position 0 is the photo drawable and position 1 the capture
     * drawable. getItemCount follows this array's length.
     */
    private Integer[] images = {R.drawable.ic_photo_large, R.drawable.ic_photo_capture_large};
    private OnClickItemCallback mOnTabItemListener;

    public ReviewPickAdapter(Activity activity) {
        this.activity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
    }

    private Fragment putData(String name, String data, Fragment fragment) {
        Bundle mBundle = new Bundle();
        mBundle.putString(name, data);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row a distinct type, so RecyclerView
        // never hands one row's holder to the other row.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderReviewPick(mLayoutInflater.inflate(R.layout.fragment_review_item_pick_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderReviewPick mHolder = getHolder(holder);

        if (mHolder != null) {
            mHolder.onBind(position);
            // When no listener is set, the row's image is left without a click handler; a listener
            // set afterwards reaches only rows bound after that.
            if (mOnTabItemListener != null) {
                mHolder.setOnTabItemListener(position, mOnTabItemListener);
            }

        }

    }

    private ViewHolderReviewPick getHolder(RecyclerView.ViewHolder holder) {
        return (ViewHolderReviewPick) holder;
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.mOnTabItemListener = onTabItemListener;
    }

    class ViewHolderReviewPick extends RecyclerView.ViewHolder {
        @Bind(R.id.itemPick)
        ImageView itemPick;

        ViewHolderReviewPick(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(int position) {
            Glide.with(activity).load(images[position])
                    .crossFade()
                    .into(itemPick);
        }

        public void setOnTabItemListener(final int position, final OnClickItemCallback itemListener) {
            itemPick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        // The third argument is always null, so listeners can tell the two choices
                        // apart only by position.
                        itemListener.onClick(view, position, null);
                    }
                }
            });
        }
    }

}
