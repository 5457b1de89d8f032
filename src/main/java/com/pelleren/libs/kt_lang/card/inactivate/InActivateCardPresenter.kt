/*
 * Checks connectivity, then sends a DELETE request with the wallet token to deactivate a card, and
 * reports the outcome to the attached view. The request runs inside an Observable that subscribes
 * on the io scheduler and is observed on the main thread. Because onError only receives a
 * Throwable, the failure body reaches it through the shared response field. destroy raises a flag
 * that stops delivery to the view and unsubscribes the request.
 */
package com.pelleren.libs.kt_lang.card.inactivate

import android.content.Context
import com.pelleren.libs.models.ResultModel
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

class InActivateCardPresenter(private val mContext: Context) : InActivateCardMVP.Presenter {

    private var view: InActivateCardMVP.View? = null
    var destroy = false
    /**
     * Last failure body; it is not cleared before a new call, so it keeps the previous value until
     * a later failure replaces it.
     */
    var response: ResponseModel? = null
    private var subscription: Subscription? = null
    private var deviceAppId: String? = null

    override fun callServiceInActivateCard(urlWallet: String, tokenWallet: String, cardId: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        view?.showProgress()
        // The URL is built on the calling thread before the Observable exists, so only the request
        // itself runs on the io scheduler.
        val url = UrlStampWalletBzbs.wallet.inActivateCard(urlWallet, cardId)
        subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                // This builder takes the context, URL and listener up front, then adds the wallet
                // token, the DELETE method and SSL pinning before build.
                HttpRequest.Builder(mContext,
                        url,
                        object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    // Stored before onError so that the observer can read it later
                                    // on the main thread.
                                    this@InActivateCardPresenter.response = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                        .tokenHeader(tokenWallet)
                        .method(HttpRequest.HttpMethod.DELETE)
                        .sslPinning()
                        .build()
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                    }

                    // Hides progress before reporting, the reverse of the purchase-winner order,
                    // and passes on the body saved in the failure callback.
                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view?.hideProgress()
                            view?.failureInActivateCard(response!!)
                        }
                    }

                    // The parameter shadows the response field, so this is the successful body,
                    // and its result goes through ResultModel.parseResultModel.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view?.hideProgress()
                            view?.successInActivateCard(response, ResultModel.parseResultModel(response.result))
                        }
                    }
                })
    }

    override fun initView(view: InActivateCardMVP.View) {
        this.view = view
    }

    /**
     * The flag is set before unsubscribing, as in the purchase-winner presenter, so that late
     * callbacks skip the view.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null)
            subscription!!.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }
}
