/*
 * Observable source for a resume request whose HTTP method the caller chooses. Each subscription
 * builds a request carrying params, the token header and AuthUtils.deviceAppId, and a
 * ResumeResponseListener feeds the subscriber.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import rx.Observable
import rx.Subscriber

internal class ResumeOnSubscribe(
        val context: Context,
        val url: String,
        val params: HttpParams,
        val tokenBuzz: String,
        val method: HttpRequest.HttpMethod
) : Observable.OnSubscribe<ResponseModel> {
  override fun call(subscriber: Subscriber<in ResponseModel?>) {
    // AuthUtils.deviceAppId is read when a subscriber arrives, not when this object is
    // constructed.
    val resumeResponseListener = ResumeResponseListener(subscriber)
    HttpRequest.Builder(context, url, resumeResponseListener)
        .params(params)
        .tokenHeader(tokenBuzz)
        .appId(AuthUtils.deviceAppId)
        .method(method)
        .sslPinning()
        .build()
  }
}
