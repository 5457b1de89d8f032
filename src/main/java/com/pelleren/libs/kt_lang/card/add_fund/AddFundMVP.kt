/*
 * Groups the presenter and view contracts for adding funds to a card. The presenter takes the
 * wallet URL, token, card id and amount, and the view gets either successAddFund with a parsed
 * model or failureAddFund.
 */
package com.pelleren.libs.kt_lang.card.add_fund

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.AddFundModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class AddFundMVP {

    interface Presenter : BasePresenter<View> {
        fun callServiceAddFund(urlWallet: String, tokenWallet: String, cardId: String, amount: String)
    }

    interface View : InternetView {
        fun successAddFund(response: ResponseModel, addFundModel: AddFundModel)

        fun failureAddFund(response: ResponseModel)

    }

}
