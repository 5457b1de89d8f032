/*
 * Shows a RecyclerView list of ContinueDataModel rows, each with model text, serial text and a
 * delete icon, all inflated from one row layout. The adapter keeps the caller's list by reference
 * rather than a copy. addObject swaps in a new list and redraws everything. Each row's delete icon
 * removes its entry from that same list, so the caller's list shrinks too.
 */
package com.pelleren.libs.v2.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.ContinueDataModel;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseRecyclerViewHolder;

import java.util.ArrayList;

public class ScanQRContinueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Activity activity;
    private ArrayList<ContinueDataModel> continueDataModels;

    public ScanQRContinueAdapter(Activity activity, ArrayList<ContinueDataModel> continueDataModels) {
        this.activity = activity;
        this.continueDataModels = continueDataModels;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    public void addObject(ArrayList<ContinueDataModel> models) {
        continueDataModels = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, so RecyclerView
        // only reuses a holder for the same position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.fragment_survey_continue_row, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).onBind(position, continueDataModels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before the data arrives.
        return continueDataModels == null ? 0 : continueDataModels.size();
    }


    class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvModel;
        TextView tvSerial;
        ImageView btnDelete;

        public ViewHolder(View view, Activity activity) {
            super(view);
            ButterKnife.bind(this, view);
            // The views are looked up by id after binding, so these fields do not depend on
            // ButterKnife annotations.
            tvModel = ButterKnife.findById(view, R.id.tv_model);
            tvSerial = ButterKnife.findById(view, R.id.tv_serial);
            btnDelete = ButterKnife.findById(view, R.id.btn_delete);
            // The base holder's constructor does not take the activity, so it is set here; the
            // base startActivity and resource helpers need it.
            this.activity = activity;
        }

        public void onBind(final int position, final ContinueDataModel continueDataModel) {
            tvModel.setText(continueDataModel.getModel());
            tvSerial.setText(continueDataModel.getSerial());

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This removes the position captured at bind time, and the full refresh then
                    // rebinds every row with fresh positions. For example, deleting index 1 of 3
                    // moves the old index 2 to index 1, and its new listener removes index 1.
                    continueDataModels.remove(position);
                    notifyDataSetChanged();
                }
            });

        }
    }
}
