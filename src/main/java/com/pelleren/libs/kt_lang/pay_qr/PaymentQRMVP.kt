/*
 * Defines the contract between the QR payment screen and its presenter. The presenter sends one
 * payment request, and the view gets back either the success response or the failure response.
 */
package com.pelleren.libs.kt_lang.pay_qr

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class PaymentQRMVP{
    interface Presenter : BasePresenter<View>{
        /**
         * amount is optional and defaults to null, so callers that leave it out send no amount at
         * all.
         */
        fun callServicePayment(urlWallet : String, tokenWallet : String, code : String, cardId : String, mac_address : String, amount: String? = null)
    }
    interface View : InternetView{
        fun successPayment(response: ResponseModel)
        fun failurePayment(response: ResponseModel)
    }
}
