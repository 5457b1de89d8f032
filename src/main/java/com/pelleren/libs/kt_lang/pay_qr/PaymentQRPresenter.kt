/*
 * Runs a QR payment call and reports the result to a view. After a connectivity check, it builds
 * form parts and posts them through HttpRequest on an IO thread. The outcome is delivered to the
 * view on the main thread. The HTTP listener feeds an Rx Observable: a success becomes onNext, and
 * a failure becomes onError, with the failure body passed along in a captured local variable.
 * initView and deviceAppId should be called first, because the view and the app id are read when
 * the request is built or answered.
 */
package com.pelleren.libs.kt_lang.pay_qr

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentQRPresenter(val mContext: Context) : PaymentQRMVP.Presenter {
    private var view: PaymentQRMVP.View? = null
    private var deviceAppId: String? = null
    private var subscription : Subscription? = null
    /**
     * Set by destroy and never reset. A request started after destroy still runs, but its result
     * is dropped.
     */
    private var destroy = false
    private var response: ResponseModel? = null

    override fun callServicePayment(urlWallet: String, tokenWallet: String, code: String, cardId: String, mac_address: String, amount: String?) {
        // With no network, no request is sent and the progress indicator is never shown.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null) {
                view!!.alertInternet()
            }
        } else {
            // Cleared at the start of each attempt so a failure body from an earlier call cannot
            // linger.
            response = null
            // Captured by both the listener and the observer. It is the only path by which the
            // failure body reaches onError.
            var failed: ResponseModel? = null
            if (view != null) {
                view!!.showProgress()
            }

            val params = HttpParams()
            params.addPart("code", code)
            params.addPart("cardId", cardId)
            params.addPart("mac_address", mac_address)
            // When amount is null, the part is left out entirely rather than sent empty.
            amount?.let { params.addPart("amount", it) }

            // Only the latest call's subscription is stored, so destroy unsubscribes that one.
            subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                override fun call(subscriber: Subscriber<in ResponseModel>) {
                    // The request is built inside OnSubscribe, so nothing is sent until subscribe
                    // runs it on the IO scheduler.
                    HttpRequest.Builder(mContext, UrlStampWalletBzbs.wallet.payWithQR(urlWallet), object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            // After destroy, the subscriber is never signalled, so neither onNext
                            // nor onError reaches the view.
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // Kept because the Throwable carries no body; onError reads this
                                // call's copy back for failurePayment.
                                this@PaymentQRPresenter.response = resp
                                failed = resp
                                // The Throwable is only a signal; its message never reaches the
                                // view.
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                            .appId(deviceAppId)
                            .params(params)
                            .tokenHeader(tokenWallet)
                            .method(HttpRequest.HttpMethod.POST)
                            .sslPinning()
                            .build()
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}
                        // Passes the captured failure body to the view, then hides the progress
                        // indicator shown at the start.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if (view != null)
                                    view!!.failurePayment(failed!!)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }

                        // The view is null-checked before each call because initView may not have
                        // run.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                if (view != null)
                                    view!!.successPayment(response)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * The flag is set before unsubscribing, so a callback already in flight sees it and stays
     * silent.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: PaymentQRMVP.View) {
        this.view = view
    }
}
