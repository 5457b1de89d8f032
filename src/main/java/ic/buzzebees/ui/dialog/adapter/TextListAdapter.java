/*
 * Shows a list of strings in a RecyclerView, where a null entry is drawn as a loading row instead
 * of a text row. setData replaces the contents and refreshes the whole list. For each entry,
 * getItemViewType picks the row kind, onCreateViewHolder builds the matching holder and
 * onBindViewHolder fills it. Tapping a text row passes the view, its position and its string to
 * the listener set through setOnItemClickListener, if one is set.
 */
package ic.buzzebees.ui.dialog.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.listener.OnItemClickListener;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogListTextItemBinding;

import java.util.ArrayList;

public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    private OnItemClickListener onItemClickListener;
    /**
     * The adapter's own list of rows. setData clears and refills this same list instead of keeping
     * the caller's list, so later changes to the caller's list only reach the adapter through
     * another setData call.
     */
    private ArrayList<String> text = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // A null element is the placeholder for a loading row, so data ["a", null] gives view
        // types 0 and then 1.
        return text.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.custom_dialog_list_text_item, parent, false);
        // Stays null for any view type other than the two constants, and onBindViewHolder checks
        // for a null holder before binding.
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
            } else if (holder instanceof LoadingViewHolder)
                ((LoadingViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(text);
    }

    /**
     * notifyDataSetChanged rebinds every row because changes are not tracked per item.
     */
    public void setData(ArrayList<String> text) {
        this.text.clear();
        this.text.addAll(text);
        notifyDataSetChanged();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private CustomDialogListTextItemBinding binding;
        private String website = null;

        ItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int position) {
            String place = text.get(position);
            binding.tvTitle.setText(ValidateUtils.value(place));

            // The lambda captures this bind's position and string, so it is replaced on every bind
            // as holders are reused for other rows.
            binding.tvTitle.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(view, position, place);
            });
        }
    }
}
