/*
 * Bridges an HTTP response listener to an RxJava subscriber. A success emits the response, which
 * may be null, and then completes. A failure turns into onError.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Subscriber

internal class UpdateDeviceGcmResponseListener(private val subscriber: Subscriber<in ResponseModel?>) : ResponseListener() {

    override fun successfully(response: ResponseModel?) {
        subscriber.onNext(response)
        subscriber.onCompleted()

    }

    override fun failure(response: ResponseModel?) {
        super.failure(response)
        // The error carries only the text "failure" and no part of the response.
        subscriber.onError(Throwable("failure"))
    }
}
