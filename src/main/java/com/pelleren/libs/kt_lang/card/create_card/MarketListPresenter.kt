/*
 * Fetches a market-place list over HTTP and passes the parsed items to an MVP view. One presenter
 * instance serves many request variants. Each callServiceList or callServiceListNewThread overload
 * builds a URL and wraps an HttpRequest.Builder call in an RxJava Observable. That Observable runs
 * on a background scheduler and delivers results on the Android main thread to one shared
 * observer. The observer turns successful responses into a list of MarketPlaceListModel and
 * reports failures using the body that the failure callback stored in the response field; initView
 * and deviceAppId should be set before a request starts, and destroy makes the observer drop every
 * result that arrives afterwards.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds the view, the latest subscription, the last failure body, the destroyed flag and the
 * device app id. These are plain fields, read both by the HTTP callbacks and by the observer on
 * the main thread.
 */
class MarketListPresenter(internal val mContext: Context) : MarketListMVP.Presenter {
    /**
     * Stays null until initView is called. Every use checks it for null, so a request started
     * before initView still runs but shows nothing.
     */
    private var view: MarketListMVP.View? = null
    /**
     * Keeps only the subscription of the most recent request, because each new call overwrites it.
     * destroy can therefore unsubscribe only that one; earlier requests still in flight are held
     * back by the destroy flag alone.
     */
    private var subscription: Subscription? = null
    internal var httpRequest: HttpRequest.Builder? = null
    /**
     * Holds the body of the last failed response. It is cleared at the start of every request and
     * set by the failure callback just before onError, so the observer can pass it to failureList;
     * the Throwable itself carries no response data.
     */
    internal var response: ResponseModel? = null
    /**
     * Once true it is never set back to false, so a destroyed presenter ignores every later
     * response, even for requests started after destroy.
     */
    internal var destroy = false
    /**
     * Read inside each request's OnSubscribe on the background thread, so set it through
     * deviceAppId before calling any request overload.
     */
    internal var deviceAppId: String? = null

    /**
     * One observer is shared by every overload. Because of observeOn it runs on the main thread,
     * and both onNext and onError skip all view calls after destroy.
     */
    var observer: Observer<ResponseModel> = object : Observer<ResponseModel> {
        override fun onCompleted() {

        }

        // The Throwable is ignored. A failure body is reported only when the failure callback
        // stored one in response; otherwise only the progress indicator is hidden.
        override fun onError(e: Throwable) {
            if (!destroy) {
                if (response != null) {
                    if (view != null) view!!.failureList(response as ResponseModel)
                }
                if (view != null) view!!.hideProgress()
            }
        }

        // This can run more than once per request. The cache callback emits without completing, so
        // if the library reports a cached copy as well as a network reply, both arrive here. In
        // that case successList and hideProgress are each called twice for one call.
        override fun onNext(response: ResponseModel) {
            if (!destroy) {
                if (view != null) {
                    // The anonymous TypeToken subclass keeps the generic
                    // List<MarketPlaceListModel> type at runtime. Gson needs that type to build
                    // MarketPlaceListModel elements rather than generic maps.
                    val listType = object : TypeToken<List<MarketPlaceListModel>>() {

                    }.type
                    // Gson builds an ArrayList for a List type, so the declared ArrayList result
                    // holds. A null result gives a null listData, which is passed to successList
                    // unchanged.
                    val listData = Gson().fromJson<ArrayList<MarketPlaceListModel>>(response.result, listType)
                    view!!.successList(response, listData)
                }
                // Runs after successList for every emitted response, including a cached one, so
                // the view gets the data before progress ends.
                if (view != null) view!!.hideProgress()
            }
        }
    }

    /**
     * Takes the caller's full URL and the token from UserPref instead of a token parameter. It
     * runs on the io scheduler, which reuses pooled threads; callServiceListNewThread with the
     * same parameters starts a fresh thread instead.
     */
    override fun callServiceList(url: String, cache: Boolean?) {
        // When the network check fails, the view is alerted but the method does not return. The
        // request below is still started, and its outcome goes through the observer as usual.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        // Cleared before the request so that a failure body from an earlier call cannot be
        // reported for this one.
        response = null
        if (view != null) view!!.showProgress()
        // The OnSubscribe is scheduled on io when subscribe below runs. The HttpRequest callbacks
        // push into its subscriber, and observeOn moves delivery to the main thread before the
        // shared observer sees anything.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(url)
                    .sslPinning()
                    .tokenHeader(UserPref.Get.tokenBuzz())
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        // Under the Rx contract nothing emitted after onCompleted reaches the
                        // observer. After destroy this callback emits nothing, so the stream stays
                        // open until it is unsubscribed.
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        // super.failure runs before the destroy check, so the base listener sees
                        // the failure even after destroy.
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // Must be stored before onError, because the observer reads this
                                // field rather than the Throwable. The "failure" message never
                                // reaches the view.
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        // Emits without a destroy check and without onCompleted. The observer's
                        // own destroy check still keeps the view untouched, and the stream stays
                        // open for the network reply.
                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            // cache must not be null here because of the !!; the builder is switched to cache mode
            // only when it is true, and then build starts the request. httpRequest refers to the
            // local builder declared in this lambda, which shadows the field of the same name.
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Same flow as the url overload, but the URL comes from marketList, which also takes the
     * context, and the token comes from tokenBzbs. The nullable query values are passed to
     * marketList as given.
     */
    override fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, config: String?, skip: String?, keyword: String?, date: String?, top: String?, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.marketList(mContext, urlBzbs, categoryId, config, skip, keyword, date, top))
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Adds sponsorId and requires a non-null config. The URL is built by configList, which, unlike
     * marketList, is not given the context.
     */
    override fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String?, keyword: String?, date: String?, top: String?, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        // Only the URL builder differs from the marketList overloads; headers, callbacks, the
        // cache switch and scheduling are the same.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.configList(
                            urlBzbs, categoryId, sponsorId,
                            config, skip, keyword,
                            date, top)
                    )
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Extends the configList variant with sort and hashtag, building the URL through
     * configListBySort.
     */
    override fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String?, keyword: String?, date: String?, top: String?, sort: String?, hashtag: String?, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.configListBySort(
                            urlBzbs, categoryId, sponsorId,
                            config, skip, keyword,
                            date, top, sort, hashtag)
                    )
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Adds latlng and locationid to the sorted variant and builds the URL through
     * configListBySortLatlng; every other step matches the shorter overloads.
     */
    override fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String?, keyword: String?, date: String?, top: String?, sort: String?, hashtag: String?, cache: Boolean?, latlng: String?, locationid: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.configListBySortLatlng(
                            urlBzbs, categoryId, sponsorId,
                            config, skip, keyword,
                            date, top, sort, hashtag, latlng, locationid)
                    )
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Matches the first url overload except that subscribeOn uses Schedulers.newThread, so each
     * request gets its own thread instead of one from the io pool.
     */
    override fun callServiceListNewThread(url: String, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(url)
                    .sslPinning()
                    .tokenHeader(UserPref.Get.tokenBuzz())
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Mirrors the marketList overload, but starts the request on a new thread.
     */
    override fun callServiceListNewThread(urlBzbs: String, tokenBzbs: String, categoryId: String?, config: String?, skip: String?, keyword: String?, date: String?, top: String?, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.marketList(mContext, urlBzbs, categoryId, config, skip, keyword, date, top))
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            // Unlike the other overloads, a null cache is treated here as false instead of failing
            // a !! check.
            if (cache == true) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Mirrors the configList overload with sponsorId, but starts the request on a new thread.
     */
    override fun callServiceListNewThread(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String?, keyword: String?, date: String?, top: String?, cache: Boolean?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            if (view != null) view!!.alertInternet()
        }
        response = null
        if (view != null) view!!.showProgress()
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscribe ->
            val httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.configList(
                            urlBzbs, categoryId, sponsorId,
                            config, skip, keyword,
                            date, top)
                    )
                    .sslPinning()
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscribe.onNext(response)
                                subscribe.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                this@MarketListPresenter.response = resp
                                subscribe.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscribe.onNext(response)
                        }
                    })
            if (cache!!) httpRequest!!.cache()
            httpRequest!!.build()
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Sets the flag before unsubscribing, so callbacks that fire during or after unsubscription
     * already see destroy as true and drop their results.
     */
    override fun destroy() {
        destroy = true
        // Unsubscribing stops delivery to the observer for the latest request only. Earlier
        // subscriptions are not reachable from here.
        if (subscription != null) subscription!!.unsubscribe()
    }

    /**
     * Stores the id that is passed to appId on the builder of each later request.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Attaches the view that receives the progress, alert, list and failure callbacks. Calling it
     * again replaces the previous view, including for requests already in flight.
     */
    override fun initView(view: MarketListMVP.View) {
        this.view = view
    }
}
