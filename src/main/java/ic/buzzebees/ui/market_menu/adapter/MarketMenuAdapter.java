/*
 * Shows market categories as rows in a RecyclerView, each with an image and a name in Thai or
 * English, and highlights one selected position. Entries live in the adapter's own list, which
 * setData replaces; a null entry renders as a loading row. setOnLoadMoreListener attaches a scroll
 * listener that fires the load-more callback near the end of the list. The isLoading flag then
 * blocks further calls until setLoaded is called. Tapping a row moves the selection, redraws every
 * row and forwards the tap to the tab listener.
 */
package ic.buzzebees.ui.market_menu.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentMarketMenuItemBinding;

import java.util.ArrayList;

public class MarketMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; setData copies entries into it rather than keeping the caller's list.
     */
    private ArrayList<MarketPlaceMenuModel> menuList = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * select is the highlighted position and starts at 0, so the first row is highlighted until
     * changed; the other two are snapshots taken on each scroll.
     */
    private int lastVisibleItem, totalItemCount, select = 0;
    private boolean isLoading;
    /**
     * Number of rows of slack before the end at which load-more fires.
     */
    private int visibleThreshold = 5;
    private OnTabItemListener onTabItemListener;

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row.
        return menuList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    /**
     * Only stores the position; the caller must notify the adapter for the highlight to redraw.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated first and replaced below for the loading type.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_menu_item, parent, false);
        // Stays null for any viewType other than the two constants.
        RecyclerView.ViewHolder holder = null;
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
        return ValidateUtils.sizeOf(menuList);
    }

    /**
     * Clearing first makes repeated calls replace rather than append; the argument must be
     * non-null for addAll.
     */
    public void setData(ArrayList<MarketPlaceMenuModel> menuList) {
        this.menuList.clear();
        this.menuList.addAll(menuList);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The cast requires the RecyclerView to already have a LinearLayoutManager when this is
        // called.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 30 items and the last visible position at 25, 30 <= 30 and 30 >
                // 20, so it fires; a list of 20 or fewer items never fires.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && (totalItemCount > 20)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when the listener is null, so nothing fires again until setLoaded.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Called after a load completes to re-arm the scroll trigger.
     */
    public void setLoaded() {
        isLoading = false;
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentMarketMenuItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            MarketPlaceMenuModel menu = menuList.get(position);

            // Runs on every bind, so a row scrolled back into view logs the event again.
            App.trackEvent("Marketplace Category", "View Category", String.format("<%1$s|%2$s>", menu.getId(), menu.getName()));

            Glide.with(itemView.getContext()).load(menu.getImage_url()).error(R.drawable.bg_loading_512x512).into(binding.imgCategory);
            itemView.setSelected(select == position);
            // Picks the Thai name when the context language is Thai, otherwise the English one.
            binding.tvCategory.setText(LanguageUtils.isThai(itemView.getContext()) ? menu.getName_th() : menu.getName_en());
            // The position is captured at bind time; notifyDataSetChanged rebinds all rows, so the
            // old highlight is cleared.
            itemView.setOnClickListener(view -> {
                select = position;
                notifyDataSetChanged();
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(view, position);
                }
            });
        }
    }
}
