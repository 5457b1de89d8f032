/*
 * On each subscription, builds a POST request to url with params, appId and sslPinning, and lets a
 * new FakeLoginResponseListener push the outcome into the subscriber.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import rx.Observable
import rx.Subscriber

internal class FakeLoginOnSubscribe(
  val context: Context,
  val url: String,
  val params: HttpParams,
  val appId: String
) : Observable.OnSubscribe<ResponseModel> {
  override fun call(subscriber: Subscriber<in ResponseModel?>) {
    HttpRequest.Builder(context, url, FakeLoginResponseListener(subscriber)).params(params)
        .appId(appId)
        .method(HttpRequest.HttpMethod.POST)
        .sslPinning()
        .build()
  }
}
