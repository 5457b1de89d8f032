/*
 * Observable source for the login POST to url: each subscription builds one request with params
 * and sslPinning, plus a LoginResponseListener that feeds the subscriber.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import rx.Observable
import rx.Subscriber

internal class LoginOnSubscribe(
        val context: Context,
        val url: String,
        val params: HttpParams
) : Observable.OnSubscribe<ResponseModel> {
  override fun call(subscriber: Subscriber<in ResponseModel?>) {
    val loginResponseListener = LoginResponseListener(subscriber)
    // No appId is set here, unlike the other login sources in this package.
    HttpRequest.Builder(context, url, loginResponseListener).params(params)
        .method(HttpRequest.HttpMethod.POST)
        .sslPinning()
        .build()
  }
}
