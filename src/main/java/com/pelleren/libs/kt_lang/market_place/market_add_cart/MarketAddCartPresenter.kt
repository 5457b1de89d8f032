/*
 * Runs the add-to-cart POST request on an IO thread through an RxJava Observable and reports the
 * result to the view on the main thread. The HttpRequest listener either pushes a successful
 * ResponseModel to the subscriber, or stores a failed one in the shared response field and signals
 * an error that the observer then reads back. initView must run before callServiceAddCart for
 * results to reach a view. destroy sets a flag that the listener and observer callbacks check
 * before acting, then unsubscribes.
 */
package com.pelleren.libs.kt_lang.market_place.market_add_cart

import android.content.Context

import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MarketAddCartPresenter(private val mContext: Context) : MarketAddCartMVP.Presenter {

    /**
     * Carries a failed response from the listener's failure callback to onError on the main
     * thread. It is reset to null at the start of each call so that an earlier failure is not
     * reported again.
     */
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    private var request: HttpRequest.Builder? = null
    private var view: MarketAddCartMVP.View? = null
    private var destroy: Boolean = false
    private var subscription: Subscription? = null

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: MarketAddCartMVP.View) {
        this.view = view
    }

    override fun callServiceAddCart(urlBuzz: String, tokenBuzz: String, id: String) {
        // Without a network, the view is alerted and neither the request nor the progress
        // indicator starts.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            // With an empty token, the call ends here without touching the view.
            if (tokenBuzz.isNotEmpty()) {
                response = null
                view?.showProgress()
                // The request is built inside OnSubscribe, so it starts only when subscribe runs,
                // on an IO scheduler thread.
                subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
                    override fun call(subscriber: Subscriber<in ResponseModel>) {
                        request = HttpRequest.Builder(mContext,
                                UrlStampWalletBzbs.bzbs.addCart(urlBuzz, id),
                                object : ResponseListener() {
                                    override fun successfully(responseM: ResponseModel?) {
                                        if (!destroy) {
                                            subscriber.onNext(responseM)
                                            subscriber.onCompleted()
                                        }
                                    }

                                    override fun failure(responseM: ResponseModel?) {
                                        super.failure(responseM)
                                        if (!destroy) {
                                            response = responseM
                                            // The error itself carries no details; onError relies
                                            // on the response stored just above.
                                            subscriber.onError(Throwable("failure"))
                                        }
                                    }

                                }).appId(deviceAppId)
                                .tokenHeader(tokenBuzz)
                                .method(HttpRequest.HttpMethod.POST)
                                .sslPinning()
                        request!!.build()
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseModel> {
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    val failed = response
                                    // If response is still null, the error did not come from the
                                    // failure listener, so only the progress indicator is hidden.
                                    if (failed != null) {
                                        view?.responseAddCart(false, failed)
                                    }
                                    view?.hideProgress()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    view?.responseAddCart(true,
                                            response,
                                            AddCartModel.parseItem(response.result))
                                    view?.hideProgress()
                                }
                            }

                        })
            }
        }
    }

    override fun destroy() {
        destroy = true
        // The flag is set before unsubscribing so that listener callbacks still arriving are
        // ignored as well.
        subscription?.unsubscribe()
    }
}
