/*
 * Checks connectivity, then sends one request with the token header and SSL pinning for the winner
 * of a purchase, and reports the outcome to the attached view. The request is built inside an
 * Observable that subscribes on the io scheduler, and results are observed on the Android main
 * thread. There the view gets successPurchaseWinner or failurePurchaseWinner, each followed by
 * hideProgress. deviceAppId must be called before callServicePurchaseWinner for the app id to
 * reach the request. destroy raises a flag that keeps results from the view and unsubscribes the
 * current request.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import com.pelleren.libs.models.purchase.PostWinnerModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Presenter for the purchase-winner call. The view is attached through initView, and every view
 * call uses ?., so nothing reaches a view before then.
 */
class PurchaseWinnerPresenter(private val mContext: Context) : PurchaseWinnerMVP.Presenter {

    /**
     * Holds the failure body of the latest call; it is cleared when each call starts and is set
     * only in the failure callback.
     */
    var response: ResponseModel? = null
    /**
     * Set by destroy; while true, the listener and observer skip delivery to the subscriber and
     * the view.
     */
    var destroy = false
    private var view: PurchaseWinnerMVP.View? = null
    private var subscription: Subscription? = null
    /**
     * Passed to the builder's appId; it stays null until deviceAppId is called.
     */
    private var deviceAppId: String? = null

    override fun callServicePurchaseWinner(urlBzbs: String, tokenBzbs: String, purchase: PurchaseModel) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        // Clears the previous call's failure body so it cannot be read as this call's.
        response = null
        // Local to this call, so each request keeps its own failure body even when a later call
        // overwrites the shared response field.
        var failed: ResponseModel? = null
        view?.showProgress()
        this.subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                // Runs on the io scheduler because of subscribeOn below, and the listener turns
                // the HTTP outcome into subscriber events.
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .load(UrlStampWalletBzbs.bzbs.purchaseWinner(urlBzbs, purchase.id.toString()))
                        .sslPinning()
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
                                    // onError only receives a bare Throwable, so the failure body
                                    // is passed through failed and read back in onError.
                                    this@PurchaseWinnerPresenter.response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // Emits a cached response without completing, so onNext can run once
                            // for the cache and again if successfully follows.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view?.failurePurchaseWinner(failed!!)
                            view?.hideProgress()
                        }
                    }

                    // Parses the body's result into a PostWinnerModel and hands it over with the
                    // raw response and the purchase given to this call.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view?.successPurchaseWinner(
                                    response,
                                    PostWinnerModel.parse(response.result),
                                    purchase
                            )
                            view?.hideProgress()
                        }
                    }
                })
    }

    override fun destroy() {
        // The flag is set first so that callbacks already on their way skip the subscriber and
        // view, and unsubscribing then ends the stream.
        destroy = true
        if (subscription != null)
            subscription!!.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: PurchaseWinnerMVP.View) {
        this.view = view
    }
}
