/*
 * Loads a user's badges from the bzbs service with a cached request and hands the parsed list to
 * an attached view. Both callServiceBadge overloads follow the same path. Each checks
 * connectivity, shows progress, and wraps the HTTP callback in an rx Observable that is subscribed
 * on io and observed on the main thread. It then calls successBadge or failureBadge and hides
 * progress. The two overloads differ only in whether a group goes into the badge URL. The view and
 * app id are read at request time, and destroy sets a flag the callbacks check, then unsubscribes
 * the latest subscription.
 */
package com.pelleren.libs.kt_lang.card.add_fund

import android.content.Context
import com.pelleren.libs.models.badge.BadgeModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BadgePresenter(internal val mContext: Context) : BadgeMVP.Presenter {

    /**
     * Never reset once set, so a destroyed presenter delivers no further results from either
     * overload.
     */
    private var destroy: Boolean = false
    /**
     * Holds only the last request from either overload; a new call replaces it without
     * unsubscribing the earlier one.
     */
    private var subscription: Subscription? = null
    private var view: BadgeMVP.View? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: BadgeMVP.View?) {
        this.view = view
    }

    override fun callServiceBadge(urlBzbs: String, tokenBuzz: String, userId: String) {
        // Returns before showProgress, so the view never needs a matching hideProgress on this
        // path.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        view?.showProgress()
        // Held per call so failureBadge gets the response from this call, not a stale one.
        var failed: ResponseModel? = null
        // Nothing is requested until subscribe runs. Unlike the add-fund request, this one calls
        // cache() and sets no params or method.
        val observable = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            HttpRequest.Builder()
                    .with(mContext)
                    .cache()
                    .tokenHeader(tokenBuzz) //access token
                    .load(UrlStampWalletBzbs.bzbs.badge(urlBzbs, userId))
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // Set before onError so that the observer's failed!! finds this
                                // call's response.
                                failed = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .sslPinning()
                    .build()

        })
        // The request runs on an io thread, and its result is delivered on the main thread so the
        // view can be updated.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // failed is assigned only on the failure path before onError, so it is
                            // non-null here.
                            view!!.failureBadge(failed!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(result: ResponseModel) {
                        if (!destroy) {
                            // BadgeModel.parseList turns result.result into the list handed to the
                            // view along with the raw response.
                            view!!.successBadge(result, BadgeModel.parseList(result.result))
                            view?.hideProgress()
                        }

                    }

                })
    }


    /**
     * Same flow as the three-argument overload, but the badge URL is built with group as well. Its
     * own local failed holder keeps failure state separate per call.
     */
    override fun callServiceBadge(urlBzbs: String, tokenBuzz: String, userId: String, group: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        view?.showProgress()
        var failed: ResponseModel? = null
        val observable = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            HttpRequest.Builder()
                    .with(mContext)
                    .cache()
                    .tokenHeader(tokenBuzz) //access token
                    .load(UrlStampWalletBzbs.bzbs.badge(urlBzbs, userId, group))
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // As in the other overload, this is stored before signalling the
                                // error so that onError can read it.
                                failed = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .sslPinning()
                    .build()

        })
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // Reached only after failure has stored failed, so the non-null
                            // assertion holds on this path.
                            view!!.failureBadge(failed!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(result: ResponseModel) {
                        if (!destroy) {
                            view!!.successBadge(result, BadgeModel.parseList(result.result))
                            view?.hideProgress()
                        }

                    }

                })
    }

    override fun destroy() {
        // Setting the flag first means callbacks that still arrive after unsubscribe are ignored.
        destroy = true
        if (subscription != null) subscription!!.unsubscribe()
    }

}
