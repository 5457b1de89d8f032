/*
 * Declares the view and presenter contracts for requesting a one-time password for a mobile
 * number, confirming it, and renewing a stamp. OTPPresenter is bound to a ViewOTP through
 * BasePresenter. successOTP delivers a ResOTPModel of the type that confirmOTP takes back together
 * with the entered code. Renewal outcomes have their own view interface, ViewRenewStamp.
 */
package com.pelleren.libs.kt_lang.otp

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.otp.ConfirmOTPModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class OTPMVP {
  interface ViewOTP : InternetView {
    fun showFailureOTP(response: ResponseModel)
    fun successOTP(response: ResponseModel, resOTPModel: ResOTPModel?, mobileNumber: String)
    fun alertInvalidMobileNumber()
    fun alertFormatMobileNumber()
    fun alertFormatOTP()
    fun showFailureConfirmOTP(response: ResponseModel)
    fun successConfirmOTP(response: ResponseModel, confirmOTPModel: ConfirmOTPModel?)
  }

  interface OTPPresenter : BasePresenter<ViewOTP> {
    fun requestOTP(urlBuzz: String, appId: String, udid: String, mobileNumber: String)
    fun confirmOTP(urlBuzz: String, resOTPModel: ResOTPModel, enterOtp: String, mobileNumber: String, tokenBuzz: String)
    fun renewStamp(urlWallet: String, stampId: String, cardId: String, walletToken: String)
  }

  interface ViewRenewStamp : InternetView {
    fun successRenew(response: ResponseModel)
    fun failureRenew(response: ResponseModel)
  }
}
