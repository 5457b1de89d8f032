/*
 * Sends a POST that adds an amount to a card through the wallet service and reports the outcome to
 * an attached view. callServiceAddFund checks connectivity and shows progress. It then wraps the
 * HTTP callback in an rx Observable that runs on the io scheduler and is observed on the main
 * thread. Success becomes successAddFund with a parsed AddFundModel, and failure becomes
 * failureAddFund; both are followed by hideProgress. initView and deviceAppId should be called
 * before a request, since the view and app id are read when it runs. destroy sets a flag that the
 * callbacks check, then unsubscribes the latest subscription.
 */
package com.pelleren.libs.kt_lang.card.add_fund

import android.content.Context
import com.pelleren.libs.models.card.AddFundModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddFundPresenter(internal val mContext: Context) : AddFundMVP.Presenter {

    /**
     * Once true, results are dropped both in the HTTP callbacks and in the observer, so nothing
     * reaches the view afterwards. It is never set back to false.
     */
    private var destroy: Boolean = false
    /**
     * Holds only the most recent call's subscription; a second call overwrites it, so destroy
     * unsubscribes only that one.
     */
    private var subscription: Subscription? = null
    private var view: AddFundMVP.View? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: AddFundMVP.View?) {
        this.view = view
    }

    override fun callServiceAddFund(urlWallet: String, tokenWallet: String, cardId: String, amount: String) {
        // Returns before showProgress, so this path needs no matching hideProgress.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        view?.showProgress()
        // Cleared at the start of each call; the response passed to failureAddFund is held per
        // call in callResponse, so it belongs to this call and not another one.
        response = null
        var callResponse: ResponseModel? = null
        // The request is built inside OnSubscribe, so nothing is sent until subscribe runs below;
        // the ResponseListener bridges the HTTP result to the subscriber.
        val observable = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            val params = HttpParams()
                    .addPart("cardId", cardId)
                    .addPart("amount", amount)

            HttpRequest.Builder()
                    .with(mContext)
                    .tokenHeader(tokenWallet) //access token
                    .params(params)
                    .load(UrlStampWalletBzbs.wallet.addFund(urlWallet))
                    .method(HttpRequest.HttpMethod.POST)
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
                                // Stored before onError because the observer reads callResponse
                                // with !!, and the failure details reach the view only through it.
                                response = resp
                                callResponse = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .sslPinning()
                    .build()

        })
        // subscribeOn runs the OnSubscribe block on an io thread, and observeOn moves onNext and
        // onError to the main thread, where the view can be touched.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // callResponse is set only on the failure path, right before onError,
                            // so it is non-null here; the view is told first, then progress is
                            // hidden.
                            view!!.failureAddFund(callResponse!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(result: ResponseModel) {
                        if (!destroy) {
                            // The raw response goes to the view together with the model that
                            // AddFundModel.parseAddFundModel builds from result.result.
                            view!!.successAddFund(result, AddFundModel.parseAddFundModel(result.result))
                            view?.hideProgress()
                        }

                    }

                })

    }

    override fun destroy() {
        // The flag is set before unsubscribing, so any callback that still fires afterwards drops
        // its result.
        destroy = true
        if (subscription != null) subscription!!.unsubscribe()
    }

}
