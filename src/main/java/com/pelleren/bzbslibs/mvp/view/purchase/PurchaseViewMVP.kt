/*
 * Declares the contract between the purchase list screen and its presenter. The presenter receives
 * commands such as refresh, load more, item clicks and install confirmation. It answers through
 * the view with result lists, failures, progress updates, dialogs, navigation and requests to call
 * purchase services. The presenter's page property holds the paging position that both sides can
 * read and set.
 */
package com.pelleren.bzbslibs.mvp.view.purchase

import android.content.Intent

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.purchase.PurchasePointLogModel

import java.util.ArrayList

class PurchaseViewMVP {
    interface PurchaseView {
        fun successRefreshPointLog(purchasePointLogItems: ArrayList<PurchasePointLogModel>)
        fun successLoadMorePointLog(purchasePointLogItems: ArrayList<PurchasePointLogModel>)
        fun failureLoadMore()
        fun alertInternet()
        fun updateProgressLoadMore(purchaseItems: ArrayList<PurchaseModel>)
        fun updateProgressLoadMorePointLog(purchasePointLogItems: ArrayList<PurchasePointLogModel>)
        /**
         * The presenter passes its IntentType back so the view can tell which kind of navigation
         * it is opening.
         */
        fun openWebsiteWithOutClass(intent: Intent, intentType: PurchaseViewPresenter.IntentType)
        fun openProfile(intentType: PurchaseViewPresenter.IntentType)

        fun successRefresh(purchaseItems: ArrayList<PurchaseModel>)
        fun failureRefresh()
        /**
         * Receives both the newly loaded items and the previous items together.
         */
        fun successLoadMore(purchaseItems: ArrayList<PurchaseModel>, lastPurchaseItems: ArrayList<PurchaseModel>)

        fun hideProgress()
        fun showDialogConfirmUsed(purchase: PurchaseModel, market: MarketPlaceDetailModel)
        fun openDialogInstall()
        fun callServicePurchaseUsed(purchase: PurchaseModel)
        fun callServicePurchaseWinner(purchase: PurchaseModel)
        fun callServicePurchaseVerify(purchaseId: String)
        fun callServicePurchaseVerifyAuto(purchaseId: String)
    }

    interface PurchasePresenter {
        fun loadRefreshPointLog(urlBzbs: String, month: String, type: String)
        fun loadMorePointLog(urlBzbs: String)
        /**
         * Mutable paging counter, readable and settable from outside the presenter.
         */
        var page: Int
        /**
         * header defaults to false when callers omit it.
         */
        fun clickItem(position: Int, urlParcel: String, header: Boolean? = false)
        fun clickPositiveInstall()
        fun setPurchase(list: ArrayList<PurchaseModel>)
        fun updateUse(used: Boolean)
        fun loadMore(urlBzbs: String, config: String)
        fun loadRefresh(urlBzbs: String, config: String)
    }
}
