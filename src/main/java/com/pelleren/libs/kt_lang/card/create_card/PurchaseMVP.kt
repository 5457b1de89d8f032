/*
 * Declares the contract for loading purchase records and point logs. Each request has its own
 * success callback, which carries the raw response and parsed model list, and its own failure
 * callback, which carries only the response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.purchase.PurchasePointLogModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class PurchaseMVP {
    interface View : InternetView {
        fun successPurchase(response: ResponseModel, purchases: ArrayList<PurchaseModel>)
        fun failurePurchase(response: ResponseModel)
        fun successPurchasePointLog(response: ResponseModel, purchases: ArrayList<PurchasePointLogModel>)
        fun failurePurchasePointLog(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * skip is a String that defaults to "0" when callers omit it.
         */
        fun callServicePurchase(urlBzbs: String, tokenBzbs: String, config: String, skip: String?="0")
        /**
         * lastRowKey is nullable, so callers may leave it out.
         */
        fun callServicePurchasePointLog(urlBzbs: String, tokenBzbs: String, month: String, type: String, lastRowKey: String?)
    }
}
