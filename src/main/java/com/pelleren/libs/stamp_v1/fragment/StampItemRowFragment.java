/*
 * Shows one page of stamps as a four-column grid backed by StampDetailAdapter. newInstance stores
 * the StampPagingModel as a JSON string in the fragment arguments, and createLayout reads it back,
 * binds the RecyclerView, attaches the adapter and grid, then fills it. Later data arrives through
 * updateStamp, which refills the same adapter.
 */
package com.pelleren.libs.stamp_v1.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.stamp_v1.adapter.StampDetailAdapter;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseFragment;
import com.google.gson.Gson;

public class StampItemRowFragment extends BaseFragment {
    public static final String KEY_STAMP_PAGING_MODEL = "@:stampPagingModel";
    /**
     * Column count of the grid; for example 10 stamps fill rows of 4, 4 and 2.
     */
    public static final int ItemPerRow = 4;

    private RecyclerView recyclerView;

    private StampPagingModel stamp;
    private StampProfileModel stampProfileModel;

    private StampDetailAdapter stampDetailAdapter;

    public static Fragment newInstance(StampPagingModel model) {
        Fragment fragment = new StampItemRowFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(KEY_STAMP_PAGING_MODEL, new Gson().toJson(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_detail_page;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArg();
        initWidget();
        init();
        setup();
    }

    /**
     * Before createLayout has run the adapter is null, so setup() only stores the values; initArg
     * then replaces the stamp with the copy from the arguments and keeps the stored profile.
     */
    public void updateStamp(StampPagingModel model, StampProfileModel stampProfileModel) {
        stamp = model;
        this.stampProfileModel = stampProfileModel;
        setup();
    }

    private void initArg() {
        stamp = new Gson().fromJson(getArguments().getString(KEY_STAMP_PAGING_MODEL), StampPagingModel.class);
    }

    private void initWidget() {
        recyclerView = ButterKnife.findById(rootView, R.id.recycler_view);
    }

    private void init() {
        stampDetailAdapter = new StampDetailAdapter(mActivity);
        recyclerView.setAdapter(stampDetailAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, ItemPerRow));
        recyclerView.setHasFixedSize(true);
    }

    private void setup() {
        // The null check covers calls made before init() has created the adapter.
        if (stampDetailAdapter != null) {
            stampDetailAdapter.addItem(stamp, stampProfileModel);
            stampDetailAdapter.notifyDataSetChanged();
        }
    }
}
