/*
 * Bridges HttpRequest results into an Rx subscriber: success emits the response and then
 * completes, while failure saves the response to AuthUtils.response and signals a generic error.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Subscriber

class ContractNumberResponseListener(val subscriber: Subscriber<in ResponseModel?>) : ResponseListener() {

    override fun successfully(response: ResponseModel?) {
        subscriber.onNext(response)
        subscriber.onCompleted()

    }

    override fun failure(response: ResponseModel?) {
        super.failure(response)
        // Stored before onError so that the observer's onError can read it.
        AuthUtils.response = response
        subscriber.onError(Throwable("failure"))
    }
}
