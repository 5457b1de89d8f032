/*
 * Lists nearby places in a RecyclerView, where a null entry stands for a loading row at that
 * position. setData copies the given places into the adapter's own list, and getItemViewType picks
 * the item or loading layout for each entry. ItemHolder fills a row with the place's image, name,
 * distance in kilometres, first phone number and a nested horizontal grid of service icons. The
 * click lambdas read the adapter's listener fields only when a row is clicked, so listeners can be
 * set before or after binding.
 */
package ic.buzzebees.ui.near_by.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.libs.widget.recycler.GridAutofitLayoutManager;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentLocationRowBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NearByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnItemClickListener onItemClickListener;
    private OnTabItemListener onTabItemCallListener;
    private OnTabItemListener onTabItemLocationListener;
    private ArrayList<PlaceModel> places = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // A null place marks a loading row, and the position must be a valid index.
        return places.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnTabItemCallListener(OnTabItemListener onTabItemListener) {
        onTabItemCallListener = onTabItemListener;
    }

    public void setOnTabItemLocationListener(OnTabItemListener onTabItemListener) {
        onTabItemLocationListener = onTabItemListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The item layout is inflated first and then replaced when a loading row is requested.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_location_row, parent, false);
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
        // ItemHolder binds from the position, while the loading holder only uses its own bind.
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
        // The count comes from ValidateUtils.sizeOf over the list, which also holds any null
        // loading entries.
        return ValidateUtils.sizeOf(places);
    }

    public void setData(ArrayList<PlaceModel> places) {
        // Clearing and refilling keeps the same list instance that holders read through places,
        // and a null argument makes addAll throw.
        this.places.clear();
        this.places.addAll(places);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private FragmentLocationRowBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            PlaceModel place = places.get(position);
            // For a place with id 42, the image URL ends in "42_list", and the loading drawable
            // shows while the image loads and on failure.
            String urlImage = "https://cdn.example/locations/" + place.getId() + "_list";
            Glide.with(itemView.getContext()).load(urlImage)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_loading_600x200).error(R.drawable.bg_loading_600x200)
                    .into(binding.imgLocation);
            binding.textViewTitle.setText(ValidateUtils.value(place.getName()));
            // Distance is given in metres
            binding.tvMap.setText(FormatterUtils.formatter.format(place.getDistance() / 1000.0) + " " + itemView.getContext().getString(R.string.near_by_km));

            // Only the first of the comma-separated numbers is shown
            List<String> phone = Arrays.asList(ValidateUtils.value(place.getContact_number()).split("\\s*,\\s*"));
            if (phone.size() > 0) {
                binding.tvTel.setText(itemView.getContext().getString(R.string.near_by_tel) + " : " + ValidateUtils.value(phone.get(0)));
            }

            // A new horizontal grid manager is set on each bind, with 28 dp converted to pixels
            // passed as its size argument.
            GridAutofitLayoutManager mLayoutManager = new GridAutofitLayoutManager(itemView.getContext(), ScreenUtils.dip2px(itemView.getContext(), 28.0F), GridLayoutManager.HORIZONTAL, false);
            binding.recyclerViewList.setLayoutManager(mLayoutManager);
            if (place.getServices()!=null && place.getServices().size() > 0) {
                // The list tag gives every service icon the "_white" suffix and no name.
                LocationServiceListAdapter adapter = new LocationServiceListAdapter(itemView.getContext(), place.getServices(), LocationServiceListAdapter.LAYOUT_LIST);
                binding.recyclerViewList.setAdapter(adapter);
            } else {
                // Clearing the adapter stops a recycled row from showing the previous place's
                // services.
                binding.recyclerViewList.setAdapter(null);
            }
            // The content area and viewContent report the same click, together with the place
            // bound here.
            binding.contentLocation.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, place);
                }
            });
            binding.viewContent.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, place);
                }
            });

            // The distance text reports its position to the location listener, and the phone text
            // below reports to the call listener.
            binding.tvMap.setOnClickListener(view -> {
                if (onTabItemLocationListener != null) {
                    onTabItemLocationListener.onTabItemListener(view, position);
                }
            });

            binding.tvTel.setOnClickListener(view -> {
                if (onTabItemCallListener != null) {
                    onTabItemCallListener.onTabItemListener(view, position);
                }
            });
        }
    }
}
