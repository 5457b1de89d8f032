/*
 * Shows a badge's missions as a RecyclerView list, one row per mission with its name, a progress
 * count and a completed check, plus a loading row for any null entry. setData replaces the whole
 * list and refreshes it. setOnLoadMoreListener attaches a scroll listener that asks for more rows
 * once, then waits until setLoaded is called before it asks again. Binding a row reports its
 * position to the analytics callback and sends row clicks to the tab item listener with that
 * position.
 */
package ic.buzzebees.ui.badge.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.models.badge.BadgeModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentBadgeMissionItemBinding;
import ic.buzzebees.listener.CallbackAnalyticsView;

import java.util.ArrayList;

public class BadgeMissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Rewritten on every scroll event from the layout manager and read only by the load-more
     * check.
     */
    private int lastVisibleItem, totalItemCount;

    /**
     * Set true when load-more fires and cleared only by setLoaded, so no second request goes out
     * until the caller reports the first one finished.
     */
    private boolean isLoading;

    private ArrayList<BadgeModel.MissionsEntity> missions = new ArrayList<>();

    private final int VIEW_TYPE_ITEM = 0;

    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Number of rows left before the end at which load-more triggers.
     */
    private int visibleThreshold = 5;

    private OnTabItemListener onTabItemListener;

    private CallbackAnalyticsView callbackAnalyticsView;

    public BadgeMissionAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row, so a caller can append null to show a spinner at the
        // end of the list.
        return missions.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setAnalyticsView(CallbackAnalyticsView callbackAnalyticsView) {
        this.callbackAnalyticsView = callbackAnalyticsView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated first and is replaced for the loading type, so the loading
        // row never uses it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_badge_mission_item, parent, false);

        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new BadgeMissionAdapter.ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).onBind(position);
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(missions);
    }


    /**
     * The list is cleared and refilled with the caller's elements, so the caller's list object is
     * not kept and a null argument throws from addAll.
     */
    public void setData(ArrayList<BadgeModel.MissionsEntity> missions) {
        this.missions.clear();
        this.missions.addAll(missions);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, final RecyclerView recyclerView) {
        // The layout manager is read once here, so it must be set on the RecyclerView, and be a
        // LinearLayoutManager or subclass, before this call.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // Example: with 25 items and the last visible at position 20, 25 <= 20 + 5 and 25
                // > 20, so it fires; a list of 20 or fewer items never triggers loading.
                if (!isLoading && (totalItemCount <= lastVisibleItem + visibleThreshold && totalItemCount > 20)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }

                    // The flag is set even without a listener, after which this listener stays
                    // silent until setLoaded.
                    isLoading = true;
                }
            }
        });
    }

    public void setLoaded() {
        isLoading = false;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentBadgeMissionItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {

            // The position is captured at bind time, and the click handler below reports this same
            // value.
            BadgeModel.MissionsEntity item = missions.get(position);

            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }

            // Produces text such as "Name(3/5)", with current progress over the target value.
            binding.tvMission.setText(ValidateUtils.value(item.getName()) + "(" + item.getCurrent() + "/" + item.getValue() + ")");

            binding.imgCheck.setChecked(item.isCompleted());

            itemView.setOnClickListener(view -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(view, position);
                }
            });
        }
    }
}
