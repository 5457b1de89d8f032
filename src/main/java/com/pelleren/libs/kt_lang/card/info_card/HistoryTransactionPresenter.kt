/*
 * Fetches a card's transaction history and hands the result to the attached view on the main
 * thread. Each call checks connectivity and shows progress. It then wraps an HttpRequest callback
 * in an Rx Observable that runs on the io scheduler. Success goes through onNext and failure
 * through onError, and either way the view gets its callback and progress is hidden. The view set
 * by initView and the id set by deviceAppId are read when each request is made. After destroy,
 * every callback is silenced and the held subscription is unsubscribed.
 */
package com.pelleren.libs.kt_lang.card.info_card

import android.content.Context
import com.pelleren.libs.models.history_payment.PaymentTransactionModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HistoryTransactionPresenter(val mContext: Context): HistoryTransactionMVP.Presenter {

    /**
     * Only the four-argument variant writes this field; the three-argument variant builds its URL
     * in a local of the same name.
     */
    private var url: String? = null
    private var view: HistoryTransactionMVP.View? = null
    private var subscription: Subscription? = null
    /**
     * Holds the failure response so the four-argument variant's onError can pass it to the view;
     * it is cleared at the start of each request.
     */
    private var response: ResponseModel? = null
    /**
     * Never reset, so requests started after destroy still go out, but their results never reach
     * the view.
     */
    private var destroy: Boolean = false
    private var deviceAppId: String? = null

    override fun initView(view: HistoryTransactionMVP.View?) {
        this.view = view
    }

    override fun callServiceTransactionHistory(urlWallet: String, cardId: String, tokenWallet: String) {
        // When offline, only alertInternet is called: no request is sent and no progress is shown.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            view?.showProgress()
            val url = UrlStampWalletBzbs.wallet.cardTransactionHistory(urlWallet, cardId)
            // Captured by both the listener and the observer, so onError reports this call's own
            // failure rather than the shared field.
            var failedResponse: ResponseModel? = null
            // The request is built only on subscription. subscribeOn(io) runs build() off the main
            // thread, and observeOn(mainThread) delivers the view callbacks on the UI thread.
            subscription = Observable.create<ResponseModel>(Observable.OnSubscribe {
                HttpRequest.Builder(mContext, url, object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            it.onNext(response)
                            it.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            failedResponse = resp
                            // The Throwable carries no detail; the server's failure data reaches
                            // the view through failedResponse instead.
                            it.onError(Throwable("failure"))
                        }
                    }

                }).appId(deviceAppId).tokenHeader(tokenWallet).sslPinning().build()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view?.failureTransactionHistory(failedResponse!!)
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // The result is parsed into a single PaymentTransactionModel, unlike the
                        // list built by the other variant.
                        view?.successTransactionHistory(response, PaymentTransactionModel.parsePaymentTransactionModel(response.result))
                        view?.hideProgress()
                    }
                }

                // Left empty because onNext already hides progress.
                override fun onCompleted() {}
            })

        }
    }

    override fun callServiceTransactionHistory(urlWallet: String, cardId: String, tokenWallet: String, type: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            view?.showProgress()
            // The type is appended as is, so a type of "earn" gives ".../history?type=earn", while
            // an empty type gives ".../history".
            if (ValidateUtils.notEmptyOrNull(type)) {
                url = UrlStampWalletBzbs.wallet.cardTransactionHistory(urlWallet, cardId) + "/history?type=" + type
            } else {
                url = UrlStampWalletBzbs.wallet.cardTransactionHistory(urlWallet, cardId) + "/history"
            }
            subscription = Observable.create<ResponseModel>(Observable.OnSubscribe {
                HttpRequest.Builder().with(mContext).tokenHeader(UserPref.Get.tokenWallet()).load(url).callback(object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            it.onNext(response)
                            it.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            it.onError(Throwable("failure"))
                        }
                    }

                }).appId(deviceAppId).tokenHeader(tokenWallet).sslPinning().build()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // The view's failure callback runs only if a failure response was stored;
                        // progress is hidden either way.
                        response?.let { view?.failureTransactionHistory(it) }
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // The result is parsed into a list of History entries for the list
                        // callback.
                        view?.successTransactionHistoryList(response, PaymentTransactionModel.parsePaymentTransactionModels(response.result))
                        view?.hideProgress()
                    }
                }

                override fun onCompleted() {}
            })

        }
    }

    /**
     * The flag is set before unsubscribing, so any callback that arrives in between is ignored.
     */
    override fun destroy() {
        destroy = true
        // The subscription stays null if no request was ever started, for example when every call
        // found the device offline.
        if (subscription == null) return
        subscription!!.unsubscribe()
    }

    /**
     * Stored and passed to appId on every request made after this call.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

}
