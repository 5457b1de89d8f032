/*
 * Drives a paged market list screen. It sits between the UI view and two library presenters, one
 * for the list and one for add-to-cart, and handles their callbacks. `loadRefresh` resets the
 * offset, and `loadMore` advances it and appends a placeholder row. The success and failure
 * callbacks use `loadingType` to either replace the list or merge into it, then reset it to None.
 * Clicking an item opens either a detail screen or, for type "8", a built web URL. `initView` must
 * run before any load, add-cart or destroy call, because it creates both presenters.
 */
package ic.buzzebees.ui.market_list.mvp.presenter;

import android.content.Context;

import com.pelleren.bzbslibs.kt_utils.FilterUtils;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.market_place.market_add_cart.MarketAddCartMVP;
import com.pelleren.libs.kt_lang.market_place.market_add_cart.MarketAddCartPresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_list.mvp.view.ViewUiMarketListImp;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiMarketListImp
        implements
        ViewUiMarketListImp.PresenterUiMarketList,
        MarketListMVP.View,
        MarketAddCartMVP.View {
    private final Context mContext;
    public ViewUiMarketListImp.ViewUiMarketList view;

    private MarketListMVP.Presenter presenter;
    private MarketAddCartMVP.Presenter marketAddCartPresenter;


    private String keyword;
    private String categoryId;
    private String config;
    /**
     * During a load-more this list holds a trailing null placeholder until a callback filters it
     * out.
     */
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<MarketPlaceListModel>();
    /**
     * Records which request is pending so the shared callbacks know whether to merge or replace.
     * Only one pending kind is tracked at a time.
     */
    private LoadingType loadingType = LoadingType.None;

    /**
     * An item offset rather than a page number, stepping by 25: 0, 25, 50 and so on.
     */
    private int page = 0;


    public PresenterUiMarketListImp(Context mContext) {
        this.mContext = mContext;

    }


    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void initView(ViewUiMarketListImp.ViewUiMarketList view) {
        this.view = view;
        // Both presenters are created here and report back to this object through the implemented
        // View interfaces.
        presenter = new MarketListPresenter(mContext);
        presenter.initView(this);


        marketAddCartPresenter = new MarketAddCartPresenter(mContext);
        marketAddCartPresenter.initView(this);
    }

    @Override
    public void deviceAppId(String id) {
    }

    @Override
    public void destroy() {
        // Only the list presenter is destroyed here.
        presenter.destroy();
    }

    @Override
    public void setMarkets(ArrayList<MarketPlaceListModel> markets) {
        // Stores the caller's list itself, so the null added by `loadMore` also appears in that
        // list.
        this.markets = markets;
    }


    @Override
    public void loadMore(String categoryId, String config, String keyword) {
        // The offset is advanced before the request, and `failureList` subtracts 25 again if it
        // fails. The null entry gives the view a placeholder row while loading.
        page += 25;
        loadingType = LoadingType.LoadMore;
        markets.add(null);
        view.updateProgressLoadMore(markets);
        // Uses the arguments passed in, not the fields stored by `loadRefresh`. The final flag is
        // false here and true in `loadRefresh`.
        presenter.callServiceList("https://api.loyalty-shop.example/", UserPref.Get.tokenBuzz(), categoryId, config, String.valueOf(page), keyword, null, null, false);
    }

    @Override
    public void loadRefresh(String categoryId, String config, String keyword) {
        this.categoryId = categoryId;
        this.config = config;
        this.keyword = keyword;
        loadingType = LoadingType.Refresh;

        // A refresh always starts again from offset 0.
        page = 0;
        presenter.callServiceList("https://api.loyalty-shop.example/", UserPref.Get.tokenBuzz(), categoryId, config, String.valueOf(page), keyword, null, null, true);
    }


    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> loadedMarkets) {
        // With None, no list change is made. LoadMore runs the list through
        // `FilterUtils.filterMarketListNull` before appending, then gives the view both the whole
        // list and just the new batch.
        switch (loadingType) {

            case LoadMore:
                markets = FilterUtils.filterMarketListNull(markets);
                markets.addAll(loadedMarkets);
                view.successLoadMore(markets, loadedMarkets);
                break;
            case Refresh:
                // A refresh replaces the list with the loaded batch.
                markets = loadedMarkets;
                view.successRefresh(markets);
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void failureList(@NotNull ResponseModel response) {
        switch (loadingType) {
            case LoadMore:
                // Rolls the offset back so the next `loadMore` asks for the same offset again. For
                // example, going from 25 to 50 fails, the offset returns to 25, and the next
                // attempt requests 50 again.
                page -= 25;
                markets = FilterUtils.filterMarketListNull(markets);
                view.updateProgressLoadMore(markets);
                view.failureLoadMore();
                break;
            case Refresh:
                // A failed refresh leaves `markets` and `page` as they were.
                view.failureRefresh();
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void alertInternet() {
        view.alertInternet();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        view.hideProgress();

    }

    @Override
    public void clickItem(MarketPlaceListModel market) {
        // Type "8" items open a web page; all others open the detail screen by campaign ID.
        if (market.getType().equals("8")) {
            openWebsite(market);
        } else {
            view.openDetail(MarketDetailActivity.createIntent(mContext, market.getID()), IntentType.Detail);
        }
    }

    @Override
    public void addCart(String campaignId) {
        marketAddCartPresenter.callServiceAddCart("https://api.loyalty-shop.example/", UserPref.Get.tokenBuzz(), campaignId);
    }

    @Override
    public void responseAddCart(boolean success, @NotNull ResponseModel response, @NotNull AddCartModel cart) {
        // A failed add-to-cart response leads to no view call.
        if (success) {
            view.addCartSuccess();
        }
    }


    private void openWebsite(MarketPlaceListModel market) {

        if (market != null) {
            boolean isEmpty = ValidateUtils.value(market.getWebsite()).equals("");
            try {
                if (!isEmpty) {
                    String webUrl = market.getWebsite();
                    try {
                        webUrl = webUrl.replaceAll("<uid>", mContext.getString(R.string.facebook_app_id));
                        webUrl = webUrl.replaceAll("<deviceId>", UserPref.Get.android_id());
                        webUrl = webUrl.replaceAll("<userId>", UserPref.Get.login().getUserId());
                        webUrl = webUrl.replace("{CampaignId}", market.getID()) + (webUrl.contains("?") ? "&" : "?") + "theme=buzzebees";
                    } catch (Exception e) {

                    }

                    // `utm` is empty, so it adds nothing between the token and `return_url`.
                    String utm = "";
                    if (!webUrl.startsWith("https://") && !webUrl.startsWith("http://")) {
                        webUrl = "https://" + webUrl;
                    }

                    if (webUrl.contains("?")) {
                        // have '?'
                        webUrl += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + utm + "&return_url=buzzebees-app://views/index?id=" + market.getID() + "&header=false";
                    } else {
                        // do not have '?'
                        webUrl += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + utm + "&return_url=buzzebees-app://views/index?id=" + market.getID() + "&header=false";
                    }
                    webUrl += "&locale=" + UserPref.Get.locale();
                    view.openWebsite(WebViewActivity.createIntent(mContext, webUrl, market, mContext.getString(R.string.header_market_list_web_type_8)), IntentType.Website);
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * Static variant for detail models that returns the URL instead of opening it. A null website
     * throws in the inner block, which swallows it. The following `startsWith` then throws and is
     * caught by the outer block, so the method returns null. A null market also returns null.
     */
    public static String openWebsite(Context mContext, MarketPlaceDetailModel market) {
        String webUrl = null;
        try {
            webUrl = market.getWebsite();
            try {
                webUrl = webUrl.replaceAll("<uid>", mContext.getString(R.string.facebook_app_id));
                webUrl = webUrl.replaceAll("<deviceId>", UserPref.Get.android_id());
                webUrl = webUrl.replaceAll("<userId>", UserPref.Get.login().getUserId());
                webUrl = webUrl.replace("{CampaignId}", market.getID()) + (webUrl.contains("?") ? "&" : "?") + "theme=buzzebees";
            } catch (Exception e) {

            }

            String utm = "";
            if (!webUrl.startsWith("https://") && !webUrl.startsWith("http://")) {
                webUrl = "https://" + webUrl;
            }

            if (webUrl.contains("?")) {
                // have '?'
                webUrl += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + utm + "&return_url=buzzebees-app://views/index?id=" + market.getID() + "&header=false";
            } else {
                // do not have '?'
                webUrl += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + utm + "&return_url=buzzebees-app://views/index?id=" + market.getID() + "&header=false";
            }
            webUrl += "&locale=" + UserPref.Get.locale();
        } catch (Exception e) {
            webUrl = null;
        }
        return webUrl;
    }

    /**
     * Tells the view which kind of intent it is being handed.
     */
    public enum IntentType {
        Website,
        Detail
    }

    /**
     * None means no list request is pending.
     */
    private enum LoadingType {
        LoadMore,
        Refresh,
        None
    }
}
