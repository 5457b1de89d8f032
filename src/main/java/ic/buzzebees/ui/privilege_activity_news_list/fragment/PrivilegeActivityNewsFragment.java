/*
 * Lists the campaigns of one config in pages. Arguments are read in arg, and createLayout builds
 * the presenter, adapter and listeners, then shows progress and requests offset 0. load records
 * the offset in skip and appends a null placeholder for later pages. successList and failureList
 * read skip to decide whether to replace or extend markets, and they strip the placeholder before
 * handing the list back to the adapter. flowLayoutUtils switches between the progress, content and
 * empty states.
 */
package ic.buzzebees.ui.privilege_activity_news_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.bzbslibs.kt_utils.FilterUtils;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentPrivilegeListBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.privilege_activity_news_list.adapter.PrivilegeActivityNewsAdapter;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The campaigns of one list config, shown as privileges, activities, news or products
 * (PrivilegeActivityNewsAdapter.LayoutType). Pull to refresh, pages of 25, a row opens its detail.
 */
public class PrivilegeActivityNewsFragment extends BaseFragment implements MarketListMVP.View {

    /**
     * Injected. It shows progress, content, or an empty or error state over the list, and its
     * retry reloads from offset 0.
     */
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    private FragmentPrivilegeListBinding binding;
    private PrivilegeActivityNewsAdapter adapter;
    private MarketListMVP.Presenter presenter;
    /**
     * The adapter's data. It can end with one null placeholder while a page loads, and both result
     * callbacks filter that out.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();
    private String config;
    /**
     * skip is the offset of the last requested page, in steps of 25. failureList rolls it back.
     */
    private int layoutType, skip;

    public static PrivilegeActivityNewsFragment newInstance(int layoutType, String config) {
        PrivilegeActivityNewsFragment fragment = new PrivilegeActivityNewsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in arg.
        bundle.putInt("layoutType", layoutType);
        bundle.putString("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        // If the argument is missing, the Privilege layout is used.
        layoutType = getArguments().getInt("layoutType", PrivilegeActivityNewsAdapter.LayoutType.Privilege);
        config = getArguments().getString("config");
    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privilege_list, container, false);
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
        presenter = new MarketListPresenter(mActivity);
        presenter.initView(this);
        adapter = new PrivilegeActivityNewsAdapter();
        adapter.setLayoutType(layoutType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(adapter);
        // The position indexes markets directly, which works because markets is the list last
        // handed to the adapter.
        adapter.setOnTabItemListener((v, position) -> startActivity(MarketDetailActivity.createIntent(mActivity, markets.get(position))));
        // Each further page asks for the next offset: 0, then 25, then 50.
        adapter.setOnLoadMoreListener(() -> load(skip + 25), binding.recyclerView);
        // Pull to refresh starts again at offset 0.
        binding.swipeRefresh.setOnRefreshListener(() -> load(0));
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.retryCallback(() -> load(0));
        // The progress state is shown before the first request so the screen is not blank.
        flowLayoutUtils.progress();
        load(0);
    }

    /**
     * skip 0 reloads the list; a later page shows a loading row (null) at the end until it arrives.
     */
    private void load(int skip) {
        this.skip = skip;
        if (skip > 0) {
            markets.add(null);
            adapter.setData(markets);
        }
        // The offset is sent as a string and config selects which list is returned.
        presenter.callServiceList("https://api.rewards-app.example/", UserPref.Get.tokenBuzz(), null, config, String.valueOf(skip), "", null, null, false);
    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> list) {
        // With skip 0 the old items are dropped. Otherwise the placeholder is removed and the page
        // is appended, e.g. 25 items plus null, then a page of 10, gives 35.
        markets = skip == 0 ? new ArrayList<>() : FilterUtils.filterMarketListNull(markets);
        markets.addAll(list);
        adapter.setData(markets);
        // The loaded state is reset after every response, whether it succeeded or failed.
        adapter.setLoaded();
        // An empty result at offset 0 switches to the empty state. A later empty page keeps the
        // content because earlier items remain.
        if (markets.size() > 0) {
            flowLayoutUtils.content();
        } else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {
        // A failed page moves the offset back, e.g. from 50 to 25, so the next load-more asks for
        // 50 again. A failed reload stays at 0.
        if (skip > 0) skip -= 25;
        // On failure the old items are kept, including on a reload, and only the placeholder is
        // removed.
        markets = FilterUtils.filterMarketListNull(markets);
        adapter.setData(markets);
        adapter.setLoaded();
        // The error image appears only when no items remain. Otherwise the current list stays
        // visible.
        if (markets.isEmpty()) {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // Stops the pull-to-refresh spinner once a request finishes.
        binding.swipeRefresh.setRefreshing(false);
    }
}
