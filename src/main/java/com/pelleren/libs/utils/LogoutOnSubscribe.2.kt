package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import rx.Observable
import rx.Subscriber

open internal class LogoutOnSubscribe<T>(val context: Context, val buzzUrl: String, val params: HttpParams, val token_buzz:String) : Observable.OnSubscribe<ResponseModel?> {

    override fun call(subscriber: Subscriber<in ResponseModel?>) {


        // A request is built and sent on every subscription. buzzUrl is joined as-is, so it needs
        // a trailing slash, e.g. base + "api/auth/logout".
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
