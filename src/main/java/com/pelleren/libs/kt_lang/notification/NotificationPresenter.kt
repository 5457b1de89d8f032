/*
 * Implements the notification presenter on top of HttpRequest and RxJava 1. Every method first
 * checks connectivity and asks the view to alert the user when offline. The two list loaders wrap
 * a listener-based HTTP call in an Observable, run it on the IO scheduler and deliver results on
 * the main thread, showing progress before the call and hiding it after. The read and tracking
 * methods send POST requests whose outcome is not observed. initView and deviceAppId should come
 * before any service call, otherwise view calls are skipped and a null app id is passed to every
 * request.
 */
package com.pelleren.libs.kt_lang.notification

import android.content.Context
import com.pelleren.libs.models.notification.ToolbarNotificationModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotificationPresenter(val mContext: Context) : NotificationMVP.Presenter {

    /**
     * Set by destroy and not cleared anywhere here; every listener and observer callback checks it
     * so nothing reaches the view after teardown.
     */
    internal var destroy: Boolean = false
    /**
     * Passed through appId on every request built in this class; stays null until deviceAppId is
     * called.
     */
    internal var deviceAppId: String? = null
    private var view: NotificationMVP.View? = null
    /**
     * Holds only the most recent list request: starting another list load replaces it, so destroy
     * unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    /**
     * Failure response of the latest list request. Each onError reads its own request's copy,
     * because the thrown error holds only a message.
     */
    internal var response: ResponseModel? = null

    override fun initView(view: NotificationMVP.View) {
        this.view = view
    }

    /**
     * The flag also covers the HttpRequest listener, which checks it before emitting, so callbacks
     * outside the subscription are dropped too.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }


    /**
     * Loads notifications from a ready-made URL and sends no token header.
     */
    override fun callServiceNotification(url: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            // Clears the previous failure so this request does not start out showing a stale one.
            response = null
            // Captured by this request's listener and observer, so onError reads the failure
            // belonging to this call rather than whatever the shared field holds later.
            var failed: ResponseModel? = null
            view?.showProgress()
            // The builder runs on the IO thread when subscribed; success emits the response and
            // then completes, while failure records the response and emits an error carrying only
            // the text failure.
            subscription = Observable.create { _subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, url, object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            _subscriber.onNext(response)
                            _subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            failed = resp
                            _subscriber.onError(Throwable("failure"))
                        }
                    }
                }).appId(deviceAppId).sslPinning().build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {}
                // Arrives on the main thread. failed is null when the error did not come through
                // the listener's failure path, and then only the progress is hidden.
                override fun onError(e: Throwable) {
                    if (!destroy) {
                        if (null != failed) {
                            view?.failureNotification(failed!!)
                        }
                        view?.hideProgress()
                    }
                }

                // Parses response.result into toolbar models and hands them to the view with the
                // raw response, then hides progress.
                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successNotification(response, ToolbarNotificationModel.parseNotifications(response.result))
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Same flow as the single-URL overload, except that UrlStampWalletBzbs builds the address from
     * urlBzbs and tokenBzbs is sent as the token header.
     */
    override fun callServiceNotification(urlBzbs: String, tokenBzbs: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            subscription = Observable.create { _subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.notification(urlBzbs), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            _subscriber.onNext(response)
                            _subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            failed = resp
                            _subscriber.onError(Throwable("failure"))
                        }
                    }
                }).appId(deviceAppId).tokenHeader(tokenBzbs).sslPinning().build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    if (!destroy) {
                        if (null != failed) {
                            view?.failureNotification(failed!!)
                        }
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successNotification(response, ToolbarNotificationModel.parseNotifications(response.result))
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    /**
     * Marks one notification read with a POST. Unlike the tracker calls it takes its token from
     * UserPref, not from a parameter, and attaches no listener, so neither progress nor the result
     * reaches the view.
     */
    override fun callServiceReadNotification(urlBzbs: String, notificationId: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.readNotification(urlBzbs, notificationId))
                    .sslPinning()
                    .appId(deviceAppId)
                    .tokenHeader(UserPref.Get.tokenBuzz())
                    .method(HttpRequest.HttpMethod.POST)
                    .build()
        }
    }

    /**
     * Posts a tracking event for the given notification id and type with the caller's token, and,
     * like the read call, observes no result.
     */
    override fun callServiceTrackerNotification(urlBzbs: String, tokenBzbs: String, id: String, type: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.trackNotification(urlBzbs, id, type))
                    .sslPinning()
                    .appId(deviceAppId)
                    .tokenHeader(tokenBzbs)
                    .method(HttpRequest.HttpMethod.POST)
                    .build()
        }
    }

    /**
     * Reports that a notification was received; msg may be null and is passed unchanged to the URL
     * builder.
     */
    override fun callServiceTrackerReceiveNotification(urlBzbs: String, tokenBzbs: String, id: String, type: String, msg: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.trackReceiveNotification(urlBzbs, id, type, msg))
                    .sslPinning()
                    .appId(deviceAppId)
                    .tokenHeader(tokenBzbs)
                    .method(HttpRequest.HttpMethod.POST)
                    .build()
        }
    }
}
