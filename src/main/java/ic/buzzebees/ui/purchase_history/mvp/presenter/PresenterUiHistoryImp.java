/*
 * Drives a paged purchase history list and decides what tapping an item does. loadRefresh and
 * loadMore call PurchasePresenter, which replies through successPurchase or failurePurchase. The
 * loadingType set before each call picks how the reply is merged into purchaseItems and which view
 * callback fires, and it is then reset to None. clickItem works out from an item's type, delivery,
 * point type, expiry and install state whether it may be acted on, routes it to a view action, and
 * saves the item and index that clickPositiveInstall and updateUse use later. init must run before
 * any load or click.
 */
package ic.buzzebees.ui.purchase_history.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.purchase.PurchasePointLogModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.AppUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.ui.purchase_history.mvp.view.ViewUiHistoryImp;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class PresenterUiHistoryImp implements ViewUiHistoryImp.PresenterUiHistory,PurchaseMVP.View {
    public ViewUiHistoryImp.ViewUiHistory view;
    private Context mContext;
    private PurchaseModel purchase;
    /**
     * Holds the loaded items; during a load-more, a null entry at the end stands for the progress
     * row.
     */
    private ArrayList<PurchaseModel> purchaseItems = new ArrayList<>();
    /**
     * page is an item offset, not a page number: it is 0 on refresh and grows by 25 per load-more,
     * so the third load-more asks for offset 75. position is the index last passed to clickItem.
     */
    private int page = 0,position;
    /**
     * When this is None, successPurchase only hides progress and failurePurchase does nothing.
     */
    private LoadingType loadingType = LoadingType.None;
    private PurchasePresenter purchasePresenter;
    public PresenterUiHistoryImp(Context mContext){
        this.mContext = mContext;
    }
    public void init(ViewUiHistoryImp.ViewUiHistory view) {
        this.view = view;
        purchasePresenter = new PurchasePresenter(mContext);
        // Registers this object as the callback target, so purchase replies arrive through the
        // PurchaseMVP.View methods below.
        purchasePresenter.initView(this);
    }
    @Override
    public void loadRefresh(String endpoint) {
        this.page = 0;
        this.loadingType = LoadingType.Refresh;
        purchasePresenter.callServicePurchase("https://api.rewards-service.example/",UserPref.Get.tokenBuzz(),endpoint,String.valueOf(page));
    }
    @Override
    public void loadMore(String endpoint) {
        this.page = this.page + 25;
        this.loadingType = LoadingType.LoadMore;
        // The null entry makes the view show a progress row at the end until successPurchase
        // removes it.
        purchaseItems.add(null);
        view.updateProgressLoadMore(purchaseItems);
        purchasePresenter.callServicePurchase("https://api.rewards-service.example/",UserPref.Get.tokenBuzz(),endpoint,String.valueOf(page));
    }
    @Override
    public void successPurchase(@NotNull ResponseModel response, @NotNull ArrayList<PurchaseModel> purchases) {
        view.hideProgress();
        switch (loadingType){
            case LoadMore:
                // loadMore always adds the placeholder first, so the list is not empty here, and
                // only a trailing null is removed before the new items are appended.
                if(purchaseItems.get(ValidateUtils.sizeOf(purchaseItems)-1) == null){
                    purchaseItems.remove(ValidateUtils.sizeOf(purchaseItems)-1);
                }
                purchaseItems.addAll(purchases);
                view.successLoadMore(purchaseItems);
                break;
            case Refresh:
                // Refresh takes the returned list itself instead of copying it, so later load-more
                // results are appended to that same list.
                purchaseItems = purchases;
                view.successRefresh(purchaseItems);
                break;
        }
        loadingType = LoadingType.None;
    }
    @Override
    public void failurePurchase(@NotNull ResponseModel response) {
        switch (loadingType){
            case LoadMore:
                view.failureLoadMore();
                break;
            case Refresh:
                view.failureRefresh();
                break;
        }
        loadingType = LoadingType.None;
    }
    /**
     * The point log callbacks of PurchaseMVP.View do nothing in this presenter.
     */
    @Override
    public void successPurchasePointLog(@NotNull ResponseModel response, @NotNull ArrayList<PurchasePointLogModel> purchases) {

    }
    @Override
    public void failurePurchasePointLog(@NotNull ResponseModel response) {

    }
    @Override
    public void clickItem(int position) {
        // With no network nothing is stored or routed, so position and purchase keep their earlier
        // values.
        if(NetUtil.isNotNetworkAvailable(mContext)){
            view.alertInternet();
        }else{
            this.position = position;
            purchase = purchaseItems.get(position);
            // isCanClick goes through several stages, and each later one can overwrite the earlier
            // ones: type rules, delivery rules, expiry, the type 6 install rule and last the
            // parcel rule.
            boolean isCanClick = true;

            if(purchase.getType() == 0){
                isCanClick = false;
            }else if(purchase.getType() == 1){
                isCanClick = false;
            }else if(purchase.getType() == 2){
                isCanClick = false;
            }else if(purchase.getType() == 3){

            }else if(purchase.getType() == 5){
                isCanClick = false;
            }else if(purchase.getType() == 6){
                if(!purchase.isInstalledApp()) {
                    isCanClick = true;
                }else{
                    isCanClick = false;
                }
            }else if(purchase.getType() == 8){
                // For type 8, a null point type blocks the item; otherwise any point type other
                // than "get" allows it, whatever the interface display.
                if(purchase.getPointType() == null){
                    isCanClick = false;
                }else {
                    if (purchase.getInterfaceDisplay().equals("web")){
                        isCanClick = false;
                        if (!purchase.getPointType().equals("get")) {
                            isCanClick = true;
                        }
                    }else {
                        if (!purchase.getPointType().equals("get")) {
                            isCanClick = true;
                        }else{
                            isCanClick = false;
                        }
                    }
                }
            }

            // A delivered item is blocked if shipped, if it is a type 0 item with a win, or if it
            // is any type other than 0; a delivered type 0 item without a win keeps its earlier
            // value.
            if (purchase.isDelivered()) {
                if(purchase.isShipped()) {
                    isCanClick =  false;
                }else if (purchase.getType() == 0 && purchase.isHasWinner() && purchase.isWinner()) {
                    isCanClick = false;
                } else {
                    if (purchase.getType() != 0) {
                        isCanClick = false;
                    }
                }
            }else{
                // Undelivered items of types 0, 5 and 6 are blocked, and type 8 is blocked for
                // survey displays or a "get" point type. Every other type becomes clickable, for
                // example type 1, which the first stage had blocked.
                if(purchase.getType() == 0 || purchase.getType() == 5 || purchase.getType() == 6){
                    isCanClick = false;
                }else{
                    if (purchase.getType() == 8){
                        if(purchase.getInterfaceDisplay() == null){
                            isCanClick = false;
                        }else{
                            if(purchase.getInterfaceDisplay().equals("survey") || purchase.getInterfaceDisplay().equals("surveyapprove")){
                                isCanClick = false;
                            }else{
                                if(purchase.getPointType().equals("get")){
                                    isCanClick = false;
                                }
                            }
                        }
                    }else{
                        isCanClick = true;
                    }
                }
            }

            //check expire
            if(purchase.getExpireIn() != null){
                // A negative expireIn blocks the item, and a null expireIn skips this check.
                if(purchase.getExpireIn() < 0){
                    isCanClick = false;
                }
            }

            // This runs after the expiry check, so a type 6 item whose app is not installed stays
            // clickable even when expired.
            if (purchase.getType() == 6) {
                if (!purchase.isInstalledApp()) {
                    isCanClick = true;
                }else{
                    isCanClick = false;
                }
            }

            // A delivered item with a parcel number is always clickable, whatever the earlier
            // stages decided, so even a shipped, expired item opens its parcel page.
            if(purchase.isDelivered() && ValidateUtils.notNull(purchase.getParcelNo())){
                isCanClick = true;
            }
            if(isCanClick){
                // This repeats the override's condition, so parcel items go to the web view and
                // never reach the market actions below.
                if (purchase.isDelivered() && ValidateUtils.notNull(purchase.getParcelNo())) {
                    Intent intent = new Intent();
                            intent.putExtra("url", "https://misc-web.example/logistic/status.html?code=" + purchase.getParcelNo() + "&header=false");
                            intent.putExtra("message", purchase.getParcelNo());
                        view.openWebsiteWithOutClass(intent,IntentType.WebsiteParcel);
                }else {
                    // String.valueOf gives the text "null" for a null object value, so such fields
                    // show that text in the confirm dialog.
                    MarketPlaceDetailModel market = new MarketPlaceDetailModel();
                    market.setID(String.valueOf(purchase.getID()));
                    market.setAgencyName(String.valueOf(purchase.getAgencyName()));
                    market.setFullImageUrl(purchase.getFullImageUrl());
                    market.setName(String.valueOf(purchase.getName()));
                    market.setExpireDate(String.valueOf(purchase.getVoucherExpireDate()));

                    if (purchase.getType() == 8) {
                        // A type 8 item with a non-web display and a non-"get" point type is used
                        // directly if already used, and otherwise the user is asked to confirm; of
                        // the other type 8 items, only a "use" point type calls the used service.
                        if (!purchase.getInterfaceDisplay().equals("web") && !purchase.getPointType().equals("get")) {
                            if (purchase.isUsed()) {
                                view.callServicePurchaseUsed(purchase);
                            } else {
                                view.showDialogConfirmUsed(purchase, market);
                            }
                        } else {
                            if (purchase.getPointType().equals("use")) {
                                view.callServicePurchaseUsed(purchase);
                            }
                        }
                    } else {
                        if (purchase.getType() == 6) {
                            if (!purchase.isInstalledApp()) {
                                boolean hasApp = false;
                                // hasApp is true only if a package name is given and that package
                                // is installed; then the server is asked to verify, otherwise the
                                // install dialog is shown.
                                if ((ValidateUtils.notEmptyOrNull(purchase.getInstallPackageName()) && AppUtils.checkAppInstall(mContext, ValidateUtils.value(purchase.getInstallPackageName())))) {
                                    hasApp = true;
                                }
                                if (!hasApp) {
                                    view.openDialogInstall();
                                } else {
                                    view.callServicePurchaseVerify(ValidateUtils.value(purchase.getID()));
                                }
                            }
                        } else {
                            if (purchase.getType() == 0) {
                                view.callServicePurchaseWinner(purchase);
                            } else {
                                // A delivered item opens the profile screen when the saved profile
                                // has an address.
                                if (purchase.isDelivered() && ValidateUtils.notNullOrEmpty(UserPref.Get.profile().getAddress())) {
                                    view.openProfile(IntentType.Profile);
                                } else {
                                    // Used items, and items with isIsNotAutoUse set, call the used
                                    // service only when expireIn is null or not negative; an item
                                    // that is neither asks for confirmation first.
                                    if (purchase.isUsed()) {
                                        if (purchase.getExpireIn() == null) {
                                            view.callServicePurchaseUsed(purchase);
                                        } else if (purchase.getExpireIn() >= 0) {
                                            view.callServicePurchaseUsed(purchase);
                                        }
                                    } else {
                                        if (purchase.isIsNotAutoUse()) {
                                            if (purchase.getExpireIn() == null) {
                                                view.callServicePurchaseUsed(purchase);
                                            } else if (purchase.getExpireIn() >= 0) {
                                                view.callServicePurchaseUsed(purchase);
                                            }
                                        } else {
                                            view.showDialogConfirmUsed(purchase, market);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    public void showProgress() {}
    @Override
    public void hideProgress() {}
    @Override
    public void alertInternet() {}
    @Override
    public void clickPositiveInstall() {
        try {
            // Uses the purchase saved by the last clickItem, so this must follow a click; the
            // "{token}" placeholder is replaced with the user's token before ACTION_VIEW opens the
            // URL.
            String url = ValidateUtils.value(purchase.getInstallAppUrl());
            url = url.replace("{token}",UserPref.Get.tokenBuzz());
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logg.toast(mContext, "Error while install application!");
        }
    }
    @Override
    public void updateUse(boolean isUse) {
        // Changes the item at the index saved by clickItem, so the list must not have been
        // refreshed or reordered since that click.
        purchaseItems.get(position).setIsUsed(isUse);
    }
    private enum LoadingType {LoadMore, Refresh, None}

    public enum IntentType{WebsiteParcel,Profile,ShowDialogInstall}
}
