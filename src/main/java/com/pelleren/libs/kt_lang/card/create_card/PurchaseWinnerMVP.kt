/*
 * Declares the contract for the purchase-winner screen: the presenter sends a PurchaseModel, and
 * the View receives either the response with the posted winner and purchase, or the failure
 * response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PostWinnerModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class PurchaseWinnerMVP {
    interface View : InternetView {
        fun successPurchaseWinner(response: ResponseModel, postWinner: PostWinnerModel, purchase: PurchaseModel)
        fun failurePurchaseWinner(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServicePurchaseWinner(urlBzbs: String, tokenBzbs: String, purchase: PurchaseModel)
    }
}
