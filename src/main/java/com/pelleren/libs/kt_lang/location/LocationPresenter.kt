/*
 * Fetches place lists, a single place and Google map lookups over HTTP and hands the parsed
 * results to an attached view. Each request method follows the same pattern. It checks
 * connectivity, clears the shared failure field and shows progress. It then wraps an HttpRequest
 * listener in an RxJava Observable that runs on the io scheduler and is observed on the main
 * thread, and routes results to the view's success or failure callbacks. initView and deviceAppId
 * should be called before any request, because the view is reached only through null-safe calls
 * and deviceAppId is read when each request is built. destroy() sets a flag that every delivery
 * path checks and unsubscribes the most recent subscription.
 */
package com.pelleren.libs.kt_lang.location

import android.content.Context

import com.pelleren.libs.models.MapGoogleDetailModel
import com.pelleren.libs.models.MapGoogleModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.PlaceModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.DeleyUtils
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocationPresenter : LocationMVP.Presenter {

    /**
     * Used for the network check and handed to every HttpRequest builder.
     */
    private val mContext: Context
    private var view: LocationMVP.View? = null
    /**
     * Failure body shared between a listener's failure callback and the matching onError. Every
     * request method except the search one writes it, so overlapping calls share this single slot.
     */
    private var response: ResponseModel? = null
    /**
     * Reassigned by each request's builder, so it only ever holds the latest request.
     */
    private var httpRequest: HttpRequest? = null
    /**
     * Only the latest subscription is kept. A new call overwrites the field without unsubscribing
     * the previous one, except in callServiceLocationSearch.
     */
    private var subscription: Subscription? = null
    /**
     * Set only by destroy() and never cleared in this class, so a destroyed presenter drops every
     * later callback.
     */
    private var destroy: Boolean = false
    /**
     * Sent as the appId header on the Buzz requests. It stays null if deviceAppId() was not called
     * before a request.
     */
    private var deviceAppId: String? = null

    constructor(mContext: Context) {
        this.mContext = mContext
    }

    /**
     * Until this runs, view is null and every view?. call is a no-op, so requests still run but
     * show nothing.
     */
    override fun initView(view: LocationMVP.View) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Loads the place list for an agency around latLng within distance; on success the body's
     * result is parsed with PlaceModel.parseList.
     */
    override fun callServiceLocation(urlBzbs: String, agencyId: String, latLng: String, distance: String) {
        // The alert is shown, but the method does not return, so the request below is still built
        // and sent.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        // Cleared so a failure body left by an earlier call is not reported as this call's error.
        response = null
        view?.showProgress()
        // The lambda runs at subscribe time on an io thread. It builds the request whose listener
        // forwards each outcome to this subscriber.
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.place(urlBzbs, agencyId, latLng, distance))
                .sslPinning()
                .appId(deviceAppId)
                .tokenHeader(UserPref.Get.tokenBuzz())
                .callback(object : ResponseListener() {
                    // After destroy nothing is emitted, so neither onNext nor onError reaches the
                    // view for this request.
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    // The base listener's failure handling runs first, then the body is stored and
                    // the stream is errored.
                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    // Emits without completing and without the destroy check. If successfully
                    // follows, the view gets successLocation twice: first with the cached body,
                    // then with the fresh one.
                    override fun cache(response: ResponseModel?) {
                        subscriber.onNext(response)
                    }
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                // Progress is hidden in onNext and onError instead, so completion has nothing left
                // to do.
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // This depends on failure() having set `response` before onError. Without
                        // a failure body, only the progress is hidden.
                        response?.let { view?.failureLocation(it) }
                        hideProgress()
                    }
                }

                // Runs on the main thread because of observeOn, so the view can be touched
                // directly.
                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successLocation(response, PlaceModel.parseList(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Same flow as callServiceLocation, except that it takes nullable arguments, cancels the
     * previous subscription first and keeps its failure body in a local variable.
     */
    override fun callServiceLocationSearch(urlBzbs: String?, agencyId: String?, latLng: String?, distance: String?, search: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        // Local per call, so a failure from another request writing the shared response field
        // cannot be shown as this search's error.
        var failed: ResponseModel? = null
        view?.showProgress()
        // A search text such as "cafe" selects the placeSearch URL. When notEmptyOrNull rejects
        // search, the plain place URL is used, the same one callServiceLocation builds.
        val url: String = if (ValidateUtils.notEmptyOrNull(search)) {
            UrlStampWalletBzbs.bzbs.placeSearch(urlBzbs, agencyId, latLng, distance, search)
        } else {
            UrlStampWalletBzbs.bzbs.place(urlBzbs, agencyId, latLng, distance)
        }
        // Cancels the previous subscription, so with repeated searches, for example one per
        // keystroke, only the newest subscriber stays subscribed and the older results are
        // ignored.
        subscription?.unsubscribe()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(url)
                .sslPinning()
                .appId(deviceAppId)
                .tokenHeader(UserPref.Get.tokenBuzz())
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
                            // The lambda captures failed, so the write here is what onError reads
                            // later on the main thread.
                            failed = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    override fun cache(response: ResponseModel?) {
                        subscriber.onNext(response)
                    }
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // If failure() never set failed, only the progress is hidden and the view
                        // gets no failure callback.
                        failed?.let { view?.failureLocation(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successLocation(response, PlaceModel.parseList(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Not part of the Presenter interface. It is an overload that adds top to the place URL and
     * otherwise matches callServiceLocation.
     */
    fun callServiceLocation(urlBzbs: String, agencyId: String, latLng: String, distance: String, top: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.place(urlBzbs, agencyId, latLng, distance, top))
                .sslPinning()
                .appId(deviceAppId)
                .tokenHeader(UserPref.Get.tokenBuzz())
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view?.failureLocation(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successLocation(response, PlaceModel.parseList(response.result))
                        hideProgress()
                    }
                }
            })
    }


    /**
     * Fetches one place by locationId near latLng; success is parsed with PlaceModel.parseItem
     * instead of parseList.
     */
    override fun callServiceLocationById(urlBzbs: String, locationId: String, latLng: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.placeByLocationId(urlBzbs, locationId, latLng))
                .sslPinning()
                .appId(deviceAppId)
                .tokenHeader(UserPref.Get.tokenBuzz())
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // Reads the shared response field, which this method's own failure() sets
                        // just before onError.
                        response?.let { view?.failureLocation(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // parseItem turns the result into a single place rather than a list.
                        view?.successLocation(response, PlaceModel.parseItem(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Like callServiceLocation, but the place URL is keyed by configName instead of agencyId.
     */
    override fun callServiceLocationModule(urlBzbs: String, configName: String, latLng: String, distance: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.placeModule(urlBzbs, configName, latLng, distance))
                .sslPinning()
                .appId(deviceAppId)
                .tokenHeader(UserPref.Get.tokenBuzz())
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view?.failureLocation(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successLocation(response, PlaceModel.parseList(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Fetches map detail for latlong with key. This request has no sslPinning or token header,
     * sends appId "none", and has no cache override, so only successfully or failure can emit.
     */
    override fun callServiceMapGoogleLatlngDetail(latlong: String?, key: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.mapGoogleDetail(latlong, key))
                .appId("none")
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // Map failures go to failureMapGoogle, not failureLocation.
                        response?.let { view?.failureMapGoogle(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        // Success body is parsed with MapGoogleDetailModel.parse and delivered
                        // through successMapGoogleDetail.
                        view?.successMapGoogleDetail(response, MapGoogleDetailModel.parse(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Nearby map search around latlong within radius. It uses the same unauthenticated request
     * shape as the detail lookup and parses with MapGoogleModel.
     */
    override fun callServiceMapGoogleLatlong(latlong: String?, key: String?, radius: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.mapGoogleNearby(latlong, key, radius))
                .appId("none")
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view?.failureMapGoogle(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successMapGoogle(response, MapGoogleModel.parse(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Map lookup by location and radius; the result goes to successMapGoogle just as the nearby
     * search does.
     */
    override fun callServiceMapGoogle(location: String?, key: String?, radius: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.mapGoogle(location, key, radius))
                .appId("none")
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view?.failureMapGoogle(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successMapGoogle(response, MapGoogleModel.parse(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Not part of the Presenter interface. It is an overload that also passes latlong to the
     * mapGoogle URL builder.
     */
    fun callServiceMapGoogle(location: String?, key: String?, radius: String?, latlong: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        }
        response = null
        view?.showProgress()
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                .with(mContext)
                .load(UrlStampWalletBzbs.bzbs.mapGoogle(location, key, radius, latlong))
                .appId("none")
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
                }).build()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view?.failureMapGoogle(it) }
                        hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view?.successMapGoogle(response, MapGoogleModel.parse(response.result))
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Hides progress through DeleyUtils with the argument 0.2 rather than directly. The view field
     * is read when the handler runs, not when it is scheduled.
     */
    private fun hideProgress() {
        DeleyUtils.handler(object : DeleyUtils.CallbackThread {
            override fun onHandler() {
                view?.hideProgress()
            }
        }, 0.2)
    }

    /**
     * The flag is set first, so listener callbacks and observers that are already in flight drop
     * their results. Only the latest subscription is unsubscribed; earlier ones whose field was
     * overwritten are stopped only by the flag.
     */
    override fun destroy() {
        this.destroy = true
        subscription?.unsubscribe()
    }
}
