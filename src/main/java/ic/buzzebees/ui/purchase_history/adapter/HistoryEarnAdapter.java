/*
 * Feeds a RecyclerView with point-earning log rows and a loading row. A null entry in the backing
 * list becomes a loading row, and every other entry is bound by ItemEarnHolder to its detail,
 * point count and date. setData replaces the list. setOnLoadMoreListener attaches a scroll
 * listener that asks for more data once the user nears the end. The isLoading flag it sets then
 * blocks further requests until the caller invokes setLoaded.
 */
package ic.buzzebees.ui.purchase_history.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentHistoryEarnItemBinding;

import java.util.ArrayList;

public class HistoryEarnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setData copies entries into it, so later changes to the caller's list
     * are not seen here.
     */
    private ArrayList<PurchasePointLogModel> purchasesPointLogItems = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * True from the moment a load-more request fires until setLoaded is called; this flag is
     * shared by the scroll listener and setLoaded.
     */
    private boolean isLoading;
    /**
     * How many rows from the end the last visible row may be when loading starts; see the worked
     * example in the scroll listener.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private OnClickItemCallback onClickItemListener;

    public HistoryEarnAdapter() {
    }

    // Get select type view holder.
    @Override
    public int getItemViewType(int position) {
        // A null entry yields the loading type, and any non-null model yields the item type.
        return purchasesPointLogItems.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // Option on click.
    // -------------------------------------------------------------------------------------------------------------------------

    public void setOnClickItemListener(OnClickItemCallback onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // Override method setup view holder.
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two types produced by getItemViewType arrive here; any other value would return
        // null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_earn_item, parent, false);
            holder = new ItemEarnHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than by view type, and each holder reads its model
        // from the list at the given position.
        if (holder != null) {
            if (holder instanceof ItemEarnHolder) {
                ((ItemEarnHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // Method set data on the view holder.
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(purchasesPointLogItems);
    }

    // Set all data.
    public void setData(ArrayList<PurchasePointLogModel> purchases) {
        // Clearing before addAll replaces the rows rather than appending to them. A null argument
        // makes addAll throw after the list has already been cleared.
        purchasesPointLogItems.clear();
        purchasesPointLogItems.addAll(purchases);
        // Every row is rebound, because no difference between the old and new items is computed.
        notifyDataSetChanged();
    }

    // Set on scroll load more.
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager to be set on the RecyclerView already. It is
        // read only once here, so a manager swapped in later is not seen.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 25 items and the last visible position at 20, 25 <= 20 + 5 and 25
                // > 20, so a request fires. With 20 items or fewer it never fires, however far the
                // user scrolls.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener was given, so nothing triggers again until
                    // setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    // Set is loading load more.
    public void setLoaded() {
        isLoading = false;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // Custom view holder list.
    // -------------------------------------------------------------------------------------------------------------------------

    // View holder earn item.
    class ItemEarnHolder extends RecyclerView.ViewHolder {
        private FragmentHistoryEarnItemBinding binding;

        ItemEarnHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            // The position and model are captured at bind time, and the click handler below
            // reports these same values.
            final PurchasePointLogModel pointLog = purchasesPointLogItems.get(position);
            {
                binding.tvCampaignName.setText(ValidateUtils.value(pointLog.getDetail()));
                // getQuantityString picks the plural form from the point count, and the same
                // count, formatted as a string, fills the placeholder.
                binding.tvPointEarn.setText(itemView.getContext().getResources().getQuantityString(R.plurals.text_input_point, pointLog.getPoints(), String.valueOf(pointLog.getPoints())));
                // The timestamp is in seconds. Multiplying by 1000L gives milliseconds in long
                // arithmetic, e.g. 1,500,000,000 becomes 1,500,000,000,000.
                binding.tvDate.setText(DateUtils.getDate(pointLog.getTimestamp() * 1000L, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
            }
            itemView.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position, pointLog);
                }
            });
        }
    }
}
