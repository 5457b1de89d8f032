/*
 * Drives the market list screen. It handles item taps, builds website URLs and pages the list
 * through an inner MarketListMVP.Presenter, whose results come back through successList and
 * failureList. initView must run first, because it stores the view and creates the inner presenter
 * that the load methods call. loadingType records which request is pending, so a result is applied
 * as a load-more or a refresh. page holds the offset that is sent.
 */
package com.pelleren.bzbslibs.mvp.view.market_list;

import android.content.Context;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.kt_utils.FilterUtils;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MarketListViewPresenter implements MarketListViewMVP.Presenter, MarketListMVP.View{
    private final Context mContext;
    private MarketListMVP.Presenter presenter;
    public MarketListViewMVP.View view;
    private ArrayList<MarketPlaceListModel> markets;
    private MarketPlaceListModel market;
    private String theme;
    private String scheme;
    /**
     * This returns to None after every result, so a callback with no pending load changes nothing.
     */
    private LoadingType loadingType = LoadingType.None;
    /**
     * This is an item offset sent as a string, moving in steps of 25.
     */
    private int page = 0;
    private String deviceAppId;

    public MarketListViewPresenter(Context mContext) {
        this.markets = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void clickItem(MarketPlaceListModel market, String theme, String scheme) {
        this.market = market;
        this.theme = theme;
        this.scheme = scheme;
        // Type "8" items open a built URL instead of the detail screen. If openWebsite returns
        // early or fails, nothing opens.
        if(market.getType().equals("8")){
            openWebsite(market);
        }
        else{
            view.openDetail(market, IntentType.Detail);
        }
    }

    private void openWebsite(MarketPlaceListModel item){
        try{
            if(item == null) return;
            if(ValidateUtils.value(item.getWebsite()).equals("")) return;
            String url = item.getWebsite();
            // Placeholders are filled one at a time. If any lookup throws, the remaining
            // placeholders and the theme parameter are skipped, but the partly filled URL is still
            // used.
            try {
                url = url.replaceAll("<uid>", mContext.getString(R.string.facebook_app_id));
                url = url.replaceAll("<deviceId>", UserPref.Get.android_id());
                url = url.replaceAll("<walletcard>", UserPref.Get.cardWallet());
                url = url.replaceAll("<userId>", UserPref.Get.login().getUserId());
                // The "?" check runs on the URL before the CampaignId is replaced. For example,
                // "host/page" becomes "host/page?theme=dark".
                url = url.replace("{CampaignId}", item.getID()) + (url.contains("?") ? "&" : "?") + "theme=" + ValidateUtils.value(theme);
            } catch (Exception ignored) {

            }

            String device_app_id = "";
            if(!url.startsWith("https://") && !url.startsWith("http://")){
                url = "https://" + url;
            }
            // The token and return parameters join with "&" if a query already exists, else they
            // start one with "?".
            if (url.contains("?")) {
                url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + device_app_id + "&return_url=" + ValidateUtils.value(scheme) + "//view?id=" + item.getID() + "&header=false";
            } else {
                url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + device_app_id + "&return_url=" + ValidateUtils.value(scheme) + "//view?id=" + item.getID() + "&header=false";
            }

            url += "&locale=" + LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext));
            view.openWebsite(item, url, IntentType.Website);

        }catch (Exception ignored){

        }
    }

    /**
     * This builds the same URL as the private method, for a detail model, and returns it. It
     * returns null when the item is null, its website is blank, or any step outside the inner try
     * throws.
     */
    public static String openWebsite(Context mContext, MarketPlaceDetailModel item, String theme, String scheme){
        try{
            if(item == null) return null;
            if(ValidateUtils.value(item.getWebsite()).equals("")) return null;
            String url = item.getWebsite();
            try {
                url = url.replaceAll("<uid>", mContext.getString(R.string.facebook_app_id));
                url = url.replaceAll("<deviceId>", UserPref.Get.android_id());
                url = url.replaceAll("<walletcard>", UserPref.Get.cardWallet());
                url = url.replaceAll("<userId>", UserPref.Get.login().getUserId());
                url = url.replace("{CampaignId}", item.getID()) + (url.contains("?") ? "&" : "?") + "theme=" + ValidateUtils.value(theme);
            } catch (Exception ignored) {

            }

            String device_app_id = "";
            if(!url.startsWith("https://") && !url.startsWith("http://")){
                url = "https://" + url;
            }
            if (url.contains("?")) {
                url += "&token=" + UserPref.Get.tokenBuzzBuyPoint() + device_app_id + "&return_url=" + ValidateUtils.value(scheme) + "//view?id=" + item.getID() + "&header=false";
            } else {
                url += "?token=" + UserPref.Get.tokenBuzzBuyPoint() + device_app_id + "&return_url=" + ValidateUtils.value(scheme) + "//view?id=" + item.getID() + "&header=false";
            }

            url += "&locale=" + LanguageUtils.getLanguage(LanguageUtils.getLanguage(mContext));
            return url;




        }catch (Exception ignored){

        }

        return null;
    }

    @Override
    public void setMarkets(ArrayList<MarketPlaceListModel> markets) {
        this.markets = markets;
    }

    @Override
    public void loadMore(String url, String categoryId, String config, String keyword, String startdate) {
        // The offset is increased before the request, so the first load-more after a refresh asks
        // for offset 25. failureList takes the 25 back.
        this.page += 25;
        this.loadingType = LoadingType.LoadMore;
        // A null entry is appended before the view is updated, and the list is passed through
        // FilterUtils.filterMarketListNull when the result arrives.
        markets.add(null);
        view.updateProgressLoadMore(markets);
        presenter.callServiceList(
                url,
                UserPref.Get.tokenBuzz(),
                categoryId,
                config,
                String.valueOf(page),
                keyword,
                startdate,
                null,
                false
        );
    }

    @Override
    public void loadRefresh(String url, String categoryId, String config, String keyword, String startdate, String top) {
        this.loadingType = LoadingType.Refresh;
        // A refresh restarts paging at offset 0 and sends top, which load-more sends as null.
        this.page = 0;
        presenter.callServiceList(
                url,
                UserPref.Get.tokenBuzz(),
                categoryId,
                config,
                String.valueOf(page),
                keyword,
                startdate,
                top,
                true
        );
    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> items) {

        // The pending loadingType decides how items are applied. Load-more appends them to the
        // current list, and refresh replaces the list with the returned one.
        switch (loadingType){
            case LoadMore:
                markets = FilterUtils.filterMarketListNull(markets);
                markets.addAll(items);
                view.successLoadMore(markets);
                break;
            case Refresh:
                markets = items;
                view.successRefresh(markets);
                break;
        }
        loadingType = LoadingType.None;
    }

    @Override
    public void failureList(@NotNull ResponseModel error) {
        switch (loadingType){
            case LoadMore:
                // Undoing the offset step means a retry asks for the same page again; for example,
                // 50 returns to 25.
                this.page -= 25;
                markets = FilterUtils.filterMarketListNull(markets);
                view.updateProgressLoadMore(markets);
                view.failureLoadMore();
                break;
            case Refresh:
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

    /**
     * A new inner presenter is created on every call and given this object as its view, so results
     * flow back to successList and failureList.
     */
    @Override
    public void initView(MarketListViewMVP.View view) {
        this.view = view;
        this.presenter = new MarketListPresenter(mContext);
        presenter.initView(this);
    }

    @Override
    public void deviceAppId(String device_app_id) {
        this.deviceAppId = device_app_id;
    }

    public enum IntentType{
        Website,
        Detail
    }

    private enum LoadingType{
        LoadMore,
        Refresh,
        None
    }
}
