/*
 * Drives the top-up screen through three network calls: fetching a top-up config, posting a top-up
 * code with a card id, and loading the bank top-up list. Each call checks connectivity, shows
 * progress, and builds an HttpRequest inside an Observable that runs on the io scheduler. The
 * results reach the view on the main thread, parsed into TopupConfigModel or BankTopupModel where
 * needed. initView should come first, and deviceAppId should be set before a call so its value
 * goes into the request. destroy() sets a flag that each callback checks, and it unsubscribes the
 * latest call.
 */
package com.pelleren.libs.kt_lang.topup

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.topup.BankTopupModel
import com.pelleren.libs.models.topup.TopupConfigModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * One instance keeps one view, one device app id and the subscription of the most recent call.
 */
class TopupPresenter(private val mContext: Context) : TopupMVP.Presenter {

    /**
     * Null until initView runs; the offline branches, the error callbacks and the config success
     * callback all use !! on it, so those paths need initView to have run.
     */
    private var view: TopupMVP.View? = null

    // Holds the last failed response; onError passes each call's own copy on to the view
    internal var response: ResponseModel? = null
    /**
     * Only the most recent call's subscription is kept; starting another call replaces it without
     * unsubscribing the earlier one, so destroy() cancels only the last and the destroy flag
     * silences the rest.
     */
    private var subscription: Subscription? = null
    /**
     * Nothing here sets it back to false, so after destroy() every later result of this presenter
     * is dropped before it reaches the view.
     */
    internal var destroy = false
    /**
     * Read when each request is built inside Observable.create, so a change made through
     * deviceAppId() only affects calls started afterwards.
     */
    internal var deviceAppId: String? = null

    override fun callServiceConfigTopup(urlBzbs: String, tokenBzbs: String, config: String) {
        // When offline, the view is told and neither a request nor the progress indicator starts.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            // Clears the previous failed body so the shared field reflects only this call.
            response = null
            // Each call captures its own copy in the callbacks below, so overlapping calls each
            // report their own failed body rather than whatever the shared field last held.
            var failedResponse: ResponseModel? = null
            if (view != null)
                view!!.showProgress()
            // The request is built once subscribe below runs; subscribeOn moves that work to the
            // io scheduler, and observeOn moves the Observer callbacks to the main thread.
            subscription = Observable.create<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .load(UrlStampWalletBzbs.bzbs.topupConfig(urlBzbs, config))
                        .sslPinning()
                        .appId(deviceAppId)
                        .callback(object : ResponseListener() {

                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    // One fresh result emits onNext, then onCompleted ends the
                                    // stream.
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    // The Throwable carries only the text "failure", so the failed
                                    // body is stored here before onError and read back from this
                                    // call's own variable in onError on the main thread.
                                    response = resp
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // A cached body is emitted without the destroy check and without
                            // completing, so when successfully fires later the view's success
                            // method can run twice, once for the cached body and once for the
                            // fresh one.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }

                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        // Progress is already hidden in onNext or onError, so completion needs no
                        // work.
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            // Checked again on the main thread, since destroy() may run between
                            // the io-side check and this delivery.
                            if (!destroy) {
                                view!!.failureConfigTopup(failedResponse!!)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // response.result is parsed into a TopupConfigModel, which is
                                // handed to the view along with the raw response.
                                view!!.successConfigTopup(response, TopupConfigModel.parseTopupConfigModel(response.result))
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Same flow as callServiceConfigTopup, but it sends a POST with tokenWallet, and success
     * passes only the raw response.
     */
    override fun callServiceTopupMyWallet(urlWallet: String, tokenWallet: String, code: String, cardId: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            var failedResponse: ResponseModel? = null
            if (view != null)
                view!!.showProgress()
            // Built on the calling thread before the Observable, then captured by the request
            // lambda.
            val params = HttpParams()
                    .addPart("code", code)
                    .addPart("cardId", cardId)
            subscription = Observable.create<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenWallet)
                        .load(UrlStampWalletBzbs.wallet.topupMyWallet(urlWallet))
                        .sslPinning()
                        .method(HttpRequest.HttpMethod.POST)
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
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }

                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // Reports through failureTopup with this call's own failed body,
                                // not the shared response field.
                                view!!.failureTopup(failedResponse!!)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                if (view != null)
                                    // Unlike the config call, success here is also guarded by a
                                    // null check on the view.
                                    view!!.successTopup(response)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }
                    })
        }

    }

    /**
     * Unlike the other two calls, no token header is sent, and progress is shown only when
     * showProgess is true, while hideProgress still runs on every result.
     */
    override fun callServiceBankTopup(urlBzbs: String, showProgess: Boolean) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            var failedResponse: ResponseModel? = null
            // With showProgess false the view is not touched before the response arrives.
            if (showProgess)
                if (view != null)
                    view!!.showProgress()
            // A plain GET; no parameters are attached beyond the URL built from urlBzbs.
            subscription = Observable.create<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.wallet.bankTopup(urlBzbs))
                        .sslPinning()
                        .method(HttpRequest.HttpMethod.GET)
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
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }

                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view!!.failureBankTopup(failedResponse!!)
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                if (view != null)
                                    // response.result is turned into bank entries by
                                    // BankTopupModel.arrayBankTopupModelFromData and passed along
                                    // with the raw response.
                                    view!!.successBankTopup(response, BankTopupModel.arrayBankTopupModelFromData(response.result))
                                if (view != null)
                                    view!!.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * The flag is set first so callbacks already in flight are dropped, then the latest
     * subscription is cancelled; the view reference is kept.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null)
            subscription!!.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: TopupMVP.View) {
        // Replaces any earlier view, so results that arrive later go to the new one.
        this.view = view
    }

}
