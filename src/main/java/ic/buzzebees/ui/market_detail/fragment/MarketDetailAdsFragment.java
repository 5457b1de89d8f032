/*
 * Shows a market-place detail in the ads layout by handing a MarketPlaceDetailModel to
 * MarketDetailView with its last argument true. The model moves between lifecycle steps as JSON
 * under the key "market": newInstance writes it to the arguments, arg reads it back, and
 * savedInstanceState stores the current one. restoreInstanceState rebinds from a saved state when
 * one exists, and otherwise calls setupView, which also reports the screen and a view event to App
 * before binding.
 */
package ic.buzzebees.ui.market_detail.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketDetailAdsBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.market_detail.view.MarketDetailView;

import javax.inject.Inject;

public class MarketDetailAdsFragment extends BaseFragment {

    private FragmentMarketDetailAdsBinding binding;
    private MarketPlaceDetailModel market;

    /**
     * Set by MarketDetailAdsFragment_MembersInjector when inject runs; the package-level
     * visibility lets that class assign them.
     */
    @Inject Gson gson;
    @Inject Dialog progress;

    public static MarketDetailAdsFragment newInstance(MarketPlaceDetailModel market) {
        MarketDetailAdsFragment fragment = new MarketDetailAdsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("market", new Gson().toJson(market));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // getArguments is used without a null check, so this relies on the fragment having been
        // created through newInstance.
        market = new Gson().fromJson(getArguments().getString("market"), MarketPlaceDetailModel.class);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail_ads, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
        // Uses the same key as the arguments, so saved and fresh states are read the same way.
        state.putString("market", new Gson().toJson(market));
    }

    @Override
    public void restoreInstanceState(Bundle state) {
        // The saved-state path rebinds without calling App tracking, so the screen and event are
        // reported only on a fresh setup.
        if (state != null) {
            market = new Gson().fromJson(state.getString("market"), MarketPlaceDetailModel.class);
            // The view is bound only when the parsed model passes ValidateUtils.notEmptyOrNull;
            // otherwise the layout stays as inflated.
            if (ValidateUtils.notEmptyOrNull(market)) {
                MarketDetailView marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, getFragmentManager(), true);
                marketDetailView.onBind();
            }
        } else setupView(market);
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
    }

    public void setupView(MarketPlaceDetailModel market){
        this.market = market;
        App.trackScreen("Campaign Detail");
        App.trackEvent(
            "Campaign Detail Category", "View Campaign detail",
            String.format("<%1$s|%2$s>", ValidateUtils.value(this.market.getID()), ValidateUtils.value(this.market.getName())));
        // A fresh MarketDetailView is built on each call and is not kept by this fragment.
        MarketDetailView marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, getFragmentManager(), true);
        marketDetailView.onBind();
    }

}
