/*
 * Declares the contract for marking a purchase as used. On success the view receives the parsed
 * confirmation plus the purchase it was given; on failure it receives the raw response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class PurchaseUsedMVP {
    interface View : InternetView {
        fun successPurchaseUsed(response: ResponseModel, confirmRedeem: ConfirmOnDialogRedeemModel, purchase: PurchaseModel?)

        fun failurePurchaseUsed(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * purchase defaults to null, which leaves the redeem key empty in the request.
         */
        fun callServicePurchaseUsed(urlBzbs: String, tokenBzbs: String, purchase: PurchaseModel? = null)
    }
}
