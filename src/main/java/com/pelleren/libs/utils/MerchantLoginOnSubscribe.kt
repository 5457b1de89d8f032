/*
 * Observable source for the merchant login: every subscription builds a POST to url carrying
 * params and appId, with sslPinning, and a MerchantLoginResponseListener.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import rx.Observable
import rx.Subscriber

internal class MerchantLoginOnSubscribe(
        val context: Context,
        val url: String,
        val params: HttpParams,
        val appId: String
) : Observable.OnSubscribe<ResponseModel> {
  override fun call(subscriber: Subscriber<in ResponseModel?>) {
    // Created per call, so each subscriber receives only its own request's outcome.
    val responseListener = MerchantLoginResponseListener(subscriber)
    HttpRequest.Builder(context, url, responseListener).params(params)
        .appId(appId)
        .method(HttpRequest.HttpMethod.POST)
        .sslPinning()
        .build()
  }
}
