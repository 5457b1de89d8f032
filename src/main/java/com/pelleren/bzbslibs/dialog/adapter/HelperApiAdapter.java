/*
 * Shows a growing list of ApiHelper records in a RecyclerView, one text row each. addItem appends
 * to the backing list and reports only the new position, so only that row is inflated and bound.
 * Each row is inflated from layout_helper_api_item, and its data binding is held by the holder for
 * reuse on later binds.
 */
package com.pelleren.bzbslibs.dialog.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.databinding.LayoutHelperApiItemBinding;
import com.pelleren.libs.models.helper.ApiHelper;
import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

public class HelperApiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private ArrayList<ApiHelper> helpers = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_helper_api_item, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder != null)
        {
            if (holder instanceof ItemHolder)
                ((ItemHolder) holder).onBind(position, helpers.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from ValidateUtils.sizeOf rather than helpers.size().
        return ValidateUtils.sizeOf(helpers);
    }

    private class ItemHolder extends RecyclerView.ViewHolder{
        private LayoutHelperApiItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            // The binding is created once per inflated view and reused on every later onBind.
            binding = DataBindingUtil.bind(itemView);
        }

        void onBind(int pos, ApiHelper helper){
            // The index is 1-based, so the item at adapter position 0 shows "index : 1". The code
            // is passed through String.valueOf before it fills the last %s.
            String result = String.format("index : %d\nurl : %s\ntag : %s\ncode : %s",
                    (pos + 1),
                    helper.getUrl(),
                    helper.getTag(),
                    String.valueOf(helper.getCode())
            );

            binding.tvHelper.setText(result);
        }
    }

    public void addItem(ApiHelper helper){
        helpers.add(helper);
        // After the add, the last index is the new item's position; for example, adding to a list
        // of 3 notifies position 3.
        notifyItemInserted(helpers.size() - 1);
    }
}
