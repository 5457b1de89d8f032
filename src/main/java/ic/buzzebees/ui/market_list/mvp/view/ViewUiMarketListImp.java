/*
 * Defines the contract between the market-list presenter and its screen. The presenter keeps the
 * market list through setMarkets and tracks a page number with setPage and getPage. It fetches
 * data through loadMore and loadRefresh, and handles item clicks and addCart. The view answers
 * through success and failure callbacks for each load, and through openDetail and openWebsite,
 * which carry an IntentType. It also has alertInternet, addCartSuccess and hideProgress. Because
 * the presenter extends BasePresenter typed on ViewUiMarketList, the two are bound together.
 */
package ic.buzzebees.ui.market_list.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.v2.common.BasePresenter;

import ic.buzzebees.ui.market_list.mvp.presenter.PresenterUiMarketListImp;

import java.util.ArrayList;

public interface ViewUiMarketListImp {

    interface PresenterUiMarketList extends BasePresenter<ViewUiMarketList> {
        void setMarkets(ArrayList<MarketPlaceListModel> markets);
        /**
         * loadMore and loadRefresh take the same category, config and keyword filters.
         */
        void loadMore(String categoryId, String config, String keyword);
        /**
         * The page number is set and read separately from the load calls, so callers decide when
         * it moves.
         */
        void setPage(int p);
        int getPage();
        void loadRefresh(String categoryId, String config, String keyword);
        void clickItem(MarketPlaceListModel model);
        void addCart(String campaignId);
    }

    interface ViewUiMarketList {
        void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets);

        /**
         * Receives both the list so far and the newly loaded batch, so the view can handle the two
         * separately.
         */
        void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> more);

        void failureLoadMore();

        void successRefresh(ArrayList<MarketPlaceListModel> markets);

        void failureRefresh();

        /**
         * openDetail and openWebsite both get a ready-made Intent plus its IntentType, and differ
         * only in which callback is used.
         */
        void openDetail(Intent intent, PresenterUiMarketListImp.IntentType type);

        void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType type);

        void alertInternet();

        void addCartSuccess();

        void hideProgress();
    }

}
