/*
 * Declares the contract between a top-up screen and its presenter. The presenter requests the
 * top-up config, the bank list or a wallet top-up, and the view gets a success or failure callback
 * for each.
 */
package com.pelleren.libs.kt_lang.topup

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.topup.BankTopupModel
import com.pelleren.libs.models.topup.TopupConfigModel
import com.pelleren.libs.v2.common.BasePresenter
import java.util.ArrayList

class TopupMVP {

    interface View : InternetView {
        fun successConfigTopup(response: ResponseModel, topupConfig: TopupConfigModel)
        fun failureConfigTopup(response: ResponseModel)
        /**
         * Delivers purchase records, and no failure counterpart is declared for it.
         */
        fun successPurchase(response: ResponseModel, purchases: ArrayList<PurchaseModel>)
        fun successBankTopup(response: ResponseModel, bankTopupModel: ArrayList<BankTopupModel>)
        fun failureBankTopup(response: ResponseModel)
        fun successTopup(response: ResponseModel)
        fun failureTopup(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View>{
        fun callServiceConfigTopup(urlBzbs: String, tokenBzbs: String, config: String)
        fun callServiceBankTopup(urlBzbs: String, showProgress: Boolean)
        /**
         * Takes a wallet URL and token, unlike the other two calls, which take Bzbs ones.
         */
        fun callServiceTopupMyWallet(urlWallet: String, tokenWallet: String, code: String, cardId: String)
    }

}
