/*
 * Feeds a RecyclerView with purchase records, drawn in one of two layouts chosen by the
 * constructor's type, plus a loading row for each null entry. With Type_Earn, records go to
 * ItemEarnHolder. Any other type uses ItemPurchaseHolderMVP, which binds the image, name, points
 * and date, then hands the record and localized labels to a PurchaseItemAdapterViewPresenter whose
 * view interface the holder implements. setData replaces the list, and a scroll listener asks for
 * more data near the end. The request is guarded by an isLoading flag that the caller clears or
 * sets through the setLoaded methods.
 */
package ic.buzzebees.ui.purchase_history.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseItemAdapterViewMVP;
import com.pelleren.bzbslibs.mvp.view.purchase.PurchaseItemAdapterViewPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnLoadMoreListener;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentHistoryEarnItemBinding;
import ic.buzzebees.databinding.FragmentHistoryPurchaseItemBinding;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryEarnAndPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PurchaseModel> purchases = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Fixed at construction, so a single adapter instance never mixes earn layouts and purchase
     * layouts.
     */
    private int type;
    /**
     * True while a load-more request is pending; the scroll listener sets it, and the caller
     * resets it through setLoaded.
     */
    private boolean isLoading;
    private int visibleThreshold = 5;
    /**
     * Overwritten on every scroll event and read only inside the scroll listener.
     */
    private int lastVisibleItem, totalItemCount;
    private OnClickItemCallback onClickItemListener;

    public HistoryEarnAndPurchaseAdapter(final int type) {
        this.type = type;
    }

    // Get select type view holder.
    @Override
    public int getItemViewType(int position) {
        // A null entry yields the loading type, and any non-null record yields the item type.
        return purchases.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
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
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // All item rows in this adapter share one layout. A type other than Type_Earn falls
            // through to the purchase layout rather than failing.
            switch (type) {
                case HistoryEarnAndPurchaseFragment.Type_Earn: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_earn_item, parent, false);
                    holder = new ItemEarnHolder(view);
                    break;
                }
                default: {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_purchase_item, parent, false);
                    holder = new ItemPurchaseHolderMVP(view);
                    break;
                }
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);
            holder = new LoadingViewHolder(view);
        }
        // Null is returned only for a view type that getItemViewType never produces.
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            // The holder classes are unrelated, so the order of these checks does not change which
            // bind runs.
            if (holder instanceof ItemPurchaseHolderMVP) {
                ((ItemPurchaseHolderMVP) holder).onBind(position);
            } else if (holder instanceof ItemEarnHolder) {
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
        return ValidateUtils.sizeOf(purchases);
    }

    // Set all data.
    public void setData(ArrayList<PurchaseModel> mPurchases) {
        // Clearing before addAll replaces the rows rather than appending to them. A null argument
        // makes addAll throw after the list has already been cleared.
        purchases.clear();
        purchases.addAll(mPurchases);
        notifyDataSetChanged();
    }

    // Set on scroll load more.
    public void setOnLoadMoreListener(final OnLoadMoreListener mOnLoadMoreListener, RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager to be set on the RecyclerView before this call,
        // and that manager is captured once.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 30 items and the last visible position at 24, 30 <= 29 fails and
                // nothing happens. At position 25, 30 <= 30 holds and 30 > 20, so a request fires.
                // Lists of 20 items or fewer never trigger.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold) && totalItemCount > 20) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener was given, so nothing triggers again until
                    // a setLoaded call resets it.
                    isLoading = true;
                }
            }
        });
    }

    // Set is loading load more.
    public boolean isLoaded() {
        // Returns the pending flag itself, so true means a load-more request has fired and not yet
        // been cleared.
        return isLoading;
    }

    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Lets the caller mark a load as pending or finished directly, for instance setting true while
     * it starts a fetch by other means.
     */
    public void setLoaded(boolean load) {
        isLoading = load;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    // Custom view holder list.
    // -------------------------------------------------------------------------------------------------------------------------

    // View holder purchase item. MVP.
    class ItemPurchaseHolderMVP extends RecyclerView.ViewHolder implements PurchaseItemAdapterViewMVP.PurchaseItemAdapterView {
        private FragmentHistoryPurchaseItemBinding binding;
        /**
         * One presenter per holder, built with this holder as its view and reused each time the
         * holder is rebound to another row.
         */
        private PurchaseItemAdapterViewPresenter presenter;

        ItemPurchaseHolderMVP(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            this.presenter = new PurchaseItemAdapterViewPresenter(this);
        }

        void onBind(final int position) {
            final PurchaseModel purchase = purchases.get(position);
            {
                // Glide shows the placeholder until the image arrives and sizes the result to 600
                // by 400 pixels.
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", purchase.getFullImageUrl(), String.valueOf(purchase.getID()))))
                        .placeholder(R.drawable.bg_loading_600x400)
                        .override(600, 400).into(binding.imgCampaign);
                binding.tvCampaignName.setText(ValidateUtils.value(purchase.getName()));
                // getQuantityString picks the plural form from the points per unit, and the same
                // number, as a string, fills the placeholder.
                binding.tvPointExchange.setText(itemView.getContext().getResources().getQuantityString(R.plurals.text_input_point, purchase.getPointPerUnit(), String.valueOf(purchase.getPointPerUnit())));
                // The redeem date is in seconds, and 1000L turns it into milliseconds in long
                // arithmetic before formatting.
                binding.tvDate.setText(DateUtils.getDate(purchase.getRedeemDate() * 1000L, 0, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
                // The presenter gets the record, a localized label for each purchase state, and
                // two color resource ids. The message, status and parcel views are filled only
                // through the view-interface methods below.
                presenter.initViewPurchase(
                        itemView.getContext(),
                        purchase,
                        itemView.getContext().getString(R.string.purchase_winner),
                        itemView.getContext().getString(R.string.purchase_not_winner),
                        itemView.getContext().getString(R.string.purchase_not_yet_draw),
                        itemView.getContext().getString(R.string.purchase_expire),
                        itemView.getContext().getString(R.string.purchase_click_at_shop),
                        itemView.getContext().getString(R.string.purchase_shipping),
                        itemView.getContext().getString(R.string.purchase_shipping_false),
                        itemView.getContext().getString(R.string.purchase_parcel_no, ""),
                        R.color.colorPrimary,
                        R.color.black,
                        LanguageUtils.isThai(itemView.getContext()),
                        null
                );
            }
            // The click reports the position and record captured at bind time.
            itemView.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position, purchase);
                }
            });
        }

        @Override
        public void initMessage(@Nullable String message, boolean show) {
            // Visibility follows show, but the text is set either way, so a hidden message still
            // holds the latest value.
            if (show) {
                ViewUtils.visible(binding.tvMessage);
            } else {
                ViewUtils.gone(binding.tvMessage);
            }
            binding.tvMessage.setText(ValidateUtils.value(message));
        }

        @Override
        public void initType(@Nullable String type) {

        }

        @Override
        public void initStatus(boolean showStatus, @NotNull String status, int color) {
            if (showStatus) {
                ViewUtils.visible(binding.tvStatus);
            } else {
                ViewUtils.gone(binding.tvStatus);
            }
            binding.tvStatus.setText(ValidateUtils.value(status));
            // getColor takes a resource id, so color must be an id such as R.color.colorPrimary,
            // not a packed ARGB value.
            binding.tvStatus.setTextColor(itemView.getContext().getResources().getColor(color));
        }

        @Override
        public void initParcel(@Nullable String parcel, boolean show, boolean isShipping, @Nullable String parcelNo) {
            // Visibility follows show alone, and the parcel text is set in both cases.
            binding.tvParcel.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.tvParcel.setText(ValidateUtils.value(parcel));
        }
    }

    // View holder earn item.
    class ItemEarnHolder extends RecyclerView.ViewHolder {
        private FragmentHistoryEarnItemBinding binding;

        ItemEarnHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            // Reads from the same purchases list as the purchase holder; here points per unit fill
            // the earned-points field.
            final PurchaseModel purchase = purchases.get(position);
            {
                // Same image request as the purchase row: placeholder first, result sized to 600
                // by 400 pixels.
                Glide.with(itemView.getContext())
                        .load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", purchase.getFullImageUrl(), String.valueOf(purchase.getID()))))
                        .placeholder(R.drawable.bg_loading_600x400)
                        .override(600, 400).into(binding.imgCampaign);
                binding.tvCampaignName.setText(purchase.getName());
                binding.tvPointEarn.setText(itemView.getContext().getResources().getQuantityString(R.plurals.text_input_point, purchase.getPointPerUnit(), String.valueOf(purchase.getPointPerUnit())));
                // The redeem date in seconds becomes milliseconds through the long multiplication
                // before it is formatted.
                binding.tvDate.setText(DateUtils.getDate(purchase.getRedeemDate() * 1000L, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
            }
            // The click reports the position and record captured at bind time.
            itemView.setOnClickListener(view -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(view, position, purchase);
                }
            });
        }
    }


}
