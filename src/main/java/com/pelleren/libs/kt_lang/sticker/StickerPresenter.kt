/*
 * Loads a sticker set or sticker list over HTTP and hands the parsed result to the attached view
 * on the main thread. Each call checks connectivity, then wraps an HttpRequest callback in an
 * Observable that runs on the IO scheduler and delivers to an Observer on the Android main thread.
 * A failure reaches the view through the shared response field, because the error signal carries
 * only a Throwable. initView and deviceAppId must be called before a request, and destroy stops
 * delivery and unsubscribes the latest request.
 */
package com.pelleren.libs.kt_lang.sticker

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.sticker.StickerListModel
import com.pelleren.libs.models.sticker.StickerSetModel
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

class StickerPresenter(private var mContext: Context) : StickerMVP.Presenter {

    /**
     * Sent as the request's app id, and stays null until deviceAppId is called.
     */
    private var deviceAppId: String? = null
    private var view: StickerMVP.View? = null
    /**
     * Holds only the most recent request, so starting a second call replaces it and destroy
     * unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    /**
     * Set by the HTTP failure callback and read by onError, which has no other way to get the
     * failed response. It is reset to null at the start of each call.
     */
    private var response: ResponseModel? = null
    /**
     * Once true, callbacks drop their results so the view is not touched after teardown.
     */
    private var destroy: Boolean = false

    override fun callServiceStickerSet(urlBzbs: String) {
        // With no network, nothing is sent and the view gets no callback at all.
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            // The block runs only when subscribed, on the IO scheduler, so building and sending
            // the request happens off the main thread.
            subscription = Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.stickerSet(urlBzbs))
                    .sslPinning().appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                // Emits and then completes, so the main-thread onNext runs once
                                // for the network reply.
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // Stored before onError is signalled so the main-thread onError
                                // can report this response to the view.
                                this@StickerPresenter.response = resp
                                this@StickerPresenter.response.let {
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            // Emits without completing. If a cached response and then a network
                            // response both arrive, the view gets two success callbacks.
                            subscriber.onNext(response)
                        }
                    }).build()
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {

                        if (!destroy) {
                            view!!.responseStickerSet(false, response!!, null)
                            view?.let {
                                it.hideProgress()
                            }
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // The result is parsed on the main thread and passed along with the
                            // raw response.
                            view!!.responseStickerSet(true, response, StickerSetModel.parseData(response.result))
                            view?.let {
                                it.hideProgress()
                            }
                        }
                    }
                })
        }

    }

    /**
     * Follows the same flow as callServiceStickerSet, but loads the list URL and parses the result
     * into a list of StickerListModel.
     */
    override fun callServiceStickerList(urlBzbs: String) {
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            subscription = Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.stickerList(urlBzbs))
                    .sslPinning().appId(deviceAppId)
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
                                this@StickerPresenter.response = resp
                                this@StickerPresenter.response.let {
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    }).build()
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {

                        if (!destroy) {
                            view!!.responseStickerList(false, response!!, null)
                            view?.let {
                                it.hideProgress()
                            }
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view!!.responseStickerList(true, response, StickerListModel.parseList(response.result))
                            view?.let {
                                it.hideProgress()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Sets the flag before unsubscribing so any callback still in flight skips the view.
     */
    override fun destroy() {
        destroy = true
        subscription?.let {
            it.unsubscribe()
        }
    }

    /**
     * Must run before a response arrives, because the handlers dereference view with !!.
     */
    override fun initView(view: StickerMVP.View) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String)  {
        this.deviceAppId = deviceAppId
    }

}
