/*
 * Shows stickers as images in a RecyclerView and reports taps through an OnClickItemCallback. A
 * null entry in the list becomes a loading row. The list passed to the constructor is kept as the
 * same object, so it is shared with the caller, and setData refills that same list.
 * setOnLoadMoreListener adds a scroll listener that asks for more data when scrolling nears the
 * end. isLoading then blocks further requests until setLoaded is called.
 */
package ic.buzzebees.ui.requesthelp_review_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.IncChatStickerItemBinding;

import java.util.ArrayList;

public class StickerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItemCallback onTabItemListener;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder; any other
     * value leaves the holder null.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return list.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private IncChatStickerItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Loads the sticker picture with Glide, showing the placeholder drawable until it arrives,
         * and sets a new click listener each time the holder is rebound, so a tap reports the
         * position and item captured at bind time.
         */
        void onBind(final int position) {
            final StickerListModel.StickersBean item = list.get(position);
            Glide.with(  itemView.getContext() )
                    .load( item.getPictureUrl() )
                    .placeholder( R.drawable.bg_loading_512x512)
                    .into( binding.imgSticker );
            // The listener field is read when the tap happens, not when binding, so a listener set
            // after the rows are bound still receives taps.
            itemView.setOnClickListener(view -> {
                if (onTabItemListener != null)
                    onTabItemListener.onClick(view, position, item);
            });
        }
    }


    private ArrayList<StickerListModel.StickersBean> list = new ArrayList<>();

    public StickerListAdapter(ArrayList<StickerListModel.StickersBean> modelObject) {
        this.list = modelObject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is always inflated first; for the loading type it is replaced by the
        // loading layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inc_chat_sticker_item, parent, false);
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            vh = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            vh = new LoadingViewHolder(v);
        }
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            }else if(holder instanceof LoadingViewHolder){
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(list);
    }


    /**
     * Replaces the contents of the stored list, which is the constructor's list, and redraws every
     * row.
     */
    public void setData(ArrayList<StickerListModel.StickersBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public StickerListModel.StickersBean getData(int position){
        return list.get(position);
    }




    private boolean isLoading;

    /**
     * Number of rows from the end within which scrolling asks for the next page.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // layout manager throws ClassCastException here.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 30 items and last visible position 25, 30 <= 25 + 5 holds and 30 > 20, so a
                // load is requested; with 20 or fewer items no load is ever requested.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount>20 ) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener was given, so requests stay blocked until
                    // setLoaded clears the flag.
                    isLoading = true;
                }
            }
        });
    }
    /**
     * Must be called once the requested page has been handled, or no further onLoadMore calls are
     * made.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
