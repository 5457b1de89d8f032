/*
 * Runs the profile address screen's server calls and reports each result to the attached view.
 * Every public call checks connectivity and a non-empty token, shows progress, then sends one
 * request: read the address list, set a default address, save an address, delete an address or
 * read extra data. Each request uses the same RxJava pipeline, in which Observable.create wraps
 * HttpRequest's callback listener, the work runs on the IO scheduler and results come back on the
 * Android main thread. The calls share the view, the last failure body in response, deviceAppId
 * and one subscription field, so initView and deviceAppId belong before any service call and
 * destroy() when the owner goes away. Each call that takes a module differs from its twin only in
 * building the URL with addressList instead of addressListApi.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context
import com.pelleren.libs.models.profile.ProfileAddressModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

/**
 * mContext is used for two things: the connectivity check at the start of every call and the first
 * argument of every HttpRequest.Builder.
 */
class ProfileAddressPresenterImpl(val mContext: Context) : ProfileAddressMVP.Presenter {
    /**
     * Nullable because initView accepts null. Every view call below sits behind a null check, so
     * with no view attached, requests still run but their results go nowhere.
     */
    private var view: ProfileAddressMVP.View? = null
    /**
     * Shared by all calls. It is cleared at the start of each call and filled by a request's
     * failure callback, so that onError, which only receives a bare Throwable, can pass the
     * server's failure body to the view. Overlapping calls write this same field, so a failure
     * report carries whichever body was stored most recently.
     */
    private var response: ResponseModel? = null
    private var request: HttpRequest.Builder? = null
    /**
     * Passed to appId on every request. It is read inside the create block when the pipeline runs,
     * so it has to be set through deviceAppId() before a call for that call to send it.
     */
    private var deviceAppId: String? = null
    /**
     * Checked in every listener callback and observer method. While it is true, results and errors
     * are dropped without touching the view, and the listener never signals the subscriber.
     */
    private var destroy = false

    /**
     * Holds only the most recently started pipeline. Each call overwrites it without unsubscribing
     * the one it replaces, so destroy() reaches only the latest call. It starts as
     * Subscriptions.empty(), so destroy() before any call does nothing.
     */
    private var subscription: Subscription = Subscriptions.empty()


    /**
     * Reads the address list, optionally filtered by rowKey. Unlike the mutating calls, this read
     * never unsubscribes itself, so its subscription stays live until the next call replaces it
     * or the owner calls destroy().
     */
    override fun callServiceAddress(urlBzbs: String, tokenBzbs: String, rowKey: String?) {
        // Connectivity is checked before the token. When offline, the view only gets
        // alertInternet, even for an empty token, and no progress is shown.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            // An empty token ends the call silently, with no request, no progress and no view
            // callback.
            if (tokenBzbs.isNotEmpty()) {
                // Clears any failure body left by an earlier call before this request starts, so a
                // later failure report starts from null.
                response = null
                if (view != null)
                    view?.showProgress()

                // Observable.create defers the request until subscribe below is called.
                // subscribeOn(Schedulers.io()) runs the builder and build() on an IO thread, and
                // observeOn moves every result to the main thread, where the view is touched.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressListApi(urlBzbs, rowKey, false),
                                    object : ResponseListener() {
                                        // Success emits the body and completes right away, so each
                                        // call's stream carries at most one item.
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                // onNext comes before onCompleted, so the observer
                                                // reports the data before completion is seen.
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        // The failure body cannot travel on the Throwable, so it
                                        // is stored in response before onError fires. The
                                        // main-thread observer reads it back from there.
                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                            // The create block emits nothing itself. The stream ends only through
                            // the listener callbacks above, so if neither runs, hideProgress is
                            // never called for this call.
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseModel> {
                            // Nothing to do here, because onNext already updated the view. As a
                            // plain Observer rather than a Subscriber, it has no unsubscribe of
                            // its own to call.
                            override fun onCompleted() {}
                            // The view gets the stored failure body, which can be null because the
                            // listener's failure argument is nullable. Progress is hidden only
                            // after that, so the view sees the outcome before its progress goes
                            // away.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                }
                            }

                            // successAddress receives both the raw response and
                            // ProfileAddressModel.parses applied to response.result. The mutating
                            // calls use parse instead.
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successAddress(response, ProfileAddressModel.parses(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Sends a PATCH to the URL that addressListApi builds from rowKey and false, the same URL the
     * list read uses. The result is reported through successSetDefaultAddress or
     * failureSetDefaultAddress.
     */
    override fun callServiceSetDefaultAddress(urlBzbs: String, tokenBzbs: String, rowKey: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            // Same token rule as the list read: an empty token skips the request and leaves the
            // view untouched.
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                // This pipeline matches the list read, except that the HTTP method is PATCH and
                // the observer unsubscribes itself once a result arrives.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressListApi(urlBzbs, rowKey, false),
                                    HttpRequest.HttpMethod.PATCH,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                            // Same build step as the list read. The stream finishes only when the
                            // PATCH listener calls back.
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            // Runs right after onNext. Unsubscribing again is harmless, because a
                            // Subscriber that has already unsubscribed ignores repeated calls.
                            // This one is not behind the destroy check.
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // A failed PATCH reports through failureSetDefaultAddress with the
                            // body stored in response, then hides progress.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureSetDefaultAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    // Unsubscribes this call right after the error is reported,
                                    // not a newer call that replaced the field.
                                    unsubscribe()
                                }
                            }

                            // A single address is parsed from result with
                            // ProfileAddressModel.parse and passed with the raw response. The
                            // subscriber then releases itself, so a finished call does not wait
                            // for destroy().
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successSetDefaultAddress(response, ProfileAddressModel.parse(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Saves an address with a POST to the URL that addressListApi builds from a null rowKey and
     * true. The address fields come only from the caller's params, which are attached through
     * params(params).
     */
    override fun callServicePutAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            // The params object is captured as it is and attached inside the create block on the
            // IO thread.
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                // The pipeline matches the PATCH call. Only the HTTP method, the URL arguments and
                // the attached params differ.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressListApi(urlBzbs, null, true),
                                    HttpRequest.HttpMethod.POST,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                                    .params(params)
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // A failed save reports through failurePutAddress. unsubscribe sits
                            // inside the destroy check, like the other mutating calls.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failurePutAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            // A successful save passes the raw response and one address parsed
                            // from result to successPutAddress.
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successPutAddress(response, ProfileAddressModel.parse(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Deletes with a DELETE to the same URL shape the save uses, built from a null rowKey and
     * true. The address is identified by the "key" part added below, not by the URL.
     */
    override fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String, key: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                val params = HttpParams()
                // key goes through ValidateUtils.value before it is added as the single "key"
                // part. The params are built on the calling thread before the pipeline starts.
                params.addPart("key", ValidateUtils.value(key))
                response = null
                if (view != null)
                    view?.showProgress()

                // The pipeline matches the save, with DELETE as the method and the key part as the
                // only params.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressListApi(urlBzbs, null, true),
                                    HttpRequest.HttpMethod.DELETE,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                                    .params(params)
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // A failed delete reports through failureDeleteAddress with the stored
                            // body, hides progress and releases this subscriber.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureDeleteAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            // Nothing is parsed on delete success: the view gets only the raw
                            // response, then progress is hidden.
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successDeleteAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Same as the list read above, except the URL comes from addressList and includes module. It
     * also does not unsubscribe itself when the read finishes.
     */
    override fun callServiceAddress(urlBzbs: String, tokenBzbs: String, module: String, rowKey: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                // Only the URL differs from the other list read: addressList takes module along
                // with rowKey and false.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressList(urlBzbs, module, rowKey, false),
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseModel> {
                            // As in the other list read, completion is ignored and nothing here
                            // releases the subscription. Only destroy(), while this is still the
                            // latest call, unsubscribes it.
                            override fun onCompleted() {}
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        // Both list reads report to the same failureAddress, so
                                        // the view cannot tell which variant failed.
                                        view?.failureAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        // Both list reads also share successAddress and the parses
                                        // conversion of result.
                                        view?.successAddress(response, ProfileAddressModel.parses(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                }
                            }
                        })
            }
        }
    }


    /**
     * The module twin of the PATCH call. Its URL comes from addressList with module, rowKey and
     * false. It reports through the same SetDefaultAddress callbacks, so the view cannot tell
     * which variant produced a result.
     */
    override fun callServiceSetDefaultAddress(urlBzbs: String, tokenBzbs: String, module: String, rowKey: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                // Like the other mutating calls, this unsubscribes itself once a result or error has
                // been reported.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressList(urlBzbs, module, rowKey, false),
                                    HttpRequest.HttpMethod.PATCH,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                            // The stream ends only through the PATCH listener callbacks, as in the
                            // twin without module.
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureSetDefaultAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        // Like its twin, it parses a single address from result
                                        // and releases itself once reported.
                                        view?.successSetDefaultAddress(response, ProfileAddressModel.parse(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * The module twin of the save: a POST to addressList(urlBzbs, module, null, true) with the
     * caller's params. It reports through the same PutAddress callbacks as the version without
     * module.
     */
    override fun callServicePutAddress(urlBzbs: String, tokenBzbs: String, module: String, params: HttpParams) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressList(urlBzbs, module, null, true),
                                    HttpRequest.HttpMethod.POST,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                                    .params(params)
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // The error path is the same as the save without module: stored
                            // failure body, hidden progress, then release.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failurePutAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successPutAddress(response, ProfileAddressModel.parse(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }

    /**
     * The module twin of the delete. The key becomes a "key" part exactly as in the version
     * without module, and success again passes only the raw response.
     */
    override fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String, module: String, key: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                val params = HttpParams()
                // The same key handling as the delete without module: a single "key" part after
                // ValidateUtils.value.
                params.addPart("key", ValidateUtils.value(key))
                response = null
                if (view != null)
                    view?.showProgress()

                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.addressList(urlBzbs, module, null, true),
                                    HttpRequest.HttpMethod.DELETE,
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }
                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                                    .params(params)
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // A failure reports the stored body through failureDeleteAddress, the
                            // same method the delete without module uses.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureDeleteAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successDeleteAddress(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Reads extra data from the URL that subZone builds from moduleAppName and subZone. No rowKey
     * or address key is involved. It reports through successAddressExtra with parseExtra applied
     * to result, or through failureAddressExtra.
     */
    override fun callServiceGetExtra(urlBzbs: String, tokenBzbs: String, moduleAppName: String, subZone: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            if (view != null)
                view?.alertInternet()
        } else {
            if (tokenBzbs.isNotEmpty()) {
                response = null
                if (view != null)
                    view?.showProgress()

                // Unlike the address list reads, this read unsubscribes itself once it finishes.
                subscription = Observable
                        .create<ResponseModel> { subscriber ->
                            val request = HttpRequest.Builder(
                                    mContext,
                                    UrlStampWalletBzbs.bzbs.subZone(urlBzbs, moduleAppName, subZone),
                                    object : ResponseListener() {
                                        override fun successfully(response: ResponseModel?) {
                                            if (!destroy) {
                                                subscriber.onNext(response)
                                                subscriber.onCompleted()
                                            }
                                        }

                                        override fun failure(responseFail: ResponseModel?) {
                                            super.failure(responseFail)
                                            if (!destroy) {
                                                response = responseFail
                                                // Every call raises the same Throwable text. Which
                                                // view method onError calls, not the error itself,
                                                // tells which request failed.
                                                subscriber.onError(Throwable("failure"))
                                            }
                                        }
                                    })
                                    .appId(deviceAppId)
                                    .tokenHeader(tokenBzbs)
                                    .sslPinning()
                            request!!.build()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<ResponseModel>() {
                            override fun onCompleted() {
                                unsubscribe()
                            }

                            // The failure body in response is shared with the address calls, so an
                            // address call started later can clear or overwrite it before this
                            // error is reported.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.failureAddressExtra(response)
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }

                            // showProgress and hideProgress are shared with the address calls. If
                            // this read finishes while another call is still pending, it hides
                            // progress for both.
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    if (view != null)
                                        view?.successAddressExtra(response, ProfileAddressModel.parseExtra(response.result))
                                    if (view != null)
                                        view?.hideProgress()
                                    unsubscribe()
                                }
                            }
                        })
            }
        }
    }


    /**
     * Stores the view without touching any pipeline. A call already in flight reports to whichever
     * view is set when its result arrives, because the callbacks read this field at delivery time.
     */
    override fun initView(view: ProfileAddressMVP.View?) {
        this.view = view

    }

    /**
     * Only updates the field. Requests whose builder has already run keep the value they read.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Unsubscribes only the pipeline currently held in subscription. Once it is unsubscribed,
     * observeOn no longer delivers that call's result, so its view callbacks and hideProgress do
     * not run. Calls that were replaced earlier are not affected here.
     */
    override fun destroy() {
        subscription.unsubscribe()
    }

}
