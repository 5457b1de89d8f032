/*
 * Contract for validating an initial top-up: the presenter takes a wallet URL, issuer and contact
 * number, and the view gets either the raw response with a parsed InitialTopupModel or the failure
 * response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.cashback.InitialTopupModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class CashbackMVP {

    interface View : InternetView {
        fun callValidateInitialTopupSuccess(response: ResponseModel, model: InitialTopupModel)
        fun callValidateInitialTopupFailure(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callValidateInitialTopup(urlWallet: String, issuer: String, contact_number: String)
    }
}
