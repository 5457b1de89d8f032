/*
 * Contract between the market list screen and its presenter. Presenter receives item clicks, the
 * list to keep, and requests for the next page or a refresh. View receives navigation requests,
 * with the IntentType telling detail from website, and the progress, success and failure results
 * of each load.
 */
package com.pelleren.bzbslibs.mvp.view.market_list;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.v2.common.BasePresenter;

import java.util.ArrayList;

public interface MarketListViewMVP {
    interface Presenter extends BasePresenter<View> {
        void clickItem(MarketPlaceListModel market, String theme, String scheme);

        void setMarkets(ArrayList<MarketPlaceListModel> markets);

        void loadMore(String url, String categoryId, String config, String keyword, String startdate);

        void loadRefresh(String url, String categoryId, String config, String keyword, String startdate, String top);
    }

    interface View {
        void openDetail(MarketPlaceListModel market, MarketListViewPresenter.IntentType type);

        void openWebsite(MarketPlaceListModel market, String url, MarketListViewPresenter.IntentType type);

        void alertInternet();

        void hideProgress();

        void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets);

        void successLoadMore(ArrayList<MarketPlaceListModel> markets);

        void successRefresh(ArrayList<MarketPlaceListModel> markets);

        void failureRefresh();

        void failureLoadMore();
    }
}
