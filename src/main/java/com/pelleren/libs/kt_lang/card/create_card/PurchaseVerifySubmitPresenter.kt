/*
 * Runs three purchase requests against the stamp-wallet service and reports their results to a
 * View. Each call checks the network, clears the stored failure body and shows progress, then
 * wraps an HttpRequest in an RxJava Observable that subscribes on the io scheduler and delivers on
 * the Android main thread. The ResponseListener callbacks feed the emitter, and the Observer
 * routes onNext and onError to the View. The fields view, response, subscription, destroy and
 * deviceAppId are shared by all three calls. initView and deviceAppId should be called before any
 * request, and destroy stops further View callbacks.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PurchaseVerifySubmitPresenter(private val mContext: Context) : PurchaseVerifySubmitMVP.Presenter {
    /**
     * Stays null until initView runs; every View call is null-safe, so results arriving before
     * then are dropped silently.
     */
    private var view: PurchaseVerifySubmitMVP.View? = null
    /**
     * Carries the failure body from the listener to onError, because the Throwable passed on holds
     * only the text "failure"; each call resets it to null first.
     */
    private var response: ResponseModel? = null
    /**
     * Holds only the most recent call's subscription, so starting a second call overwrites it and
     * destroy unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    /**
     * Set only by destroy and never cleared; the listener and the Observer both check it so
     * nothing reaches the View after teardown.
     */
    private var destroy: Boolean = false
    /**
     * Passed to every request builder as the app id; it stays null until deviceAppId is called.
     */
    private var deviceAppId: String? = null

    /**
     * Posts to the verify URL built from urlBzbs and the optional purchaseId, reporting through
     * successPurchaseVerify or failurePurchaseVerify.
     */
    override fun callServicePurchaseVerify(urlBzbs: String, tokenBzbs: String, purchaseId: String?) {
        // When offline no request is made and the View only gets alertInternet, with no progress
        // shown.
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            view?.showProgress()
            // The create block runs on subscription, and subscribeOn moves the request build onto
            // the io scheduler.
            subscription = rx.Observable.create<ResponseModel> {
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.purchaseVerify(urlBzbs, purchaseId))
                        .sslPinning()
                        .appId(this.deviceAppId)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    // Emitting completes the stream right away, so each successful
                                    // response reaches onNext once.
                                    it.onNext(response)
                                    it.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    // Stores the body before signalling the error, so onError on
                                    // the main thread can hand it to the View.
                                    this@PurchaseVerifySubmitPresenter.response = resp
                                    it.onError(Throwable("failure"))
                                }
                            }

                            // This emits without completing and without checking destroy, so a
                            // cached value and a later fresh one each trigger onNext and
                            // hideProgress.
                            override fun cache(response: ResponseModel?) {
                                it.onNext(response)
                            }
                        })
                        .build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        // Nothing to do here, because progress is already hidden in onNext.
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // Sends the body the listener stored in the response field rather
                                // than the Throwable.
                                view?.failurePurchaseVerify(response!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.successPurchaseVerify(response)
                                view?.hideProgress()
                            }
                        }
                    })
        } else {
            view?.alertInternet()
        }
    }

    /**
     * Works like callServicePurchaseVerify, but posts the encrypt value as a request part to a
     * fixed auto-verify URL instead of putting an id in the URL.
     */
    override fun callServicePurchaseVerifyAuto(urlBzbs: String, tokenBzbs: String, encrypt: String?) {
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            view?.showProgress()
            val params = HttpParams()
            // The part is added even when encrypt is null.
            params.addPart("encrypt", encrypt)
            subscription = rx.Observable.create<ResponseModel> {
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .params(params)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.purchaseVerifyAuto(urlBzbs))
                        .sslPinning()
                        .appId(this.deviceAppId)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    it.onNext(response)
                                    it.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    this@PurchaseVerifySubmitPresenter.response = resp
                                    it.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                it.onNext(response)
                            }
                        })
                        .build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failurePurchaseVerify(response!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.successPurchaseVerify(response)
                                view?.hideProgress()
                            }
                        }
                    })
        } else {
            view?.alertInternet()
        }
    }

    /**
     * Fetches the app-install data; no HTTP method is set, so the builder's default is used, and
     * both outcomes go to responsePurchaseAppInstall.
     */
    override fun callServicePurchaseAppInstall(urlBzbs: String, tokenBzbs: String) {
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            view?.showProgress()
            subscription = rx.Observable.create<ResponseModel> {
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .load(UrlStampWalletBzbs.bzbs.purchaseGetAppInstall(urlBzbs))
                        .sslPinning()
                        .appId(this.deviceAppId)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    it.onNext(response)
                                    it.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    this@PurchaseVerifySubmitPresenter.response = resp
                                    it.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                it.onNext(response)
                            }
                        })
                        .build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // A failure is reported with false plus the body the listener
                                // stored.
                                view?.responsePurchaseAppInstall(false, response!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // Cached and fresh responses alike arrive here with true.
                                view?.responsePurchaseAppInstall(true, response)
                                view?.hideProgress()
                            }
                        }
                    })
        } else {
            view?.alertInternet()
        }
    }

    /**
     * Must run before any request, or results are dropped by the null-safe View calls.
     */
    override fun initView(view: PurchaseVerifySubmitMVP.View) {
        this.view = view
    }

    override fun destroy() {
        // The flag is raised before unsubscribing, so any listener callback still running skips
        // the emitter and the View.
        this.destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        // Only requests started after this call pick up the new id, because each builder reads the
        // field when it is built.
        this.deviceAppId = deviceAppId
    }
}
