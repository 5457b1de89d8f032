/*
 * Marks a purchase as used by sending a POST request keyed by the purchase's redeemKey. The
 * request is built on the IO scheduler and its result arrives on the main thread. On success
 * response.result is parsed into a ConfirmOnDialogRedeemModel and passed to the view along with
 * the original purchase; on failure the failed response model is passed on. initView must come
 * before a call, and destroy() stops success and failure callbacks from reaching the view.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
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

class PurchaseUsedPresenter(private val mContext: Context) : PurchaseUsedMVP.Presenter {

    private var view: PurchaseUsedMVP.View? = null
    private var subscription: Subscription? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    private var destroy: Boolean = false

    /**
     * A null purchase, the interface default, sends a null redeemKey to the URL builder. The same
     * purchase object is handed back to the view unchanged on success.
     */
    override fun callServicePurchaseUsed(urlBzbs: String, tokenBzbs: String, purchase: PurchaseModel?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder().with(mContext).tokenHeader(tokenBzbs).method(HttpRequest.HttpMethod.POST)
                builder.load(UrlStampWalletBzbs.bzbs.purchaseUsed(urlBzbs, purchase?.redeemKey)).sslPinning().appId(deviceAppId).callback(object : ResponseListener() {

                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@PurchaseUsedPresenter.response = resp
                            // failed is read by onError on the main thread, because the Throwable
                            // below carries no data.
                            failed = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    override fun cache(response: ResponseModel?) {
                        // Emits the cached response without completing, so a network success or
                        // failure can still follow.
                        subscriber.onNext(response)
                    }

                }).build()

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failurePurchaseUsed(failed!!)
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // The confirmation is parsed from result here on the main thread, before
                        // the view is called.
                        view!!.successPurchaseUsed(response, ConfirmOnDialogRedeemModel.parse(response.result), purchase)
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Unsubscribes only the subscription from the latest call, because each call overwrites the
     * field.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: PurchaseUsedMVP.View) {
        this.view = view
    }
}
