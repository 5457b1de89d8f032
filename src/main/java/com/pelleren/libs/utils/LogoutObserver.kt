/*
 * Subscribes to a ResponseModel stream and ignores each value, error and completion event it
 * receives.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.models.request.ResponseModel

import rx.Observer

open internal class LogoutObserver() : Observer<ResponseModel> {

    override fun onCompleted() {
    }

    override fun onError(e: Throwable) {
    }

    override fun onNext(response: ResponseModel) {
    }
}
