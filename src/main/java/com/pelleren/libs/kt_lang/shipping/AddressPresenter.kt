/*
 * Runs two shipping-address calls for an AddressMVP.View: a zip-code lookup and a POST that
 * updates the address. Each call checks connectivity and shows progress. It then wraps an
 * HttpRequest callback in an RxJava Observable that executes on the io scheduler and delivers on
 * the Android main thread. There the observer parses the result and calls the View. initView must
 * run before any call, because the offline branch and the observers dereference view with !!. The
 * destroy flag and the stored subscription are shared by both calls.
 */
package com.pelleren.libs.kt_lang.shipping

import android.content.Context

import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.models.profile.ProfileModel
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

/**
 * mContext serves both the connectivity check and the HttpRequest builder.
 */
class AddressPresenter(internal var mContext: Context) : AddressMVP.Presenter {
    private var view: AddressMVP.View? = null
    /**
     * Holds the latest failure response; cleared before each request. onError reads its own
     * call's copy, because the Throwable passed on carries none.
     */
    internal var response: ResponseModel? = null
    /**
     * Only the most recent call's subscription is kept, because each new call overwrites it. As a
     * result, destroy() can unsubscribe just that one.
     */
    private var subscription: Subscription? = null
    /**
     * This is sent as the request's app id and stays null until deviceAppId() is called.
     */
    internal var deviceAppId: String? = null
    /**
     * When true, the response callbacks and observer methods drop results without touching the
     * View. The destroy() method below does not set it, but being internal it can be set from the
     * same module.
     */
    internal var destroy: Boolean = false

    override fun callServiceZipCode(urlBzbs: String, tokenBzbs: String, zipCode: String) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            // A fresh local is created per call, so a second call that starts before this one
            // finishes cannot change the value this call's onError reads.
            var failed: ResponseModel? = null
            view?.showProgress()
            // The builder chain runs inside create, so it executes on the io thread chosen by
            // subscribeOn once subscribe is called below.
            subscription = Observable.create({ subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .load(UrlStampWalletBzbs.bzbs.zipcode(urlBzbs, zipCode))
                        .sslPinning()
                        .appId(deviceAppId)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // super.failure runs first. The response is then stored before onError
                            // is raised, because the Throwable carries only a fixed message.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // A cached response is emitted without completing and without the
                            // destroy check. This means onNext, and so successZipCode, can run
                            // once for the cache and again for a fresh success in the same call.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        // hideProgress sits inside the destroy check, so once destroy is true the
                        // progress indicator is left as it was.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // Relies on failure() having stored failed before raising the
                                // error.
                                view!!.failureZipCode(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // PostCodeModel.parseList turns response.result into the list
                                // handed over with the raw response.
                                view!!.successZipCode(response, PostCodeModel.parseList(response.result))
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Same flow as the zip-code lookup, except that it sends a POST with params and has no cache
     * override, so only successfully or failure feed the observer.
     */
    override fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            subscription = Observable.create({ subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.updateShippingAddress(urlBzbs))
                        .sslPinning()
                        .params(params)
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
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                        .build()

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view!!.failureShippingAddress(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // ProfileModel.parseProfile builds the profile from
                                // response.result before the View is told of the update.
                                view!!.successShippingAddress(response, ProfileModel.parseProfile(response.result))
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Unsubscribes only the last stored subscription, and leaves both the destroy flag and the
     * view reference unchanged.
     */
    override fun destroy() {
        subscription?.unsubscribe()
    }

    /**
     * This must run before either service call, since both dereference view with !!.
     */
    override fun initView(view: AddressMVP.View) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String) {
        this.deviceAppId = deviceAppId
    }
}
