/*
 * Receives the result of a contract-number request and forwards it to an AuthLoginCallback,
 * tagging each success as LoginType.Device.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.kt_lang.auth.AuthLoginCallback
import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.login.LoginType
import com.pelleren.libs.models.request.ResponseModel
import rx.Observer

internal class ContractNumberObserver(val authCallback: AuthLoginCallback) :
    Observer<ResponseModel> {

  override fun onNext(response: ResponseModel) {
    authCallback.success(response, LoginFacebookModel.parseLoginModel(response.result),
        LoginType.Device)
  }

  override fun onCompleted() {
  }

  override fun onError(e: Throwable) {
    // The Throwable carries no detail; the model comes from AuthUtils.response, which
    // ContractNumberResponseListener stores just before it calls onError.
    authCallback.failure(AuthUtils.response)
  }
}
