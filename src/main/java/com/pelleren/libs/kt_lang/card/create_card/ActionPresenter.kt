/*
 * Runs like, unlike and share calls for a campaign as RxJava observables. Each call checks
 * connectivity, then builds an HttpRequest on the io scheduler whose callback drives a subscriber,
 * and results reach the view on the Android main thread. initView must come first for results to
 * reach a view, and deviceAppId before a call for the app id to be sent. After destroy() sets a
 * flag, every callback does nothing, and destroy() also unsubscribes the latest call.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.action.LikePointMarketModel
import com.pelleren.libs.models.action.SharePointMarketModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActionPresenter(private val mContext: Context): ActionMVP.Presenter {

    /**
     * Holds only the latest call's subscription; starting another call replaces it, so destroy()
     * can cancel only that one.
     */
    private var subscription: Subscription? = null

    private var view: ActionMVP.View? = null

    private var response : ResponseModel? = null

    /**
     * Set once by destroy() and never reset; both network and subscriber callbacks check it so
     * nothing reaches the view after teardown.
     */
    private var destroy : Boolean = false

    /**
     * Stays null until deviceAppId() is called, and is read when a request is built, so it must be
     * set before a service call.
     */
    private var deviceAppId: String? = null

    private var httpRequest: HttpRequest? = null

    override fun initView(view: ActionMVP.View) {
        this.view = view
    }

    override fun callServiceLike(urlBzbs: String, tokenBzbs: String, campaignId: String, like: Boolean) {
        // With no network the view gets alertInternet() and no observable is created, so
        // subscription keeps its previous value.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }

        // Captures the failure response inside the request callback so that onError, which
        // receives only a plain Throwable, can hand it to failureLike.
        var response: ResponseModel? = null
        // The request is built only when the subscribe below runs, on the io scheduler; observeOn
        // then moves results to the main thread.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.like(urlBzbs, campaignId))
                    .sslPinning()
                    .method(if (like) HttpRequest.HttpMethod.POST else HttpRequest.HttpMethod.DELETE)
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        // The parameter shadows the outer response, so that one only ever holds
                        // failure responses.
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }
                    })
                    .build()

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResponseModel>() {
                    override fun onCompleted() {
                        unsubscribe()
                    }

                    // Errors come only from the failure callback, which stores response first;
                    // this path reports failures of both like and unlike requests.
                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view?.apply {
                                failureLike(response ?: throw NullPointerException())
                            }
                            unsubscribe()
                        }
                    }

                    override fun onNext(t: ResponseModel) {
                        if (!destroy) {
                            // The captured like flag picks the callback: true goes to successLike,
                            // false to successUnLike, and both parse t.result as a
                            // LikePointMarketModel.
                            if(like) {
                                view?.apply {
                                    successLike(response = t, like = LikePointMarketModel.parseItem(t.result))
                                }
                            }else{
                                view?.apply {
                                    successUnLike(response = t, unlike = LikePointMarketModel.parseItem(t.result))
                                }
                            }
                        }
                    }
                })
    }

    override fun callServiceShared(urlBzbs: String, tokenBzbs: String, userId: String, campaignId: String) {

        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }

        // The share request sends one part, type set to content, together with the token and app
        // id.
        val params = HttpParams()
        params.addPart("type","content")
        // Same pattern as callServiceLike: holds the failure response for onError, since the
        // success callback's parameter shadows this name.
        var response: ResponseModel? = null
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.shared(urlBzbs, userId, campaignId))
                    .sslPinning()
                    .method(HttpRequest.HttpMethod.POST)
                    .params(params)
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }
                    })
                    .build()

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResponseModel>() {
                    override fun onCompleted() {
                        unsubscribe()
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view?.apply {
                                // Share failures are reported through failureShared with the
                                // response the failure callback stored.
                                failureShared(response ?: throw NullPointerException())
                            }
                            unsubscribe()
                        }
                    }

                    override fun onNext(t: ResponseModel) {
                        if (!destroy) {
                            view?.apply {
                                successShared(response = t, shared = SharePointMarketModel.parseItem(t.result))
                            }
                        }
                    }
                })
    }

    /**
     * Requests already built keep the app id they read; only later calls see the new value.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun destroy() {
        // The flag is set before unsubscribing so a callback arriving during teardown already sees
        // it and skips the view.
        destroy = true
        subscription?.unsubscribe()
    }

}
