/*
 * Posts a wallet earn request on the io scheduler and reports the result to the attached view on
 * the main thread. initView must run first. deviceAppId must run before a call if the request is
 * to carry an app id. Each call wraps the callback-based HttpRequest in an Rx Observable: success
 * emits the response, while failure stores it and errors the stream so the observer can still pass
 * it on. destroy sets a flag that every callback reaching the view checks, and it also
 * unsubscribes.
 */
package com.pelleren.libs.kt_lang.wallet.earn

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.wallet.WalletEarnModel
import com.pelleren.libs.utils.DeviceHelper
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

class WalletEarnPresenter(private val mContext: Context) : WalletEarnMVP.Presenter {
    private var view: WalletEarnMVP.View? = null
    /**
     * Keeps the latest call's subscription so destroy can unsubscribe it.
     */
    private var subscription: Subscription? = null
    /**
     * Carries the failure response from the HTTP listener to onError, because the Throwable passed
     * there holds only the text "failure".
     */
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    /**
     * Set by destroy. Once it is true, the listener and observer callbacks leave the view alone.
     */
    internal var destroy: Boolean = false

    override fun initView(view: WalletEarnMVP.View?) {
        this.view = view
    }

    override fun callServiceWalletEarn(urlWallet: String, moduleApp: String, tokenWallet: String, code: String, channel: String, amount: String) {
        // When offline, only the alert is shown. No request is made and showProgress is never
        // called, so no hideProgress is needed.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            val deviceHelper = DeviceHelper(mContext)
            val params = HttpParams()
            params.addPart("code", code)
            params.addPart("channel", channel)
            params.addPart("amount", amount)
            // The Android ID from DeviceHelper is sent under the mac_address key.
            params.addPart("mac_address", deviceHelper.androidID)
            // Cleared so that onError cannot reuse a failure response left over from an earlier
            // call.
            response = null
            // The request is built and started inside OnSubscribe, so it runs on the io scheduler,
            // and observeOn delivers its result on the main thread.
            subscription = Observable
                    .create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                        HttpRequest.Builder().with(mContext)
                                .tokenHeader(tokenWallet)
                                .load(UrlStampWalletBzbs.wallet.walletEarn(urlWallet, moduleApp))
                                .appId(deviceAppId)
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
                                            // Stored before onError is raised, so the observer
                                            // finds it when its main-thread onError runs.
                                            this@WalletEarnPresenter.response = resp
                                            subscriber.onError(Throwable("failure"))
                                        }
                                    }
                                })
                                .sslPinning().params(params).build()
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                val resp = response
                                // If the failure came with a null response, the view gets no
                                // result call and only hideProgress.
                                if (resp != null) view!!.successWalletEarn(false, resp, null)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(result: ResponseModel) {
                            if (!destroy) {
                                view!!.successWalletEarn(true, result, WalletEarnModel.parse(result.result))
                                view?.hideProgress()
                            }
                        }
                    })
        }


    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * The flag is what the HTTP listener checks, because unsubscribing does not reach the
     * listener: no cancel action is registered with the subscriber.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }
}
