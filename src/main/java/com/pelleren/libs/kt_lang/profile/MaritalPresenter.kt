/*
 * Runs the marital list request through RxJava and hands its result to the attached view.
 * callServiceMarital checks connectivity, shows progress, and builds an HttpRequest whose listener
 * callbacks become onNext or onError. The observer below then tells the view of success or failure
 * and hides progress. Call initView and deviceAppId first: without a view every callback does
 * nothing, and the app id is read when the request is built.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context
import com.pelleren.libs.models.profile.MaritalModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MaritalPresenter(val mContext: Context) : MaritalMVP.Presenter {
    private var view: MaritalMVP.View? = null
    private var request: HttpRequest.Builder? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    /**
     * Holds only the latest call's subscription, so destroy() unsubscribes that one.
     */
    private var subscription: Subscription? = null
    /**
     * Set only by destroy() and never cleared, so once destroyed the presenter passes no further
     * results to the view; every callback checks it.
     */
    private var destroy = false

    override fun callServiceMarital(urlBuzz: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            view?.showProgress()
            // subscribeOn builds the request on an io thread, and observeOn moves the observer
            // callbacks onto the main thread, where the view can be touched.
            subscription = Observable.create<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(
                    mContext,
                    UrlStampWalletBzbs.bzbs.marital(urlBuzz),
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
                                // Stored in the shared field because onError receives only a
                                // generic Throwable; a null resp means onError skips
                                // failureMarital and only hides progress.
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }
                ).appId(deviceAppId)
                    .sslPinning()
                request!!.build()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            response?.let { view?.failureMarital(it) }
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view?.successMarital(response, MaritalModel.parses(response.result))
                            view?.hideProgress()
                        }
                    }
                })

        }
    }


    override fun initView(view: MaritalMVP.View?) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
