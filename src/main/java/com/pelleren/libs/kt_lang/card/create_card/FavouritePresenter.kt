/*
 * Sends a favourite or unfavourite request for a campaign, or fetches the favourites list, and
 * reports the outcome to a FavouriteMVP.View. Each call first checks connectivity. It then wraps
 * one HttpRequest in an RxJava Observable whose callback turns success into onNext plus
 * onCompleted and failure into onError. The request runs on the io scheduler and the view is told
 * on the main thread. The view and the app id are read when a request is made, so initView and
 * deviceAppId belong before either service call.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FavouritePresenter(private val mContext: Context) : FavouriteMVP.Presenter {

    /**
     * Holds only the newest call's subscription, since each service call overwrites it, so
     * destroy() can cancel only that one.
     */
    private var subscription: Subscription? = null
    private var view: FavouriteMVP.View? = null
    internal var httpRequest: HttpRequest? = null
    /**
     * Set by a failure callback before onError runs. onError reads its own call's copy, and an
     * error that no failure callback set (a list that fails to parse) reports an empty response.
     */
    internal var response: ResponseModel? = null
    /**
     * Checked in every callback; while it is true, neither results nor failures are passed on, and
     * the view hears nothing.
     */
    internal var destroy = false
    /**
     * Passed to appId() when each request is built inside OnSubscribe, so a value set after a call
     * has subscribed is not used by that call.
     */
    private var deviceAppId: String? = null

    override fun initView(view: FavouriteMVP.View) {
        this.view = view
    }

    /**
     * Only unsubscribes the newest subscription; it does not set the destroy flag.
     */
    override fun destroy() {
        if (subscription != null) subscription!!.unsubscribe()
    }


    /**
     *callServiceDoFavourite
     **/
    override fun callServiceDoFavourite(urlBzbs: String, tokenBzbs: String, campaignId: String, favourite: Boolean) {
        // With no network the view gets alertInternet, no request is made and subscription keeps
        // what it held before.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            // Per-call copy of the failure response, shared by the callback and onError, so two
            // calls in flight never read each other's failure.
            var failed: ResponseModel? = null
            // The request is built and started inside OnSubscribe, so it runs only when
            // subscribe() below runs it on the io thread.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.doFavourtie(urlBzbs, campaignId))
                    .sslPinning()
                    .method(if (favourite) HttpRequest.HttpMethod.POST else HttpRequest.HttpMethod.DELETE)
                    .tokenHeader(tokenBzbs)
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
                                this@FavouritePresenter.response = resp
                                failed = resp
                                // The Throwable's message never reaches the view; onError hands
                                // over the saved response instead.
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ResponseModel>() {
                        // Releases the subscription once a success has been delivered.
                        override fun onCompleted() {
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // When no failure callback ran, failed is null and the view
                                // receives a new, empty ResponseModel.
                                view?.failureFavourite(failed ?: ResponseModel())
                                unsubscribe()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                if (favourite) view?.successFavourite(response) else view?.successUnFavourite(response)
                            }
                        }
                    })
        }
    }


    /**
     *callServiceGetFavourite
     **/
    override fun callServiceGetFavourite(urlBzbs: String, tokenBzbs: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            var failed: ResponseModel? = null
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                httpRequest = HttpRequest.Builder().with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.getFavourtie(urlBzbs))
                    .sslPinning()
                    .method(HttpRequest.HttpMethod.GET)
                    .tokenHeader(tokenBzbs)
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
                                this@FavouritePresenter.response = resp
                                failed = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<ResponseModel>() {
                        override fun onCompleted() {
                            unsubscribe()
                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // Listing failures also go to failureFavourite, using the response
                                // this call saved in failure().
                                view?.failureFavourite(failed ?: ResponseModel())
                                unsubscribe()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // Parses response.result as a JSON array into
                                // List<MarketPlaceListModel> with a new Gson on each success, and
                                // hands the view both the raw response and the list.
                                view?.successList(response, Gson().fromJson(response.result, object : TypeToken<List<MarketPlaceListModel>>() {

                                }.type))
                            }
                        }
                    })
        }
    }

    /**
     * Stored for later requests only; null is accepted and passed to appId() as it is.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }
}
