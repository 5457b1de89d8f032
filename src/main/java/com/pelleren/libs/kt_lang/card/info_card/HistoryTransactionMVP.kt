/*
 * Defines the contract between a card transaction-history screen and its presenter. The presenter
 * takes a wallet URL, card id and wallet token. The view then gets either one parsed transaction
 * model, a list of history entries, or the raw failure response.
 */
package com.pelleren.libs.kt_lang.card.info_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.history_payment.PaymentTransactionModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class HistoryTransactionMVP {

    interface View: InternetView {

        fun successTransactionHistory(response: ResponseModel, transactionModel: PaymentTransactionModel)

        fun successTransactionHistoryList(response: ResponseModel, transactionModel: ArrayList<PaymentTransactionModel.History>)

        fun failureTransactionHistory(response: ResponseModel)
    }

    interface Presenter: BasePresenter<View> {
        fun callServiceTransactionHistory(urlWallet: String, cardId: String, tokenWallet: String)

        /**
         * The added type filters the history query, and results come back as a list through
         * successTransactionHistoryList.
         */
        fun callServiceTransactionHistory(urlWallet: String, cardId: String, tokenWallet: String, type: String)
    }
}
