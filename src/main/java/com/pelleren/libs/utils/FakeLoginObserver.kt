/*
 * Passes the fake-login result to an AuthCallback, parsing response.result into a
 * LoginFacebookModel on success.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.request.ResponseModel
import rx.Observer

internal class FakeLoginObserver(val authCallback: AuthCallback) : Observer<ResponseModel> {
  override fun onNext(response: ResponseModel) {
    authCallback.success(response, LoginFacebookModel.parseLoginModel(response.result))
  }

  override fun onCompleted() {
  }

  override fun onError(e: Throwable) {
    // Reads the model that FakeLoginResponseListener saved in AuthUtils.response before it raised
    // the error; onCompleted needs nothing because onNext already delivered the result.
    authCallback.failure(AuthUtils.response)
  }
}
