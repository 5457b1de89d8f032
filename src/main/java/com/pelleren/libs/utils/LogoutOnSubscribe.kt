/*
 * Two Observable sources for the logout call. Both POST params to buzzUrl plus api/auth/logout,
 * set AuthUtils.deviceAppId as the appId and the token as a header, and report through a
 * LogoutResponseListener. They differ only in taking an Activity or any Context.
 */
package com.pelleren.libs.utils

import android.app.Activity
import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import rx.Observable
import rx.Subscriber

internal class LogoutOnSubscribe(
        val activity: Activity,
        val buzzUrl: String,
        val params: HttpParams,
        val tokenBuzz: String
) : Observable.OnSubscribe<ResponseModel> {
  override fun call(subscriber: Subscriber<in ResponseModel?>) {
    val logoutResponseListener = LogoutResponseListener(subscriber)
    // buzzUrl is joined with no separator, so it must end in a slash for the path to form; for
    // example, base/ gives base/api/auth/logout.
    HttpRequest.Builder(activity, buzzUrl + "api/auth/logout", logoutResponseListener).params(
        params)
        .appId(AuthUtils.deviceAppId)
        .tokenHeader(tokenBuzz)
        .method(HttpRequest.HttpMethod.POST)
        .sslPinning()
        .build()
  }
}

/**
 * Declared open, so it can be subclassed; its Observable type is a nullable ResponseModel, unlike
 * LogoutOnSubscribe.
 */
open internal class LogoutContextSubscribe(val context: Context, val buzzUrl: String, val params: HttpParams, val token_buzz:String) : Observable.OnSubscribe<ResponseModel?> {

    override fun call(subscriber: Subscriber<in ResponseModel?>) {


        HttpRequest
                .Builder(context, buzzUrl + "api/auth/logout", LogoutResponseListener(subscriber))
                .params(params)
                .appId(AuthUtils.deviceAppId)
                .tokenHeader(token_buzz)
                .method(HttpRequest.HttpMethod.POST)
                .sslPinning()
                .build()
    }
}
