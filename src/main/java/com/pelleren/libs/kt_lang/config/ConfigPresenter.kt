/*
 * Fetches a named configuration over HTTP and hands the outcome to an attached view on the main
 * thread. Each of the three request methods works the same way. It may first check connectivity,
 * then clears the shared response field. It then wraps an HttpRequest callback in an Observable
 * whose request is built on an io thread. Success and cache callbacks emit the response, while a
 * failure stores its response in the field and emits an error that the observer turns into
 * result(false, response). Once the destroy flag is set, view updates stop, and initView must run
 * before any request because the view is dereferenced with !!.
 */
package com.pelleren.libs.kt_lang.config

import android.content.Context
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ConfigPresenter(val mContext: Context) : ConfigMVP.Presenter {

    /**
     * Set only by initView, and every request path uses it with !!, so a request made before
     * initView throws.
     */
    private var view: ConfigMVP.View? = null
    /**
     * Defaults to true. When false, the request is sent without checking the network first.
     */
    private var isCheckInternet: Boolean = true
    /**
     * Shared between the listener and the observer. failure writes the failure response here so
     * onError can pass it to the view. Each call clears it first so an earlier failure is not
     * reported again.
     */
    var response: ResponseModel? = null
    /**
     * Reassigned every time a request subscribes, so it always refers to the latest request's
     * builder.
     */
    var httpRequest: HttpRequest.Builder? = null
    var deviceAppId: String? = null
    /**
     * Holds only the subscription of the most recent call, since each request method overwrites
     * it.
     */
    private var subscription: Subscription? = null
    /**
     * Nothing in this class resets it to false, so after destroy() all later results and errors
     * are dropped without reaching the view.
     */
    var destroy: Boolean = false

    override fun initView(view: ConfigMVP.View) {
        this.view = view
    }

    override fun callConfigBlobAPI(urlBzbs: String, configName: String) {
        if (isCheckInternet)
            // With the check on and no network, the view is alerted and no request or result
            // follows.
            if (!NetUtil.isNetworkAvailable(mContext)) {
                view!!.alertInternet()
                return
            }

        response = null
        // Subscribing runs this block on an io thread because of subscribeOn, so the URL and
        // deviceAppId are read at call time. observeOn then moves delivery to the main thread.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.apiBlobConfig(urlBzbs, configName))
                    .appId(deviceAppId)
                    .cache()
                    .callback(object : ResponseListener() {
                        // The parameter shadows the response field, so a success leaves the field
                        // as null. onNext followed by onCompleted ends the stream.
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        // The response is stored before signalling because the error carries only
                        // a fixed message, and the observer reads the field to report the failure.
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        // Emits without completing and without checking destroy, so if both cache
                        // and successfully fire, the view gets result(true) once for each.
                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
            // Sends the request, and from then on the listener callbacks above drive the
            // subscriber.
            httpRequest!!.build()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    // Reports false with the stored failure response, which stays null if the
                    // error came from anywhere other than failure.
                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.result(false, response)
                            view?.hideProgress()
                        }
                    }

                    // Runs on the main thread for each emitted response, cached or fresh, and
                    // reports success.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view!!.result(true, response)
                            view?.hideProgress()
                        }
                    }
                })

    }

    /**
     * Same flow as callConfigBlobAPI, but the URL comes from blobConfig instead of apiBlobConfig.
     */
    override fun callConfig(urlBzbs: String, configName: String) {
        if (isCheckInternet)
            if (!NetUtil.isNetworkAvailable(mContext)) {
                view!!.alertInternet()
                return
            }

        response = null
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.blobConfig(urlBzbs, configName))
                    .appId(deviceAppId)
                    .cache()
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
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
            httpRequest!!.build()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.result(false, response)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view!!.result(true, response)
                            view?.hideProgress()
                        }
                    }
                })

    }

    /**
     * Differs from callConfig only by leaving cache() off the builder, so the cache callback below
     * is still wired but the request is built without it.
     */
    override fun callConfigWithOutCache(urlBzbs: String, configName: String) {
        if (isCheckInternet)
            if (!NetUtil.isNetworkAvailable(mContext)) {
                view!!.alertInternet()
                return
            }

        response = null
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.blobConfig(urlBzbs, configName))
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
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
            httpRequest!!.build()
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.result(false, response)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view!!.result(true, response)
                            view?.hideProgress()
                        }
                    }
                })

    }

    /**
     * Sets the flag before unsubscribing, so callbacks that still arrive skip the view. Only the
     * latest call's subscription is unsubscribed, and earlier ones are silenced by the flag alone.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) subscription!!.unsubscribe()
    }

    /**
     * Read when a request is built, so set it before calling any request method.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Passing false lets later calls go ahead even with no network, and no alertInternet is
     * raised.
     */
    override fun setAlertInternet(isCheckInternet: Boolean) {
        this.isCheckInternet = isCheckInternet
    }
}
