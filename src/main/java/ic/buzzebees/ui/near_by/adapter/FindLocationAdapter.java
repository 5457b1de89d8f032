/*
 * Adapts a MapGoogleModel's results list to a RecyclerView. A non-null entry becomes a row with
 * the result's name, and a null entry becomes a loading row. setData replaces the whole model and
 * redraws. A click on the row or on its correct icon goes, with the position and the result, to
 * one of two listeners that are set separately.
 */
package ic.buzzebees.ui.near_by.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.models.MapGoogleModel;
import com.pelleren.libs.models.stamp.PlaceModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentLocationFindSearchItemBinding;

import java.util.ArrayList;

public class FindLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onItemCorrectListener;
    private ArrayList<PlaceModel> places = new ArrayList<>();
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private MapGoogleModel mapGoogle;

    /**
     * Starts with an empty model so the adapter has a model before the first setData call.
     */
    public FindLocationAdapter() {
        mapGoogle = new MapGoogleModel();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry in results marks the loading slot. The view type is chosen from the same
        // list by position, so it always matches the entry being bound.
        return mapGoogle.getResults().get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemCorrectListener(OnItemClickListener onItemCorrectListener) {
        this.onItemCorrectListener = onItemCorrectListener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private FragmentLocationFindSearchItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            binding.tvResult.setText(mapGoogle.getResults().get(position).getName());
            // Listeners are read at click time, so ones set after binding still fire. The result
            // is looked up again from the position captured here.
            binding.imgCorrect.setOnClickListener(view -> {
                if (onItemCorrectListener != null) {
                    onItemCorrectListener.onItemClick(view, position, mapGoogle.getResults().get(position));
                }
            });
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, mapGoogle.getResults().get(position));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout is inflated first, then replaced by the loading layout when the type is
        // loading.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_location_find_search_item,
            parent, false);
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null)
            return;
        if (holder instanceof ItemHolder)
            ((ItemHolder) holder).onBind(position);
        else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();//custom load more
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from ValidateUtils.sizeOf on the current model's results, loading
        // entries included.
        return ValidateUtils.sizeOf(mapGoogle.getResults());
    }

    /**
     * Replaces the whole model and rebinds every row through notifyDataSetChanged, with no
     * diffing.
     */
    public void setData(MapGoogleModel mapGoogle) {
        this.mapGoogle = mapGoogle;
        notifyDataSetChanged();
    }
}
