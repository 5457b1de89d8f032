/*
 * Declares the view and presenter contracts for deactivating a card: the view gets the response
 * with its parsed result, or the failure body.
 */
package com.pelleren.libs.kt_lang.card.inactivate

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.ResultModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class InActivateCardMVP {

    interface View : InternetView {
        fun successInActivateCard(response: ResponseModel, result: ResultModel)
        fun failureInActivateCard(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceInActivateCard(urlWallet: String, tokenWallet: String, cardId: String)
    }
}
