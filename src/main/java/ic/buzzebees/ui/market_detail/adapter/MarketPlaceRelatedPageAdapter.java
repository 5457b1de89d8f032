/*
 * Fills RecyclerView rows with related market-place items, each row showing an image, a name and a
 * price. onCreateViewHolder inflates the related-item layout and wraps it in the inner ViewHolder,
 * whose onBind reads the item at the row position from the adapter's markets list. Row taps go to
 * the optional callback from setOnTabItemListener, along with the view, position and item. The
 * field is read at tap time, so a listener set after binding still receives clicks.
 */
package ic.buzzebees.ui.market_detail.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentMarketDetailRelatedItemBinding;

import java.util.ArrayList;

public class MarketPlaceRelatedPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnClickItemCallback onTabItemListener;
    private ArrayList<MarketPlaceListModel> markets;

    public MarketPlaceRelatedPageAdapter(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
    }

    public void setOnTabItemListener(OnClickItemCallback onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_market_detail_related_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof test already rejects null, and holders of any other type are left
        // unbound.
        if(holder != null && holder instanceof ViewHolder) {
            ((ViewHolder) holder).onBind(position);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is taken from the same markets list that onBind indexes into, so the two
        // stay in step only while the list is not changed without notifying the adapter.
        return ValidateUtils.sizeOf(markets);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        FragmentMarketDetailRelatedItemBinding binding;

        ViewHolder(View itemView){
            super(itemView);
            // Attaches the generated binding to the inflated row so that onBind can reach its
            // views as fields.
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position){
            final MarketPlaceListModel item = markets.get(position);
            // The image address is built from the base address, the item's full image URL and its
            // ID, then passed through ValidateUtils.value before Glide loads it.
            String urlImage = UrlStampWalletBzbs.bzbs.fullImage(
                    "https://api.app.example/",
                    item.getFullImageUrl(), item.getID());
            Glide.with(itemView.getContext()).load(ValidateUtils.value(urlImage)).placeholder(R.drawable.bg_loading_600x400).into(binding.imgCampaign);
            binding.tvCampaignName.setText(ValidateUtils.value(item.getName()));

            // The price goes through the shared formatterPercent and gets the ".-" suffix
            // appended.
            binding.tvCampaignPrice.setText(FormatterUtils.formatterPercent.format(item.getPricePerUnit())+".-");

            // Position and item are captured when the row is bound, so a tap reports the values
            // from the last bind of this holder.
            binding.container.setOnClickListener(v -> {
                if(onTabItemListener != null) onTabItemListener.onClick(v, position, item);
            });

        }

    }

}
