/*
 * Shows the dashboard list in the main pager, refreshed by pull-to-refresh, with the injected
 * DashboardMVP presenter loading the items and reporting through successDashboard,
 * failureDashboard and the progress calls. Item taps go to PresenterUiDashboardImp, which calls
 * back here to open a market detail, a web page by address or by id, or to switch tabs and pick a
 * category. Analytics go to App.trackEvent under "Recommend Category". The host must be
 * MainActivity, because selectCategory casts to it.
 */
package ic.buzzebees.ui.main.fragment.dashboard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentDashboardBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.dashboard.adapter.DashboardAdapter;
import ic.buzzebees.ui.main.fragment.dashboard.mvp.presenter.PresenterUiDashboardImp;
import ic.buzzebees.ui.main.fragment.dashboard.mvp.view.ViewUiDashboardImp;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Tab 1 of the main pager: the dashboard list. The presenter loads the items, the adapter shows
 * them and a click goes through PresenterUiDashboardImp, which picks the action by item type.
 */
public class DashboardFragment extends BaseFragment implements DashboardMVP.View, ViewUiDashboardImp.ViewUiDashboard {

    @Inject
    DashboardMVP.Presenter presenter;

    private FragmentDashboardBinding binding;
    private DashboardAdapter adapter;
    private ViewUiDashboardImp.PresenterUiDashboard presenterUi;

    public static DashboardFragment newInstance() {
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        // Fills presenter through the fragment component before createLayout uses it.
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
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
        // Built before the adapter listener below, which forwards item taps to it.
        presenterUi = new PresenterUiDashboardImp(mActivity);
        presenterUi.init(this);

        adapter = new DashboardAdapter(getChildFragmentManager(), mActivity, false);
        adapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
            @Override
            public void clickHeader(int position) {

            }

            @Override
            public void clickItemDashboard(DashboardModel dashboardModel) {
                presenterUi.clickItemDashboard(dashboardModel);
            }

            @Override
            public void clickItemDashboardRotate(DashboardModel dashboardModel) {
                presenterUi.clickItemDashboardRotate(dashboardModel);
            }

            @Override
            public void AnalyticsView(String type, String ga_label) {
                // The action joins type to "View ", e.g. type "banner" becomes "View banner".
                App.trackEvent("Recommend Category", "View " + type, ga_label);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        // A pull repeats the same load; the swipe indicator is then driven by showProgress and
        // hideProgress.
        binding.swipeRefresh.setOnRefreshListener(this::callServiceDashboard);

        // The view is attached before the first load so the results have somewhere to go.
        presenter.initView(this);
        callServiceDashboard();
    }

    private void callServiceDashboard() {
        presenter.callServiceDashboard("https://api.rewards.example/", "rewards");
    }

    @Override
    public void successDashboard(ResponseModel response, ArrayList<DashboardModel> dashboards) {
        adapter.setData(dashboards);
    }

    @Override
    public void failureDashboard(ResponseModel response) {
        // No connection shows the internet alert text; any other failure shows the server's result
        // message.
        Logg.toast(mActivity, response.getType() == ResponseModel.Type.NoConnection ? getString(R.string.alert_internet) : ValidateUtils.value(response.getResult()));
    }

    @Override
    public void showProgress() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void alertInternet() {
        Logg.toast(mActivity, getString(R.string.alert_internet));
    }

    @Override
    public void openMarketPlaceDetail(String id) {
        startActivity(MarketDetailActivity.createIntent(mActivity, id));
    }

    @Override
    public void openWebByUrl(String url) {
        // Throws ActivityNotFoundException when no app can handle the address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openWebById(String id) {
        startActivity(WebViewActivity.createIntentById(mActivity, id, null));
    }

    /**
     * Market items open the Marketplace tab (2) and pick the category there after 1.0, as a push
     * of a category does; a "facebook" menu item opens tab 0.
     */
    @Override
    public void selectCategory(@Nullable String category, PresenterUiDashboardImp.SelectCategory selectType) {
        MainActivity main = (MainActivity) mActivity;
        // Menu selections never touch the Marketplace tab: only "facebook" switches to tab 0, and
        // any other menu value does nothing.
        if (selectType == PresenterUiDashboardImp.SelectCategory.Menu) {
            if ("facebook".equals(category)) {
                main.getMainViewPager().setCurrentItem(0);
            }
            return;
        }
        main.getMainViewPager().setCurrentItem(2);
        // Fetches the fragment at position 2 from the pager adapter so the category can be set on
        // it.
        Fragment fragment = (Fragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 2);
        // A null or empty category only switches the tab.
        if (fragment instanceof TabMarketPlaceFragment && category != null && !category.isEmpty()) {
            DeleyUtils.handler(() -> ((TabMarketPlaceFragment) fragment).select(category), 1.0);
        }
    }

    @Override
    public void AnalyticsClickCampaign(String type, String gaLabel) {
        // Unlike AnalyticsClickType, the type is left out and the action is always "Click
        // Campaign".
        App.trackEvent("Recommend Category", "Click Campaign", gaLabel);
    }

    @Override
    public void AnalyticsClickType(String type, String gaLabel) {
        // The action joins type to "Click ", e.g. type "menu" becomes "Click menu".
        App.trackEvent("Recommend Category", "Click " + type, gaLabel);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and cancels the adapter's timer before the base teardown.
        presenter.destroy();
        adapter.cancelTimer();
        super.onDestroy();
    }
}
