/*
 * Runs two network calls for a view, a purchase list and a monthly point log. Each call is wrapped
 * in an RxJava 1 Observable that builds and sends the HTTP request on the IO scheduler and
 * delivers the result on the Android main thread. initView must supply the view before either
 * call, and deviceAppId may set an id that is attached to every later request. Each call shows
 * progress, then either parses response.result into models for the view or passes the failed
 * response model to it. destroy() sets a flag that the success and failure paths check, and
 * unsubscribes the latest subscription.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.purchase.PurchasePointLogModel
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

class PurchasePresenter(private val mContext: Context) : PurchaseMVP.Presenter {

    private var view: PurchaseMVP.View? = null
    /**
     * Holds only the most recent request, because each call overwrites it, so destroy()
     * unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    /**
     * Checked in the success and failure callbacks and in the observer, so once destroy() has run
     * those paths no longer reach the view.
     */
    private var destroy: Boolean = false

    /**
     * With no network only alertInternet fires and no request is made; the view!! there means
     * initView must already have been called. skip is passed unchanged to the purchase URL builder
     * and may be null.
     */
    override fun callServicePurchase(urlBzbs: String, tokenBzbs: String, config: String, skip: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            // A local captured by the request callback and read later by onError, carrying the
            // failed response model across the thread hop.
            var failed: ResponseModel? = null
            view?.showProgress()
            // Because of subscribeOn below, this OnSubscribe body runs on Schedulers.io(), so the
            // request is built and started off the main thread.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder().with(mContext).tokenHeader(tokenBzbs)
                builder.load(UrlStampWalletBzbs.bzbs.purchase(urlBzbs, config, skip)).sslPinning().appId(deviceAppId).callback(object : ResponseListener() {

                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            // onCompleted follows onNext, so a successful response ends the
                            // stream.
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            // Stored before onError because the observer reads it after
                            // hopping to the main thread.
                            this@PurchasePresenter.response = resp
                            failed = resp
                            // The Throwable carries no data, so the observer reads failed to learn
                            // what went wrong.
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    // A cached response is emitted without completing the stream, so a later
                    // successfully or failure call can still follow it.
                    override fun cache(response: ResponseModel?) {
                        subscriber.onNext(response)
                    }

                }).build()

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failurePurchase(failed!!)
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // result is parsed into purchase items on the main thread, and the view
                        // receives both the raw and the parsed forms.
                        view!!.successPurchase(response, PurchaseModel.parseItems(response.result))
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Follows the same flow as callServicePurchase. month, type and the nullable lastRowKey go to
     * the point-log URL builder, and results are parsed with PurchasePointLogModel.parses.
     */
    override fun callServicePurchasePointLog(urlBzbs: String, tokenBzbs: String, month: String, type: String, lastRowKey: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder().with(mContext).tokenHeader(tokenBzbs)
                builder.load(UrlStampWalletBzbs.bzbs.pointLog(urlBzbs, month, lastRowKey, type)).sslPinning().appId(deviceAppId).callback(object : ResponseListener() {

                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@PurchasePresenter.response = resp
                            failed = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    override fun cache(response: ResponseModel?) {
                        subscriber.onNext(response)
                    }

                }).build()

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failurePurchasePointLog(failed!!)
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view!!.successPurchasePointLog(response, PurchasePointLogModel.parses(response.result))
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * After this, success and failure callbacks from a request already in flight no longer reach
     * the view.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    /**
     * Must be set before a call for the id to be sent as that request's appId.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: PurchaseMVP.View) {
        this.view = view
    }
}
