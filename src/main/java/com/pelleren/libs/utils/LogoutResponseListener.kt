/*
 * Maps logout results onto the subscriber: success emits and then completes, and failure emits a
 * generic Throwable.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Subscriber

class LogoutResponseListener(val subscriber: Subscriber<in ResponseModel?>) : ResponseListener() {

  override fun successfully(response: ResponseModel?) {
    subscriber.onNext(response)
    subscriber.onCompleted()

  }

  override fun failure(response: ResponseModel?) {
    // Unlike the login listeners, it leaves AuthUtils.response unchanged, so readers still see the
    // last stored model.
    super.failure(response)
    subscriber.onError(Throwable("failure"))
  }
}
