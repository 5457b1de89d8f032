/*
 * Acts as the presenter between a purchase list screen and an inner PurchasePresenter that makes
 * the service calls. It keeps the loaded purchase items, the point-log entries, the paging offset
 * and the last tapped position, and decides what a tap on an item does. Each load method sets
 * loadingType, may append a null placeholder row, and calls the service. The inner presenter then
 * reports back through successPurchase, failurePurchase, successPurchasePointLog or
 * failurePurchasePointLog, which merge or replace the list according to loadingType and reset it
 * to None. Because loadingType is a single field, each callback is read against the most recent
 * load call.
 */
package com.pelleren.bzbslibs.mvp.view.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.pelleren.bzbslibs.utils.ListUtils
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP
import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.purchase.PurchasePointLogModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.AppUtils
import com.pelleren.libs.utils.Logg
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils

/**
 * Every call on purchaseView uses a safe call, so with no view the presenter still updates its own
 * state and only the screen updates are dropped.
 */
class PurchaseViewPresenter (val mContext: Context, val purchaseView: PurchaseViewMVP.PurchaseView? = null) : PurchaseViewMVP.PurchasePresenter, PurchaseMVP.View {

    /**
     * Offset into the purchase list: it grows by 25 on each load-more, goes back to 0 on refresh,
     * and is sent to the service as a string.
     */
    override var page:Int = 0
    private var purchase: PurchaseModel? = null
    private var loadingType = LoadingType.None
    private var purchaseItems = java.util.ArrayList<PurchaseModel>()
    /**
     * Index of the last tapped item; updateUse writes the used flag back into purchaseItems at
     * this index.
     */
    private var position = 0
    private var purchaseLogPoints = ArrayList<PurchasePointLogModel>()
    /**
     * month and type are saved by loadRefreshPointLog and reused by loadMorePointLog, so later
     * pages keep the same filter.
     */
    private var month = ""
    private var type = ""
    private val purchasePresenter = PurchasePresenter(mContext)

    /**
     * Registers this object as the inner presenter's view so that its results reach the callbacks
     * below.
     */
    init {
        purchasePresenter.initView(this)
    }

    /**
     * Keeps the caller's list instance as the current items; clickItem indexes into it.
     */
    override fun setPurchase(list: ArrayList<PurchaseModel>) {
        purchaseItems = list
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun clickItem(position : Int, urlParcel : String, header : Boolean?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            purchaseView?.alertInternet()
        } else {
            this.position = position
            // Throws if position is outside the list.
            purchase = purchaseItems[position]

            // Null placeholder rows (shown while loading more) are not clickable
            if (purchase == null) {
                return
            }

            // Whether the item can be acted on depends on its type, delivery state and expiry
            var isCanClick = true
            if (purchase!!.type == 0) {
                isCanClick = false
            } else if (purchase!!.type == 1) {
                isCanClick = false
            } else if (purchase!!.type == 2) {
                isCanClick = false
            } else if (purchase!!.type == 3) {
                isCanClick = true
            } else if (purchase!!.type == 5) {
                isCanClick = false
            } else if (purchase!!.type == 6) {
                isCanClick = !purchase!!.isInstalledApp
            } else if (purchase!!.type == 8) {
                isCanClick = if(purchase!!.pointType == null){
                    false
                }else if ("web" == purchase!!.getInterfaceDisplay()) {
                    if ("get" != purchase!!.pointType) {
                        true
                    } else {
                        false
                    }
                } else if ("survey" == purchase!!.getInterfaceDisplay()) {
                    true
                } else if ("surveyapprove" == purchase!!.getInterfaceDisplay()) {
                    true
                } else {
                    if ("get" != purchase!!.pointType) {
                        true
                    } else {
                        false
                    }
                }
            }

            // Second stage overrides the first by delivery state. For example, an undelivered type
            // 1 item is false after stage one but becomes true here, while a delivered and shipped
            // item is always false.
            isCanClick = if (purchase!!.isDelivered) {
                if (purchase!!.isShipped) {
                    false
                } else {
                    if (purchase!!.type == 0 && purchase!!.isHasWinner) {
                        if (purchase!!.isWinner) {
                            false
                        } else isCanClick
                    } else if (purchase!!.type != 0) false else isCanClick
                }
            } else {
                if (purchase!!.type == 0) {
                    false
                } else if (purchase!!.type == 5) {
                    false
                } else if (purchase!!.type == 6) {
                    false
                } else if (purchase!!.type == 8) {
                    if (purchase!!.getInterfaceDisplay() == null || "get" == purchase!!.pointType) false else isCanClick
                } else true
            }

            // A negative expireIn disables the item; a null expireIn skips the check.
            purchase!!.expireIn?.let{
                if(purchase!!.expireIn < 0){
                    isCanClick = false
                }
            }

            // For type 6 the installed-app flag decides, whatever the earlier stages gave.
            if(purchase!!.type == 6){
                isCanClick = !purchase!!.isInstalledApp
            }

            // A delivered item with a parcel number becomes clickable even if it was expired or
            // shipped.
            if (purchase!!.isDelivered) {
                if(ValidateUtils.notNull(purchase!!.parcelNo)){
                    isCanClick = true
                }
            }

            if (isCanClick) {
                // Delivered items with a parcel number open a tracking page. For example,
                // urlParcel "u?no=", parcel "P1" and header true give "u?no=P1&header=true".
                // header!! throws here if header is null.
                if (purchase!!.isDelivered && purchase != null) {
                    val parcelNo = purchase!!.parcelNo
                    if (parcelNo != null) {
                        val intent = Intent()
                        val strHeader: String = if (header!!) {
                            "&header=true"
                        } else {
                            "&header=false"
                        }

                        intent.putExtra("url", urlParcel + parcelNo + strHeader)
                        intent.putExtra("message", parcelNo)
                        purchaseView?.openWebsiteWithOutClass(intent, IntentType.WebsiteParcel)
                        return
                    }
                }
                // Detail model passed to the confirm-use dialog; the nullable fields are turned
                // into strings with toString.
                val purchasePlaceDetailModel = MarketPlaceDetailModel()
                purchasePlaceDetailModel.id = purchase!!.id.toString()
                purchasePlaceDetailModel.agencyName = purchase!!.agencyName.toString()
                purchasePlaceDetailModel.fullImageUrl = purchase!!.fullImageUrl
                purchasePlaceDetailModel.name = purchase!!.name.toString()
                purchasePlaceDetailModel.expireDate = "" + purchase!!.voucherExpireDate
                purchasePlaceDetailModel.condition = purchase!!.condition.toString()

                // Type 8 point items: anything other than web display or a "get" point type is
                // either used directly or confirmed first. A "use" point type on a web item is
                // used directly.
                if (purchase!!.type == 8) {
                    if ("web" != purchase!!.getInterfaceDisplay() && "get" != purchase!!.pointType) {
                        if (purchase!!.isUsed) {
                            purchaseView?.callServicePurchaseUsed(purchase!!)
                        } else {
                            purchaseView?.showDialogConfirmUsed(purchase!!, purchasePlaceDetailModel)
                        }
                    } else if ("use" == purchase!!.pointType) {
                        purchaseView?.callServicePurchaseUsed(purchase!!)
                    }
                } else if (purchase!!.type == 6) {
                    // App-install items: if the package is missing, the user is asked to install
                    // it. Otherwise verification is manual or auto depending on verifyTypeAndroid,
                    // and any other value does nothing.
                    if (!purchase!!.isInstalledApp) {
                        val hasApp = if (ValidateUtils.notEmptyOrNull(purchase!!.installPackageName)) {
                            AppUtils.checkAppInstall(mContext, ValidateUtils.value(purchase!!.installPackageName))
                        } else {
                            false
                        }
                        if (!hasApp) {
                            purchaseView?.openDialogInstall()
                        } else {
                            if ("manual" == purchase!!.verifyTypeAndroid) {
                                purchaseView?.callServicePurchaseVerify(ValidateUtils.value(purchase!!.id))
                            } else if ("auto" == purchase!!.verifyTypeAndroid) {
                                purchaseView?.callServicePurchaseVerifyAuto(ValidateUtils.value(purchase!!.id))
                            }
                        }
                    }
                } else {
                    // Type 0 goes to the winner service, and a delivered item with a saved profile
                    // address opens the profile. Otherwise, items that are already used or not
                    // auto-used are marked used unless expired, and all others get the confirm
                    // dialog.
                    if (purchase!!.type == 0) {
                        purchaseView?.callServicePurchaseWinner(purchase!!)
                    }else if (purchase!!.isDelivered && ValidateUtils.notNullOrEmpty(UserPref.Get.profile().address)) {
                        purchaseView?.openProfile(IntentType.Profile)
                    } else {
                        if (purchase!!.isUsed) {
                            purchase!!.expireIn?.let{
                                if(purchase!!.expireIn < 0){
                                    return
                                }
                            }
                            purchaseView?.callServicePurchaseUsed(purchase!!)
                        } else if (purchase!!.isIsNotAutoUse) {
                            purchase!!.expireIn?.let{
                                if(purchase!!.expireIn < 0){
                                    return
                                }
                            }
                            purchaseView?.callServicePurchaseUsed(purchase!!)
                        } else {
                            purchaseView?.showDialogConfirmUsed(purchase!!, purchasePlaceDetailModel)
                        }
                    }
                }
            }

        }
    }

    /**
     * Works on the last tapped purchase. It puts the user's token in place of "{token}" in the
     * install URL and opens it. Any exception, including a null purchase, ends in a toast.
     */
    override fun clickPositiveInstall() {
        try {
            val url = ValidateUtils.value(purchase!!.installAppUrl).replace("{token}", UserPref.Get.tokenBuzz(), false)
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Logg.toast(mContext, "Error while install application!")
        }
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    /**
     * Load-more appends to the existing entries and refresh replaces them; a callback with no
     * pending load only hides progress.
     */
    override fun successPurchasePointLog(response: ResponseModel, purchases: ArrayList<PurchasePointLogModel>) {
        when (loadingType) {
            LoadingType.LoadMore -> {
                // Drops the null placeholder row that loadMorePointLog appended before adding the
                // new page.
                purchaseLogPoints = ArrayList(purchaseLogPoints.filterNotNull())
                purchaseLogPoints.addAll(purchases)
                purchaseView?.successLoadMorePointLog(purchaseLogPoints)
            }
            LoadingType.Refresh -> {
                purchaseLogPoints = purchases
                purchaseView?.successRefreshPointLog(purchaseLogPoints)
            }
            else -> {}
        }

        // Resets the state so that a later callback is not merged twice.
        loadingType = LoadingType.None
        purchaseView?.hideProgress()
    }

    override fun failurePurchasePointLog(response: ResponseModel) {
        when (loadingType) {
            LoadingType.LoadMore -> purchaseView?.failureLoadMore()
            LoadingType.Refresh -> purchaseView?.failureRefresh()
            else -> {}
        }

        loadingType = LoadingType.None
        purchaseView?.hideProgress()
    }

    override fun loadMore(urlBzbs: String, config: String) {
        // The offset is advanced before the call, so the first load-more requests offset "25".
        page += 25
        loadingType = LoadingType.LoadMore
        // Appends a null row that the view shows as a loading indicator; clickItem ignores it and
        // successPurchase removes it.
        purchaseItems = ListUtils.addNullPurchase(purchaseItems)

        purchaseView?.updateProgressLoadMore(purchaseItems)

        try {
            purchasePresenter.callServicePurchase(urlBzbs, UserPref.Get.tokenBuzz(), config, "" + page)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets loadingType so that successPurchase replaces the whole list with the first page.
     */
    override fun loadRefresh(urlBzbs: String, config: String) {
        page = 0
        loadingType = LoadingType.Refresh
        try {
            purchasePresenter.callServicePurchase(urlBzbs, UserPref.Get.tokenBuzz(), config, "" + page)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadMorePointLog(urlBzbs: String) {
        loadingType = LoadingType.LoadMore
        // The paging key is read from the last real entry before the placeholder is added; last()
        // throws if the log is empty.
        val rowKey = purchaseLogPoints.last().rowKey
        purchaseLogPoints = ListUtils.addNullPointLog(purchaseLogPoints)

        purchaseView?.updateProgressLoadMorePointLog(purchaseLogPoints)

        try {
            purchasePresenter.callServicePurchasePointLog(urlBzbs, UserPref.Get.tokenBuzz(), month, type, rowKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadRefreshPointLog(urlBzbs: String, month: String, type: String) {
        this.month = month
        this.type = type
        loadingType = LoadingType.Refresh
        try {
            // A null row key asks the service for the first page of the filtered log.
            purchasePresenter.callServicePurchasePointLog(urlBzbs, UserPref.Get.tokenBuzz(), month, type, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the stored item in step after a use call; this relies on position still pointing at
     * the tapped item.
     */
    override fun updateUse(used: Boolean) {
        purchaseItems[position].setIsUsed(used)
    }

    override fun successPurchase(response: ResponseModel, purchases: ArrayList<PurchaseModel>) {
        purchaseView?.hideProgress()
        when (loadingType) {
            LoadingType.LoadMore -> {
                // Removes the placeholder null added in loadMore, then appends the new page.
                purchaseItems = ArrayList(purchaseItems.filterNotNull())
                purchaseItems.addAll(purchases)

                purchaseView?.successLoadMore(purchaseItems, purchases)
            }
            LoadingType.Refresh -> {
                // Refresh takes the received list itself as the current items.
                purchaseItems = purchases
                purchaseView?.successRefresh(purchaseItems)
            }
            else -> {}
        }

        loadingType = LoadingType.None
    }

    override fun failurePurchase(response: ResponseModel) {
        when (loadingType) {
            LoadingType.LoadMore -> purchaseView?.failureLoadMore()
            LoadingType.Refresh -> purchaseView?.failureRefresh()
            else -> {}
        }

        loadingType = LoadingType.None
    }

    /**
     * Tells the shared success and failure callbacks whether to append, replace or ignore a
     * result.
     */
    private enum class LoadingType {
        LoadMore, Refresh, None
    }

    /**
     * Tells the view which screen or action an intent or request is for.
     */
    enum class IntentType {
        WebsiteParcel, Profile, ShowDialogInstall
    }

    override fun alertInternet() {

    }
}
