/*
 * Defines the contract for a card info screen. The presenter can check a payment status by code,
 * or load card details from the wallet URL, wallet token, card id and MAC address. For each
 * request, the view gets either a parsed result model or the raw failure response.
 */
package com.pelleren.libs.kt_lang.card.info_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.card.ResultCheckStatusModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class InfoCardMVP {

    interface View : InternetView {

        fun successCheckPaymentStatus(response: ResponseModel, resultStatus: ResultCheckStatusModel)

        fun failureCheckPaymentStatus(response: ResponseModel)

        fun successInfoCard(response: ResponseModel, infoCard: InfoCardWalletModel)

        fun failureInfoCard(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callCheckPaymentStatus(urlWallet: String, tokenWallet: String, code: String)

        fun callServiceInfoCard(urlWallet: String, tokenWallet: String, cardId: String, mac_address: String)
    }
}
