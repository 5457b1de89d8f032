/*
 * Declares the contract for creating a wallet card and verifying a member card. The presenter
 * takes the wallet URL, plus an issuer for creation, and answers through paired success and
 * failure callbacks; creation success also carries a CreateCardModel.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.CreateCardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class CardMVP {
    interface View : InternetView {

        fun createCardSuccess(response: ResponseModel, card: CreateCardModel)
        fun createCardFailure(response: ResponseModel)

        fun verifyAuthenCardSuccess(response: ResponseModel)
        fun verifyAuthenCardFailure(response: ResponseModel)

    }
    interface Presenter : BasePresenter<View>{

        fun callCreateCard(urlWallet: String, issuer: String)
        fun callVerifyAuthenMemberCard(urlWallet: String)

    }
}
