/*
 * Pairs two contracts for a purchase history list. ViewUiHistory holds the calls a view implements
 * to show refresh and load-more results and their failures, progress, confirmation and install
 * dialogs, purchase service calls and navigation. PresenterUiHistory holds the actions that view
 * forwards: loading by URL, item clicks, install confirmation and a usage update.
 */
package ic.buzzebees.ui.purchase_history.mvp.view;

import android.content.Intent;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;

import ic.buzzebees.ui.purchase_history.mvp.presenter.PresenterUiHistoryImp;

import java.util.ArrayList;

public interface ViewUiHistoryImp {

    interface ViewUiHistory {
        void failureRefresh();

        void failureLoadMore();

        void successRefresh(ArrayList<PurchaseModel> purchaseModels);

        void successLoadMore(ArrayList<PurchaseModel> purchaseModels);

        void alertInternet();

        void openWebsiteWithOutClass(Intent intent, PresenterUiHistoryImp.IntentType type);

        void openDialogInstall();

        void hideProgress();
        void updateProgressLoadMore(ArrayList<PurchaseModel> purchaseList);

        void showDialogConfirmUsed(PurchaseModel selectPurchaseModel, MarketPlaceDetailModel marketPlaceModel);
        void callServicePurchaseVerify(String otpRef);
        void callServicePurchaseWinner(PurchaseModel purchaseModel);
        void callServicePurchaseUsed(PurchaseModel purchaseModel);
        void openProfile(PresenterUiHistoryImp.IntentType type);
    }

    interface PresenterUiHistory {
        void loadRefresh(String url);

        void loadMore(String url);

        void clickItem(int position);
        void clickPositiveInstall();

        void updateUse(boolean isReady);
    }
}
