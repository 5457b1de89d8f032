/*
 * Contract between a wallet earn screen and its presenter. The view asks the presenter to post an
 * earn request, and the presenter answers through successWalletEarn and the InternetView
 * callbacks.
 */
package com.pelleren.libs.kt_lang.wallet.earn

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.wallet.WalletEarnModel
import com.pelleren.libs.v2.common.BasePresenter

interface WalletEarnMVP {
    interface Presenter : BasePresenter<View> {
        fun callServiceWalletEarn(urlWallet: String, moduleApp: String, tokenWallet: String, code: String, channel: String, amount: String)
    }

    interface View : InternetView {
        /**
         * The presenter passes false with a null walletEarn on failure, and true with the parsed
         * model on success.
         */
        fun successWalletEarn(success: Boolean = false, response: ResponseModel, walletEarn: WalletEarnModel? = null)
    }
}
