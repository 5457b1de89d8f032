/*
 * Delivers a login result to an AuthCallback: a response becomes success with its result parsed as
 * a LoginFacebookModel, and an error becomes failure with the model stored in AuthUtils.response.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.models.login.LoginFacebookModel
import com.pelleren.libs.models.request.ResponseModel
import rx.Observer

internal class LoginObserver(val authCallback: AuthCallback) : Observer<ResponseModel> {

    override fun onNext(response: ResponseModel) {
        authCallback.success(response, LoginFacebookModel.parseLoginModel(response.result))
    }

    /**
     * Nothing to do here, because the single result has already reached the callback in onNext.
     */
    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
        authCallback.failure(AuthUtils.response)
    }
}
