/*
 * RecyclerView adapter that lists badges with an image, a name and a completion percentage, and
 * shows a loading row wherever the list holds a null entry. setData replaces the contents.
 * ItemHolder binds each badge, reports the bound position to the view-analytics callback and
 * forwards taps to the click callback. setOnLoadMoreListener watches scrolling and requests more
 * data once the end is within five items and more than 20 items are present. isLoading blocks
 * further requests until setLoaded is called.
 */
package ic.buzzebees.ui.badge.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.badge.BadgeModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentBadgeItemBinding;
import ic.buzzebees.listener.CallbackAnalyticsView;

import java.util.ArrayList;

public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BadgeModel> badges = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    @Override
    public int getItemViewType(int position) {
        // A null element in badges selects the loading row.
        return badges.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private OnClickItemCallback clickItemCallback;

    public void setClickItemCallback(OnClickItemCallback clickItemCallback) {
        this.clickItemCallback = clickItemCallback;
    }

    private CallbackAnalyticsView callbackAnalyticsView;

    public void setAnalyticsView(CallbackAnalyticsView callbackAnalyticsView) {
        this.callbackAnalyticsView = callbackAnalyticsView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder = null;
        // The badge layout is inflated first; for the loading type it is replaced by
        // layout_loading_item.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_badge_item, parent, false);
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(badges);
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the passed list are not
     * seen. A null argument makes addAll throw.
     */
    public void setData(ArrayList<BadgeModel> badges) {
        this.badges.clear();
        this.badges.addAll(badges);
        this.notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentBadgeItemBinding binding;

        ItemHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        void onBind(int position) {

            final BadgeModel item = badges.get(position);

            // The third argument to imageBadge is true for badges not yet obtained. The image is
            // loaded at 512x512, with a placeholder shown until it arrives.
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.imageBadge("https://api.loyalty-app.example/", item.getPartitionKey(), !item.isObtain())))
                    .placeholder(R.drawable.bg_loading_512x512)
                    .override(512, 512)
                    .into(binding.imgBadge);

            // Fires on every bind, so a row that scrolls back into view reports its position
            // again.
            if (callbackAnalyticsView != null) callbackAnalyticsView.onView(position);

            // Obtained badges show 100. Otherwise getPercentage is treated as a fraction and
            // truncated, not rounded: 0.456 gives (int) 45.6 = 45.
            int percentCompleted;
            if (item.isObtain()) {
                percentCompleted = 100;
            } else {
                percentCompleted = (int) (item.getPercentage() * 100.0);
            }

            binding.tvBadgeName.setText(ValidateUtils.value(item.getName()));
            // The %% prints a literal percent sign, giving for example "45%".
            binding.tvPercent.setText(String.format("%s%%", percentCompleted));
            binding.progressPercent.setProgress(percentCompleted);

            // Uses the position captured at bind time and re-reads that badge from the list when
            // tapped.
            itemView.setOnClickListener(view -> {

                if (clickItemCallback != null)
                    clickItemCallback.onClick(view, position, badges.get(position));
            });
        }
    }

    /**
     * Shared with the scroll listener below; isLoading is the only state that persists between
     * scroll events.
     */
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private int visibleThreshold = 5;

    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, final RecyclerView recyclerView) {
        // The cast throws unless the RecyclerView uses a LinearLayoutManager or a subclass of it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 25 items and last visible index 20, 25 <= 20 + 5 and 25 > 20, so more data
                // is requested. A list of 20 items or fewer never requests more.
                if (
                        (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) &&
                                (totalItemCount > 20)
                        ) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set after the callback, so further scrolls are ignored until setLoaded
                    // resets it.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Call this when a page finishes loading so that the next scroll near the end can request
     * again.
     */
    public void setLoaded() {
        isLoading = false;
    }

}
