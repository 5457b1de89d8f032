/*
 * Shows a paged grid of marketplace items filtered by category, config and keyword, acting as the
 * view for PresenterUiMarketListImp. User actions (pull to refresh, scrolling to the end, item and
 * cart taps) go to the presenter. The presenter calls back success, failure and progress methods,
 * which replace the markets list, pass it to the adapter and switch the FlowLayout between
 * progress, content and empty or error states. init() must run before setup() and before state
 * restore, because it creates the adapter, grid layout manager and presenter they use. A
 * successful add to cart zooms an image from the tapped view and then shakes the toolbar basket.
 */
package ic.buzzebees.ui.market_list.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;

import com.evtevan.flowlayout.FlowLayout;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketListBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_list.adapter.MarketListAdapter;
import ic.buzzebees.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import ic.buzzebees.ui.market_list.mvp.view.ViewUiMarketListImp;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketListFragment extends BaseFragment implements ViewUiMarketListImp.ViewUiMarketList {

    @Inject FlowLayoutUtils flowLayoutUtils;

    /**
     * Filter passed to every presenter load until setConfig or a state restore replaces it.
     */
    private String config = "campaign_bzbs";
    /**
     * categoryId starts null and keyword starts empty; both are passed unchanged to loadRefresh
     * and loadMore.
     */
    private String categoryId, keyword = "";

    private FragmentMarketListBinding binding;
    private MarketListAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * View tapped in the most recent cart click; addCartSuccess uses it as the animation's start
     * point.
     */
    private View mView;

    /**
     * The arguments bundle stays empty; filters arrive later through setConfig.
     */
    public static MarketListFragment newInstance() {
        MarketListFragment fragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Clears each model's extra value before the list is serialized, so that value is not
        // written into the bundle.
        for (int i=0; i < markets.size(); i++) markets.get(i).setExtra("");
        outState.putString("categoryId", categoryId);
        outState.putString("config",config);
        outState.putString("keyword",keyword);
        // The list is stored as a JSON string; the layout manager's state keeps the scroll
        // position, and the page lets load-more resume from where it stopped.
        outState.putString("markets",new Gson().toJson(markets));
        outState.putParcelable("KeyForLayoutManagerState", layoutManager.onSaveInstanceState());
        outState.putBoolean("isLoadingFlow",binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh",binding.swipeRefresh.isRefreshing());
        outState.putInt("page",presenterUiMarketListImp.getPage());
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // Needs binding, adapter, layoutManager and the presenter to exist already, which init()
        // provides.
        if (savedInstanceState!=null) {
            categoryId = savedInstanceState.getString("categoryId");
            config = savedInstanceState.getString("config");
            keyword = savedInstanceState.getString("keyword");
            // Gson needs the TypeToken to rebuild the generic ArrayList element type.
            markets = new Gson().fromJson(savedInstanceState.getString("markets"), new TypeToken<ArrayList<MarketPlaceListModel>>(){}.getType());
            // The presenter gets the page and list only when items were saved, so an empty saved
            // list leaves it in its initial state.
            if (ValidateUtils.sizeOf(markets) > 0) {
                adapter.setData(markets);
                presenterUiMarketListImp.setPage(savedInstanceState.getInt("page", 0));
                presenterUiMarketListImp.setMarkets(markets);
            }
            if (savedInstanceState.getBoolean("isLoadingRefresh",false)) binding.swipeRefresh.setRefreshing(true);
            // A saved progress flag wins, then content if items exist, otherwise the empty state
            // with the empty image.
            if (savedInstanceState.getBoolean("isLoadingFlow",false)) binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
            else if (ValidateUtils.sizeOf(markets) > 0) binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
            else {
                flowLayoutUtils.empty();
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
            // Scroll state is restored last, after the adapter has its data.
            Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            layoutManager.onRestoreInstanceState(listState);
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setup();
    }

    public void init() {
        App.trackScreen("Marketplace");
        initAnimateDurationAddCart();
        adapter = new MarketListAdapter();
        // Grid column count depends on orientation and screen size class
        int columns = 1;
        // Portrait large or xlarge gives 2 columns, landscape large gives 2, landscape xlarge
        // gives 3, and every other screen gives 1.
        if (ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity)==Configuration.SCREENLAYOUT_SIZE_LARGE || ScreenUtils.getScreenLayout(mActivity)==Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            columns = 2;
        } else if (ScreenUtils.getScreenLayout(mActivity)==Configuration.SCREENLAYOUT_SIZE_LARGE) {
            columns = 2;
        } else if (ScreenUtils.getScreenLayout(mActivity)==Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            columns = 3;
        }
        layoutManager = new GridLayoutManager(mActivity, columns);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);
        // The FlowLayout starts in progress and stays there until the first load result switches
        // it.
        flowLayoutUtils.init(binding.flowLayout, false);
        flowLayoutUtils.progress();
    }

    public void setup() {
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            presenterUiMarketListImp.loadRefresh(categoryId, config, keyword);
        });
        // Index p is looked up in this fragment's markets, so that list must stay the same one
        // handed to adapter.setData, as every callback here does.
        adapter.setAnalyticsView(p -> App.trackEvent("Marketplace Category", "View Campaign",String.format("<%1$s|%2$s>", markets.get(p).getID(), markets.get(p).getName())));
        adapter.setOnLoadMoreListener(() -> presenterUiMarketListImp.loadMore(categoryId, config, keyword),binding.recyclerView);
        adapter.setOnClickItemListener((v, p, m) -> {
            App.trackEvent("Marketplace Category", "Click Campaign", String.format("<%1$s|%2$s>", m.getID(), m.getName()));
            presenterUiMarketListImp.clickItem(m);
        });
        // The tapped view is saved before addCart so that addCartSuccess can animate from it.
        adapter.setOnClickCartItemListener((v, p, m) -> {
            mView = v;
            presenterUiMarketListImp.addCart(m.getID());
        });
    }

    /**
     * Stores the new filters and starts a refresh. If binding is still null, the resulting
     * exception is caught and logged, but the filters stay set for later loads.
     */
    public void setConfig(String categoryId, String config, String keyword) {
        try {
            this.categoryId = categoryId;
            this.config = config;
            this.keyword=keyword;
            if (binding.swipeRefresh != null) {
                binding.swipeRefresh.setRefreshing(true);
                presenterUiMarketListImp.loadRefresh(categoryId, config, keyword);
            }
        } catch (Exception ex) { Logg.e("setConfig:= "+ex); }
    }

    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;

    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();

    /**
     * Replaces the whole list with the one given by the presenter, then calls setLoaded to end the
     * adapter's load-more state.
     */
    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {
        this.markets = markets;
        adapter.setData(markets);
        adapter.setLoaded();
    }

    /**
     * A refresh scrolls back to the top and shows the empty state with the empty image when no
     * items come back.
     */
    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
        binding.recyclerView.smoothScrollToPosition(0);
        adapter.setData(markets);
        if (ValidateUtils.sizeOf(markets) > 0) flowLayoutUtils.content();
        else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    @Override
    public void failureLoadMore() { adapter.setLoaded(); }

    /**
     * Existing items stay visible after a failed refresh; the error image shows only when the list
     * is empty.
     */
    @Override
    public void failureRefresh() {
        if (ValidateUtils.sizeOf(markets) > 0) flowLayoutUtils.content();
        else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    /**
     * Stops the spinner and shows the internet message only when there is nothing to display.
     */
    @Override
    public void alertInternet() {
        binding.swipeRefresh.setRefreshing(false);
        if (ValidateUtils.sizeOf(markets) > 0) flowLayoutUtils.content();
        else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
            flowLayoutUtils.setText(getString(R.string.alert_internet));
        }
    }

    @Override
    public void hideProgress() { binding.swipeRefresh.setRefreshing(false); }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> upDatas) {
        markets = upDatas;
        adapter.setData(markets);
    }

    /**
     * Pushes a list supplied from outside into both the adapter and the presenter, so later paging
     * continues from it.
     */
    public void setMarkets(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
        adapter.setData(markets);
        presenterUiMarketListImp.setMarkets(markets);
        if (ValidateUtils.sizeOf(markets) > 0) flowLayoutUtils.content();
        else {
            flowLayoutUtils.empty();
            flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
            flowLayoutUtils.setText(getString(R.string.text_empty));
        }
    }

    /**
     * Redirects the intent to MarketDetailActivity and adds a title. The intent must already carry
     * extras, because the bundle from getExtras is used without a null check.
     */
    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType type) {
        intent.setClass(mActivity, MarketDetailActivity.class);
        Bundle bundles = intent.getExtras();
        bundles.putString("title", getString(R.string.header_market_detail_activity));
        intent.putExtras(bundles);
        startActivity(intent);
    }

    @Override
    public void openDetail(Intent intent, PresenterUiMarketListImp.IntentType type) {
        startActivity(intent);
    }

    private Animator mCurrentAnimator;
    private int mShortAnimationDuration;

    @Override
    public void addCartSuccess() { zoomImageFromAddCart(mView); }

    /**
     * The duration comes from the platform's config_longAnimTime value.
     */
    private void initAnimateDurationAddCart() {
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    /**
     * Scratch geometry reused by each zoom animation.
     */
    Rect startBounds = new Rect();
    Rect finalBounds = new Rect();
    Point globalOffset = new Point();
    float startScaleFinal;

    /**
     * Cancels any running zoom, then computes start and end rectangles relative to the container
     * and animates expandedImage between them.
     */
    private void zoomImageFromAddCart(final View thumbView) {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        if (binding.expandedImage != null)
            Picasso.with(mActivity).load(R.drawable.ic_cart_anim).into(binding.expandedImage);
        thumbView.getGlobalVisibleRect(startBounds);
        binding.container.getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted into the container's coordinates, the same space the View.X
        // and View.Y values use.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // The start rectangle is widened or heightened to the container's aspect ratio. For
        // example, a 100x100 start in a 1000x2000 container compares 0.5 with 1 and takes the else
        // branch: startScale = 100/1000 = 0.1, startHeight = 200, and deltaHeight = 50 moves top
        // up by 50 and bottom down by 50.
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        thumbView.setAlpha(1f);
        binding.expandedImage.setVisibility(View.VISIBLE);
        // A top-left pivot makes scaling grow from the same corner that X and Y position.
        binding.expandedImage.setPivotX(0f);
        binding.expandedImage.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(binding.expandedImage, View.X,
                startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_X,
                        startScale, finalBounds.left))
                .with(ObjectAnimator.ofFloat(binding.expandedImage, View.SCALE_Y,
                        startScale, finalBounds.top));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new AnticipateInterpolator());
        // Both end and cancel clear mCurrentAnimator, so the next zoom only cancels an animation
        // that is still running.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mActivity instanceof MainActivity && ((MainActivity) mActivity).getToolbarMainBar() != null) {
                    YoYo.with(Techniques.Shake)
                            .duration(700)
                            .playOn(((MainActivity) mActivity).getToolbarMainBar().layoutBasket);
                    ((MainActivity) mActivity).onResume();
                }
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        // Stored so that a new cart success can cancel this animation first.
        mCurrentAnimator = set;
        startScaleFinal = startScale;
    }

}
