/*
 * Declares the contract between a purchase-verification screen and its presenter: the presenter
 * runs verify, auto-verify and app-install requests, and the View receives each outcome through
 * its callbacks.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class PurchaseVerifySubmitMVP {
    interface View : InternetView {
        fun successPurchaseVerify(response: ResponseModel)
        fun failurePurchaseVerify(response: ResponseModel)
        /**
         * App install reports success and failure through one callback, with the flag telling them
         * apart, unlike the separate verify callbacks above.
         */
        fun responsePurchaseAppInstall(success: Boolean, response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServicePurchaseVerify(urlBzbs: String, tokenBzbs: String, purchaseId: String? = null)
        fun callServicePurchaseVerifyAuto(urlBzbs: String, tokenBzbs: String, encrypt: String? = null)
        fun callServicePurchaseAppInstall(urlBzbs: String, tokenBzbs: String)
    }
}
