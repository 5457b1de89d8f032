/*
 * Wraps a device-update POST as an RxJava Observable source. Each subscription builds one
 * HttpRequest to the deviceUpdate URL for buzzUrl. The request carries the given params,
 * AuthUtils.deviceAppId and the token header, with SSL pinning. An UpdateDeviceGcmResponseListener
 * carries the outcome back to that subscriber.
 */
package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest

import rx.Observable
import rx.Subscriber

open internal class UpdateDeviceGcmOnSubscribe(val context: Context, val buzzUrl: String, val params: HttpParams, val token_buzz: String) : Observable.OnSubscribe<ResponseModel?> {

    override fun call(subscriber: Subscriber<in ResponseModel?>) {
        HttpRequest
                .Builder(context, UrlStampWalletBzbs.bzbs.deviceUpdate(buzzUrl), UpdateDeviceGcmResponseListener(subscriber))
                .params(params)
                .appId(AuthUtils.deviceAppId)
                .tokenHeader(token_buzz)
                .method(HttpRequest.HttpMethod.POST)
                .sslPinning()
                .build()
    }
}
