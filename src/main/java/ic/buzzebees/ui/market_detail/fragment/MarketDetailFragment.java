/*
 * Shows a market-place detail by handing a MarketPlaceDetailModel to MarketDetailView with its
 * last argument false, and keeps that view so the page's WebView can be paused. The model moves as
 * JSON under the key "market": newInstance writes it to the arguments, arg reads it back, and
 * savedInstanceState stores the current one. restoreInstanceState rebinds from a saved state when
 * one exists, and otherwise calls setupView, which also reports the screen and a view event to
 * App. onPause reaches the bound view's webView and calls WebView.onPause on it by reflection.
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
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketDetailBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.market_detail.view.MarketDetailView;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

public class MarketDetailFragment extends BaseFragment {

    private FragmentMarketDetailBinding binding;
    private MarketPlaceDetailModel market;
    /**
     * Stays null until setupView or a restore binds a model; onPause checks for that.
     */
    private MarketDetailView marketDetailView;

    /**
     * Set by MarketDetailFragment_MembersInjector when inject runs.
     */
    @Inject Gson gson;
    @Inject Dialog progress;

    public static MarketDetailFragment newInstance(MarketPlaceDetailModel market) {
        MarketDetailFragment fragment = new MarketDetailFragment();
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
        // Relies on the arguments written by newInstance; a fragment created some other way would
        // have none.
        market = new Gson().fromJson(getArguments().getString("market"), MarketPlaceDetailModel.class);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {
        state.putString("market", new Gson().toJson(market));
    }

    @Override
    public void restoreInstanceState(Bundle state) {
        // Restoring skips the App tracking calls, so a recreated fragment does not report the view
        // a second time.
        if (state != null) {
            market = new Gson().fromJson(state.getString("market"), MarketPlaceDetailModel.class);
            // If the parsed model fails ValidateUtils.notEmptyOrNull, marketDetailView keeps its
            // earlier value, which is null after a recreation, so onPause does nothing.
            if (ValidateUtils.notEmptyOrNull(market)) {
                marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, getFragmentManager(), false);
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
        marketDetailView = new MarketDetailView(mActivity, binding.getRoot(), market, getFragmentManager(), false);
        marketDetailView.onBind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing has been bound yet, so there is no WebView to pause.
        if (marketDetailView == null) return;
        // Pause the detail WebView through reflection
        try {
            // Null parameter types and null arguments select and call the no-argument onPause. The
            // four checked reflection exceptions are logged as warnings instead of being thrown,
            // but an unchecked exception from invoke still propagates.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(marketDetailView.webView, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
            Logg.w("webkitError:= ClassNotFoundException:= " + cnfe);
        }catch(NoSuchMethodException nsme){
            Logg.w("webkitError:= NoSuchMethodException:= " + nsme);
        }catch(InvocationTargetException ite){
            Logg.w( "webkitError:= InvocationTargetException:= " + ite);
        }catch(IllegalAccessException iae){
            Logg.w( "webkitError:= IllegalAccessException:= " + iae);
        }
    }

}
