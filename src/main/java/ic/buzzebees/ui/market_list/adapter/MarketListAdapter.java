/*
 * Feeds a RecyclerView from one list of market entries, where a null entry becomes a loading row
 * and any other entry becomes a card. Callers fill the list with setData (replace) or addData
 * (append). Each bind reads its entry by position, loads the image with Glide and fills the text.
 * It then hands the entry to a per-holder presenter, which calls back into that holder's view
 * methods to show, hide or restyle fields. Paging uses a scroll listener that fires the load-more
 * callback once and sets isLoading, so the caller must call setLoaded after each page arrives
 * before another request can fire.
 */
package ic.buzzebees.ui.market_list.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentMarketListItemBinding;
import ic.buzzebees.databinding.FragmentMarketMenuItemBinding;
import ic.buzzebees.listener.CallbackAnalyticsView;
import ic.buzzebees.ui.market_list.mvp.presenter.PresenterUiMarketListAdapterImp;
import ic.buzzebees.ui.market_list.mvp.view.ViewUiMarketListAdapterImp;

import java.util.ArrayList;

public class MarketListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list and copies the caller's entries into it, so later edits to the
     * caller's list are not seen until setData or addData runs again.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    /**
     * The first listener handles taps on a whole row; the second handles only the status button on
     * rows whose type is "3".
     */
    private OnClickItemCallback<MarketPlaceListModel> onClickItemListener, onClickCartItemListener;
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    /**
     * The scroll listener rewrites the first two on every scroll; visibleThreshold is how many
     * rows from the end trigger a load.
     */
    private int lastVisibleItem, totalItemCount, visibleThreshold = 5;
    /**
     * Blocks repeated load-more calls until setLoaded clears it.
     */
    private boolean isLoading;
    /**
     * Position highlighted by ItemSubHolder rows; the first row starts selected.
     */
    private int select = 0;

    /**
     * Told of every bound position, so it fires again on each rebind, including after any
     * notifyDataSetChanged.
     */
    private CallbackAnalyticsView callbackAnalyticsView;

    @Override
    public int getItemViewType(int position) {
        // For example, with entries [a, b, null] positions 0 and 1 give VIEW_TYPE_ITEM and
        // position 2 gives VIEW_TYPE_LOADING.
        return markets.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnClickItemListener(OnClickItemCallback<MarketPlaceListModel> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void setOnClickCartItemListener(OnClickItemCallback<MarketPlaceListModel> onClickCartItemListener) {
        this.onClickCartItemListener = onClickCartItemListener;
    }

    public void setAnalyticsView(CallbackAnalyticsView callbackAnalyticsView) {
        this.callbackAnalyticsView = callbackAnalyticsView;
    }

    /**
     * Does not notify; the new highlight shows only after the rows are rebound.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelectedIndex(){
        return this.select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated first and replaced for the loading type; a viewType other
        // than the two constants returns a null holder.
        RecyclerView.ViewHolder holder = null;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_market_list_item, parent, false);
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new ItemHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class, so each holder kind binds itself against the shared list.
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof ItemSubHolder) {
                ((ItemSubHolder) holder).onBind(position);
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
     * Full refresh: clears, copies and redraws every row. The argument must not be null, because
     * ArrayList.addAll rejects a null collection.
     */
    public void setData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.clear();
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    /**
     * Appends and redraws every row; it does not clear isLoading, so setLoaded must still be
     * called.
     */
    public void addData(ArrayList<MarketPlaceListModel> markets) {
        this.markets.addAll(markets);
        notifyDataSetChanged();
    }

    /**
     * Returns the raw entry, which is null for a loading row.
     */
    public MarketPlaceListModel getData(int position) {
        return markets.get(position);
    }

    /**
     * The layout manager must be a LinearLayoutManager or the cast fails; each call adds another
     * scroll listener rather than replacing one.
     */
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Example: 30 items with row 25 last visible gives 30 <= 25 + 5, so a load fires.
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Lists of 20 or fewer items never request more, whatever the scroll position.
                if (!isLoading && (totalItemCount <= (lastVisibleItem + visibleThreshold))
                        && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null)
                        mOnLoadMoreListener.onLoadMore();
                    // Set even when no listener is attached, so scrolling stays blocked until
                    // setLoaded.
                    isLoading = true;
                }
            }
        });
    }

    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Card row on fragment_market_list_item; each holder gets its own presenter, bound to this
     * holder so its callbacks change this binding.
     */
    class ItemHolder extends RecyclerView.ViewHolder implements ViewUiMarketListAdapterImp.ViewUiMenuList {
        private FragmentMarketListItemBinding binding;
        private PresenterUiMarketListAdapterImp presenterUiMenuListAdapterImp;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMenuListAdapterImp = new PresenterUiMarketListAdapterImp(itemView.getContext());
            presenterUiMenuListAdapterImp.init(this);
        }

        void onBind(int position) {
            // Position and entry are captured by the click handlers below and stay fixed until the
            // row is rebound.
            final MarketPlaceListModel market = markets.get(position);
            // Image is resized to 600x400 with a loading drawable shown until it arrives.
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.market.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCampaign);
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            binding.tvCampaignName.setText(ValidateUtils.value(market.getName()));
            binding.tvPrice.setText(
                    itemView.getContext().getString(
                            R.string.market_list_txt_price_baht,
                            FormatterUtils.formatter.format(market.getPricePerUnit())
                    )
            );
            // Original price uses the two-digit formatter, while the current price above uses the
            // plain formatter.
            binding.tvCampaignDiscount.setText(
                    itemView.getContext().getString(
                            R.string.market_list_txt_price_baht,
                            FormatterUtils.formatter2Digit.format(market.getOriginalPrice())
                    )
            );
            // OR keeps the view's other paint flags; the strike-through is set on every bind and
            // never cleared.
            binding.tvCampaignDiscount.setPaintFlags(binding.tvCampaignDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Both the plural choice and the shown number use the int-cast point value.
            binding.tvCampaignPointUse.setText(
                    itemView.getContext().getResources().getQuantityString(
                            R.plurals.market_list_use_point,
                            (int) market.getPointPerUnit(),
                            FormatterUtils.formatter.format((int) market.getPointPerUnit())
                    )
            );

            // Runs after the texts above, so a setTextUsedPoint callback replaces the plural point
            // text and visibility callbacks override the defaults.
            presenterUiMenuListAdapterImp.initialMarketList(market);
            itemView.setOnClickListener(view -> {
                if (onClickItemListener != null) onClickItemListener.onClick(view, position, market);
            });

            // equals is called on getType(), so the type must be non-null when tapped; with no
            // cart listener, or another type, the tap goes to the row listener.
            binding.tvCampaignButtonStatus.setOnClickListener(v -> {
                if (onClickCartItemListener != null && market.getType().equals("3")) {
                    onClickCartItemListener.onClick(v, position, market);
                } else if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, position, market);
                }
            });
        }

        @Override
        public void hidePriceAndFullPrice(boolean hidePriceAndFullPrice) {
            // gone removes the price views from layout so other views take their space.
            if (hidePriceAndFullPrice) {
                ViewUtils.gone(binding.tvPrice);
                ViewUtils.gone(binding.tvCampaignDiscount);
            } else {
                ViewUtils.visible(binding.tvPrice);
                ViewUtils.visible(binding.tvCampaignDiscount);
            }
        }

        @Override
        public void hideTypeDiscountAndUserPoint(boolean hideTypeDiscountAndUserPoint) {
            if (hideTypeDiscountAndUserPoint) {
                // The point text uses invisible, keeping its space, while the discount-type label
                // is removed from layout.
                ViewUtils.invisible(binding.tvCampaignPointUse);
                ViewUtils.gone(binding.tvCampaignTypeDiscount);
            } else {
                ViewUtils.visible(binding.tvCampaignPointUse);
                ViewUtils.visible(binding.tvCampaignTypeDiscount);
            }
        }

        @Override
        public void setTextTypeDiscount(String txtDiscount) {
            binding.tvCampaignTypeDiscount.setText(txtDiscount);
        }

        @Override
        public void setTextButtonStatus(String txtButtonStatus) {
            binding.tvCampaignButtonStatus.setText(txtButtonStatus);
        }

        @Override
        public void setTextColorTypeDiscount(Integer textColorTypeDiscount) {
            binding.tvCampaignTypeDiscount.setTextColor(textColorTypeDiscount);
        }

        @Override
        public void setBackgroundButtonStatus(Integer backgroundButtonStatus) {
            binding.tvCampaignButtonStatus.setBackgroundColor(backgroundButtonStatus);
        }

        @Override
        public void setTextUsedPoint(String txtUsedPoint) {
            binding.tvCampaignPointUse.setText(txtUsedPoint);
        }

        @Override
        public void setTextCampaignAlert(String txtAlert) {
            binding.tvCampaignAlert.setText(ValidateUtils.value(txtAlert));
        }

        @Override
        public void setListTypeEventAndMedia(boolean listTypeEventAndMedia) {
            // True hides the whole info block, leaving only the image and name area.
            if (listTypeEventAndMedia) {
                ViewUtils.gone(binding.contentInfo);
            } else {
                ViewUtils.visible(binding.contentInfo);
            }
        }
    }

    /**
     * Category row on fragment_market_menu_item that shows only image and name and highlights the
     * selected position.
     */
    class ItemSubHolder extends RecyclerView.ViewHolder implements ViewUiMarketListAdapterImp.ViewUiMenuList {
        private FragmentMarketMenuItemBinding binding;
        private PresenterUiMarketListAdapterImp presenterUiMenuListAdapterImp;

        ItemSubHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            presenterUiMenuListAdapterImp = new PresenterUiMarketListAdapterImp(itemView.getContext());
            presenterUiMenuListAdapterImp.init(this);
        }

        void onBind(int position) {
            final MarketPlaceListModel market = markets.get(position);
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.market.example/", market.getFullImageUrl(), market.getID())))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCategory);
            if (callbackAnalyticsView != null) {
                callbackAnalyticsView.onView(position);
            }
            // Only the row whose position equals select is selected, with a full-colour image; all
            // others are drawn grey.
            itemView.setSelected(select == position);
            if (itemView.isSelected()) {
                BitmapUtils.setDefaultColor(binding.imgCategory);
            } else {
                BitmapUtils.setGrayColor(binding.imgCategory);
            }
            binding.tvCategory.setText(ValidateUtils.value(market.getName()));

            presenterUiMenuListAdapterImp.initialMarketList(market);
            itemView.setOnClickListener(view -> {
                // Updating select then redrawing all rows turns the old highlight grey before the
                // row listener is told.
                select = position;
                notifyDataSetChanged();
                if (onClickItemListener != null) onClickItemListener.onClick(view, position, market);
            });
        }


        /**
         * These view callbacks do nothing, so the presenter's styling has no effect on category
         * rows.
         */
        @Override
        public void hidePriceAndFullPrice(boolean hidePriceAndFullPrice) {
            //not support
        }

        @Override
        public void hideTypeDiscountAndUserPoint(boolean hideTypeDiscountAndUserPoint) {
            //not support
        }

        @Override
        public void setTextTypeDiscount(String txtDiscount) {
            //not support
        }

        @Override
        public void setTextButtonStatus(String txtButtonStatus) {
            //not support
        }

        @Override
        public void setTextColorTypeDiscount(Integer textColorTypeDiscount) {
            //not support
        }

        @Override
        public void setBackgroundButtonStatus(Integer backgroundButtonStatus) {
            //not support
        }

        @Override
        public void setTextUsedPoint(String txtUsedPoint) {
            //not support
        }

        @Override
        public void setTextCampaignAlert(String txtAlert) {
            //not support
        }

        @Override
        public void setListTypeEventAndMedia(boolean listTypeEventAndMedia) {
            //not support
        }
    }
}
