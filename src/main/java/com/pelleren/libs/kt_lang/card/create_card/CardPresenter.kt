/*
 * Runs two wallet card requests for a view: creating a card and verifying a member card's
 * authentication. Each call checks connectivity and shows progress. It then wraps a callback-based
 * HttpRequest POST in an RxJava Observable, which does the work on the io scheduler and reports to
 * the view on the Android main thread. A success parses the response's result JSON into a
 * CreateCardModel; a failure keeps the failure body and signals onError. Callers attach the view
 * with initView and set deviceAppId before requesting; destroy raises a flag the acting callbacks
 * check and unsubscribes the latest request.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.card.CreateCardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CardPresenter(private val mContext: Context) : CardMVP.Presenter {

    /**
     * Set by initView; calls made through ?. are skipped while it is null.
     */
    private var view: CardMVP.View? = null
    /**
     * Holds only the latest request's subscription, which destroy unsubscribes; each new call
     * replaces it.
     */
    private var subscription: Subscription? = null
    private var deviceAppId: String? = null
    /**
     * Once destroy sets it, it is never reset. The network callbacks then stop emitting, and the
     * Observer stops reaching the view, even for a request already in flight.
     */
    private var destroy = false
    /**
     * Last failure body. It is cleared before each request, so each onError reads its own call's
     * copy instead, because the Throwable holds only a fixed message.
     */
    private var response: ResponseModel? = null
    /**
     * Last parsed card; onNext of either request overwrites it.
     */
    private var card: CreateCardModel? = null

    override fun initView(view: CardMVP.View) {
        this.view = view
    }

    /**
     * With no network only alertInternet runs, so no progress is shown and nothing is sent.
     * Otherwise hideProgress follows the success or failure callback on the main thread.
     */
    override fun callCreateCard(urlWallet: String, issuer: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            response = null
            // Failure body of this call only, so a later call cannot clear or replace it.
            var failed: ResponseModel? = null
            // Observable.create defers the request until subscription. subscribeOn(io) runs this
            // block on an io thread, including the reads of UserPref and deviceAppId.
            // observeOn(mainThread) then delivers the outcome to the Observer below on the UI
            // thread.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val params = HttpParams()
                        .addPart("imei", UserPref.Get.imei())
                        .addPart("issuer", issuer)
                        .addPart("os", UserPref.Get.os())
                        .addPart("platform", UserPref.Get.platform())
                        .addPart("carrier", UserPref.Get.carrier())
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(UserPref.Get.tokenWallet())
                        .params(params)
                        .load(UrlStampWalletBzbs.wallet.createCard(urlWallet))
                        .method(HttpRequest.HttpMethod.POST)
                        .callback(object : ResponseListener() {
                            // Emits the response and completes the stream; after destroy nothing
                            // is emitted, so the Observer never fires.
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // The Throwable carries only the fixed text failure, so the body
                            // travels through failed for onError to read. A null resp leaves
                            // failed null, and onError then only hides progress.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                        .appId(deviceAppId)
                        .sslPinning()
                        .build()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        failed?.let { view!!.createCardFailure(it) }
                        view?.hideProgress()
                    }
                }

                // result.result is a JSON string; Gson turns it into the card, which reaches the
                // view together with the raw response.
                override fun onNext(result: ResponseModel) {
                    if (!destroy) {
                        card = Gson().fromJson(result.result, CreateCardModel::class.java)
                        view!!.createCardSuccess(result, card!!)
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Follows the callCreateCard flow but sends no form parts. Success hands only the raw response
     * to the view, while the parsed card is still kept in card.
     */
    override fun callVerifyAuthenMemberCard(urlWallet: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            response = null
            var failed: ResponseModel? = null
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(UserPref.Get.tokenWallet())
                        .load(UrlStampWalletBzbs.wallet.verifyAuthenCard(urlWallet))
                        .method(HttpRequest.HttpMethod.POST)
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
                        .appId(deviceAppId)
                        .sslPinning()
                        .build()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        failed?.let { view!!.verifyAuthenCardFailure(it) }
                        view?.hideProgress()
                    }
                }

                override fun onNext(result: ResponseModel) {
                    if (!destroy) {
                        card = Gson().fromJson(result.result, CreateCardModel::class.java)
                        view!!.verifyAuthenCardSuccess(result)
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Read when each request is built on the io thread, so set it before starting a request for it
     * to be sent.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * A call made afterwards still sends its request, but with the flag set its result reaches
     * neither the stream nor the view.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
