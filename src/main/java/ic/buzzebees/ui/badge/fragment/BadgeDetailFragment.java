/*
 * Shows one badge in detail: its image, level, name, points, description and its mission list. The
 * badge arrives through newInstance as the string from parse(), and arg() rebuilds it with Gson.
 * createLayout then creates the adapter and fills the views, so itemBadge must already be set when
 * setup runs. The saved-state hooks are empty, so the badge is read from the arguments each time.
 */
package ic.buzzebees.ui.badge.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.badge.BadgeModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentBadgeDetailBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.badge.adapter.BadgeMissionAdapter;

public class BadgeDetailFragment extends BaseFragment {

    private static final String KEY_BADGE = "KEY_BADGE";

    private FragmentBadgeDetailBinding binding;

    private BadgeMissionAdapter adapter;
    private BadgeModel itemBadge;

    public BadgeDetailFragment() {
        // Required empty public constructor
    }

    public static BadgeDetailFragment newInstance(BadgeModel itemBadge) {
        BadgeDetailFragment fragment = new BadgeDetailFragment();
        Bundle bundle = new Bundle();
        // Gson reads this string back in arg, so parse() must give JSON that maps onto BadgeModel.
        bundle.putString(KEY_BADGE, itemBadge.parse());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // A missing key gives an empty string, for which Gson returns null, so the fragment needs
        // the argument set by newInstance.
        itemBadge = new Gson().fromJson(getArguments().getString(KEY_BADGE, ""), BadgeModel.class);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_badge_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }

    public void init() {
        adapter = new BadgeMissionAdapter();
    }

    public void setup() {
        // The image URL is built from the partition key, with the last flag true when the badge is
        // not yet obtained; the image is loaded at a fixed 512 by 512 size.
        Glide.with(mActivity).load(ValidateUtils.value(UrlStampWalletBzbs.bzbs.imageBadge("https://api.rewards-host.example/", itemBadge.getPartitionKey(), !itemBadge.isObtain())))
                .placeholder(R.drawable.bg_loading_512x512)
                .override(512, 512)
                .into(binding.imageBadge);

        // Level and points are numbers, so they are boxed and turned into text by
        // ValidateUtils.value before display.
        binding.textBadgeLevel.setText(ValidateUtils.value(Integer.valueOf(itemBadge.getLevel())));
        binding.textBadgeName.setText(itemBadge.getName());
        binding.textBadgePoint.setText(ValidateUtils.value(Integer.valueOf(itemBadge.getPoints())));
        binding.tvBadgeDesc.setText(itemBadge.getDescription());

        // No load-more listener is attached, so every mission of the badge is shown in one list.
        adapter.setData(itemBadge.getMissions());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }
}
