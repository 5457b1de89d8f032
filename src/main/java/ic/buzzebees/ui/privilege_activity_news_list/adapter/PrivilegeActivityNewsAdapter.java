/*
 * RecyclerView adapter for campaign lists. It draws each entry as a privilege, activity or news
 * card, or as a product card, chosen by layoutType, and draws a null entry as a loading row.
 * setData replaces the adapter's own list. setOnLoadMoreListener watches scrolling and calls
 * onLoadMore once near the end; the caller must call setLoaded when the next page arrives before
 * it can fire again. Binding each item reports it to the analytics callback, and clicks go to the
 * tab listener with the bound position.
 */
package ic.buzzebees.ui.privilege_activity_news_list.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.constant.CampaignType;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentPrivilegeActivityNewProductListItemBinding;
import ic.buzzebees.databinding.FragmentProductListItemBinding;
import ic.buzzebees.listener.CallbackAnalyticsView;

import java.util.ArrayList;

public class PrivilegeActivityNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setData copies into this list rather than keeping the caller's.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();

    private OnTabItemListener onTabItemListener;
    private CallbackAnalyticsView callbackAnalytics;

    //1 is privilege 2 is activity 3 is news 4 is product
    private int layoutType = LayoutType.Privilege;

    /**
     * Scroll state shared between the scroll listener and setLoaded.
     */
    private int totalItemCount;
    private int lastVisibleItem;

    private boolean isLoading;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private int visibleThreshold = 5;

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public static class LayoutType {
        public static final int Privilege = 1;
        public static final int Activity = 2;
        public static final int News = 3;
        public static final int Product = 4;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading-footer slot.
        return markets.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    public void setAnalyticsView(CallbackAnalyticsView callbackAnalytics){
        this.callbackAnalytics = callbackAnalytics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown view type.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // Reads the adapter's current layoutType, so call setLayoutType before holders are
            // created.
            if (layoutType == LayoutType.Product) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_product_list_item, parent, false);
                viewHolder = new ItemHolderMenu(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_privilege_activity_new_product_list_item, parent, false);
                viewHolder = new ItemHolder(v, layoutType);
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new LoadingViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null) {

            if (holder instanceof  ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof ItemHolderMenu) {
                ((ItemHolderMenu) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(markets);
    }

    /**
     * markets must not be null. The contents are copied, so later changes to the caller's list are
     * not shown.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        private FragmentPrivilegeActivityNewProductListItemBinding binding;
        /**
         * Captured when the holder is created, so setLayoutType does not change holders that
         * already exist.
         */
        private final int layoutType;

        ItemHolder(View itemView, int layoutType) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            this.layoutType = layoutType;
        }

        void onBind(final int position) {
            final MarketPlaceListModel market = markets.get(position);
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(
                            UrlStampWalletBzbs.bzbs
                                    .fullImage
                                            ("https://api.rewards-app.example/",
                                                    market.getFullImageUrl(),
                                                    market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCampaign);

            String pointPerUnit = "";

            // Fires on every bind, so an item scrolled away and back is reported again.
            if (callbackAnalytics != null) {
                callbackAnalytics.onView(position);
            }

            // The point value is cast to int for both the plural choice and the number, so 150.0
            // gives the "150" form. News items keep the empty string.
            if (layoutType == LayoutType.Privilege) {
                pointPerUnit = itemView.getResources()
                        .getQuantityString(R.plurals.privileges_fragment_use_point_qty,
                                (int) market.getPointPerUnit(), (int) market.getPointPerUnit());
            } else if (layoutType == LayoutType.Activity) {
                pointPerUnit = itemView.getResources()
                        .getQuantityString(R.plurals.privileges_fragment_earn_point_qty,
                                (int) market.getPointPerUnit(), (int) market.getPointPerUnit());
            }

            binding.tvCampaignName.setText(market.getName());

            String txtRedeem;
            // A substring test on the type string: any type containing the DRAW, FREE or DEAL code
            // gets the redeem-now label, and any other type gets see-more.
            if (ValidateUtils.value(market.getType()).contains(String.valueOf(CampaignType.DRAW.value())) ||
                    ValidateUtils.value(market.getType()).contains(String.valueOf(CampaignType.FREE.value())) ||
                    ValidateUtils.value(market.getType()).contains(String.valueOf(CampaignType.DEAL.value()))) {
                txtRedeem = itemView.getContext().getString(R.string.privileges_fragment_redeem_now);
            } else {
                txtRedeem = itemView.getContext().getString(R.string.privileges_fragment_see_more);
            }

            binding.btnRedeem.setText(txtRedeem);
            // Priority order for the button text: custom caption, then caption, then the default
            // label.
            if (ValidateUtils.notEmptyOrNull(market.getCustomCaption())) {
                binding.btnRedeem.setText(market.getCustomCaption());
            } else if (ValidateUtils.notEmptyOrNull(market.getCaption())) {
                binding.btnRedeem.setText(market.getCaption());
            }

            // Items with zero points show the redeem label. News items with points show the empty
            // pointPerUnit.
            if (market.getPointPerUnit() > 0) {
                binding.tvUsePoint.setText(pointPerUnit);
            } else {
                binding.tvUsePoint.setText(txtRedeem);
            }

            // The listener is read when the click happens, but position is the one captured at
            // bind time.
            itemView.setOnClickListener(view -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(view, position);
                }
            });
        }
    }

    class ItemHolderMenu extends RecyclerView.ViewHolder {

        private FragmentProductListItemBinding binding;

        ItemHolderMenu(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            final MarketPlaceListModel market = markets.get(position);
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(
                            UrlStampWalletBzbs.bzbs
                                    .fullImage
                                            ("https://api.rewards-app.example/",
                                                    market.getFullImageUrl(),
                                                    market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCampaign);

            if (callbackAnalytics != null) {
                callbackAnalytics.onView(position);
            }
            binding.tvCampaignName.setText(ValidateUtils.value(market.getName()));
            // Formats the price with formatterPercent and appends ".-".
            binding.tvCampaignPrice.setText(FormatterUtils.formatterPercent.format(market.getPricePerUnit()) + ".-");

            itemView.setOnClickListener(view -> {
                if (onTabItemListener != null) {
                    onTabItemListener.onTabItemListener(view, position);
                }
            });
        }
    }

    /**
     * The RecyclerView must use a LinearLayoutManager, or the cast fails.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible item is within 5 of the end. For example, with a
                // total of 30 and the last visible item at 25, 30 <= 30 triggers.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) ) {
                    // Lists of 20 items or fewer never ask for more.
                    if (totalItemCount > 20) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // Set even with no listener, and it blocks further triggers until
                        // setLoaded is called.
                        isLoading = true;
                    }
                }
            }
        });
    }

    public void setLoaded() {
        isLoading = false;
    }
}
