/*
 * Runs four queue operations against a remote service (list queues, add a queue, cancel a queue,
 * fetch the current queueing state) and reports the parsed results to a QueueMVP.View. Each
 * callService method checks the network, records the pending operation in queueType, clears the
 * stored failure body and shows progress. It then wraps an HttpRequest in an Observable that runs
 * on the io scheduler and is observed on the Android main thread. All four calls share one
 * observer, which uses queueType to pick a parser and a view callback. Call initView and
 * deviceAppId before starting requests; destroy() mutes every later callback and unsubscribes the
 * latest request.
 */
package com.pelleren.libs.kt_lang.pay_qr

import android.content.Context

import com.pelleren.libs.models.queue.QueueModel
import com.pelleren.libs.models.queue.QueueingModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import java.util.ArrayList

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QueuePresenter(val mContext: Context) : QueueMVP.Presenter {
    /**
     * Holds only the most recently started request, because each call overwrites it, so destroy()
     * unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    private var view: QueueMVP.View? = null
    /**
     * Set just before each request starts and read later by the shared observer, so it always
     * reflects the most recently started call rather than the one whose result is arriving.
     */
    private var queueType: QueueType? = null
    /**
     * Reset to null at the start of each call, and filled by a listener's failure() before onError
     * fires, so the observer can hand the body to failureQueue.
     */
    private var response: ResponseModel? = null
    /**
     * Once true, both the listener callbacks and the observer return early, so the view gets no
     * callbacks after destroy().
     */
    private var destroy: Boolean = false
    private var deviceAppId: String? = null

    /**
     * One observer is shared by all four requests; because of observeOn it runs on the main
     * thread, where the view can be touched.
     */
    private val observer = object : Observer<ResponseModel> {
        override fun onCompleted() {

        }

        override fun onError(e: Throwable) {
            if (destroy) {
                return
            }
            // The view is told of the failure only when failure() has set response and a
            // queueType is known.
            view?.also {
                val resp = response
                val type = queueType
                if (resp != null && type != null) {
                    it.failureQueue(resp, type)
                }
            }
            // Runs whether or not failureQueue was called, so progress is cleared even when
            // response or queueType is null.
            view?.hideProgress()
        }

        // If queueType is null, no success callback is made, but progress is still hidden below.
        override fun onNext(response: ResponseModel) {
            if (destroy) {
                return
            }
            queueType?.let {
                when (it) {
                    // A list result is parsed into an ArrayList of QueueModel, while AddQueue and
                    // GetQueueing each parse a single object.
                    QueueType.GetQueue -> {
                        view?.also { view ->
                            val modelList: ArrayList<QueueModel> = QueueModel.parseList(response.result)
                            view.successGetQueue(response, modelList, queueType!!)
                        }
                    }
                    QueueType.AddQueue -> {
                        view?.also { view ->
                            val model = QueueModel.parse(response.result)
                            view.successQueue(response, model, queueType!!)
                        }
                    }
                    QueueType.GetQueueing -> {
                        view?.also { view ->
                            val model = QueueingModel.parse(response.result)
                            view.successGetQueueing(response, model, queueType!!)
                        }
                    }
                    else -> {
                        // Only CancelQueue reaches this branch, so a cancel is reported through
                        // successQueue with a null model.
                        view?.also { view ->
                            view.successQueue(response, null, queueType!!)
                        }
                    }

                }
            }
            view?.hideProgress()
        }

    }

    /**
     * current must be non-null: its !! runs inside create, so a null would throw there on the io
     * thread instead of here.
     */
    override fun callServiceGetQueue(urlBzbs: String, tokenBzbs: String, date: String?, skip: Int?, top: Int?, current: Boolean?) {
        // With no network, only alertInternet is called; queueType, response and subscription keep
        // their previous values.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.also { it.alertInternet() }
        } else {
            queueType = QueueType.GetQueue
            // Cleared so that a failure body from an earlier call can never be reported for this
            // one.
            response = null
            view?.showProgress()
            // The request is built inside create, so it starts only on subscribe and then on the
            // io scheduler.
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.moduleGetQueue(urlBzbs,
                        date, skip, top, current!!), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (destroy) {
                            return
                        }
                        // onCompleted after onNext has no effect in the observer; the whole result
                        // is handled in onNext.
                        subscriber.onNext(response)
                        subscriber.onCompleted()
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (destroy) {
                            return
                        }
                        // Stored on the presenter before onError, because the Throwable carries
                        // only a fixed message and the observer reads the body from this field.
                        this@QueuePresenter.response = resp
                        subscriber.onError(Throwable("failure"))
                    }
                }).appId(deviceAppId).tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.GET).sslPinning().build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    /**
     * Same flow as callServiceGetQueue, but with a fixed URL and no query values.
     */
    override fun callServiceGetQueueing(urlBzbs: String, tokenBzbs: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.also { it.alertInternet() }
        } else {
            queueType = QueueType.GetQueueing
            response = null
            view?.showProgress()
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.moduleGetQueueing(urlBzbs),
                        object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (destroy) {
                                    return
                                }
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (destroy) {
                                    return
                                }
                                this@QueuePresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }).appId(deviceAppId).tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.GET).sslPinning().build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    /**
     * Sends the seat count as the "seat" part of a POST to the base queue URL; cancel uses the
     * same URL with DELETE.
     */
    override fun callServiceAddQueue(urlBzbs: String, tokenBzbs: String, seats: Int) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.also { it.alertInternet() }
        } else {
            queueType = QueueType.AddQueue
            val params = HttpParams()
            params.addPart("seat", seats)
            response = null
            view?.showProgress()
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.baseModuleQueue(urlBzbs),
                        object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (destroy) {
                                    return
                                }
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (destroy) {
                                    return
                                }
                                this@QueuePresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }).appId(deviceAppId).tokenHeader(tokenBzbs).params(params)
                        .method(HttpRequest.HttpMethod.POST).sslPinning().build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    override fun callServiceCancelQueue(urlBzbs: String, tokenBzbs: String, rowKey: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.also { it.alertInternet() }
        } else {
            queueType = QueueType.CancelQueue
            val params = HttpParams()
            // The row key names which queue entry the DELETE removes.
            params.addPart("row", rowKey)
            response = null
            view?.showProgress()
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.baseModuleQueue(urlBzbs),
                        object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (destroy) {
                                    return
                                }
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (destroy) {
                                    return
                                }
                                this@QueuePresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }).appId(deviceAppId).tokenHeader(tokenBzbs).params(params)
                        .method(HttpRequest.HttpMethod.DELETE).sslPinning().build()
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

    override fun destroy() {
        // The flag is set before unsubscribing, so any callback that still arrives is dropped by
        // the destroy checks.
        destroy = true
        subscription?.unsubscribe()
    }

    /**
     * Read when each request is built, so a new value affects only requests started after this
     * call.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: QueueMVP.View) {
        // The view is not cleared in destroy(); calls made before initView update no view but
        // still send the request.
        this.view = view
    }
}
