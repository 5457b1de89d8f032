/*
 * Loads a market menu and a market list in parallel and hands both to a view together.
 * callServiceMenuAndList wraps each HTTP call in an Observable and zips them, so the view gets one
 * ResponseService only after both calls have emitted. Any failure goes to failureMenuAndList with
 * the failed ResponseModel, which is kept in a field. initView and deviceAppId should be called
 * first, because the view and app id are read when the requests are built. destroy sets a flag
 * that the callbacks check, then unsubscribes the zip.
 */
package com.pelleren.libs.kt_lang.market_place.market_menu_and_list

import android.content.Context

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscription

class MarketMenuAndListPresenter(private val mContext: Context) : MarketMenuAndListMVP.Presenter {
    private var view: MarketMenuAndListMVP.View? = null
    private var httpRequestBuilder: HttpRequest.Builder? = null
    private var httpRequest: HttpRequest? = null
    private var subscription: Subscription? = null
    /**
     * Holds the ResponseModel of the latest failed request. Either call's failure callback writes
     * it before raising onError, and onError then passes it to the view.
     */
    private var response: ResponseModel? = null
    /**
     * Set by destroy and never cleared. The success, failure and error handlers skip their work
     * while it is true, so a late response reaches neither the subscriber nor the view.
     */
    private var destroy: Boolean = false
    /**
     * Read when each request is built, so a value set after callServiceMenuAndList has subscribed
     * does not affect that call.
     */
    private var deviceAppId: String? = null


    /**
     * Pairs the raw menu response with the raw list response. The view receives it alongside the
     * parsed models.
     */
    class ResponseService(var menuList: ResponseModel?, var marketList: ResponseModel?)

    override fun callServiceMenuAndList(urlBzbs: String, tokenBzbs: String, configMenu: String, configList: String,
                                        categoryListId: String?, top: String?, cache: Boolean) {
        if (view != null) view!!.showProgress()

        /**
         * The builder runs inside the subscribe function, so the request is built only when zip
         * subscribes below, not when the Observable is created.
         */
        val callServiceMenu = Observable.create<ResponseModel>(Observable.OnSubscribe<ResponseModel> { subscriber ->
            HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.menuMarketList(mContext, urlBzbs, configMenu))
                    .sslPinning()
                    .cache(cache)
                    .appId(deviceAppId)
                    .tokenHeader(tokenBzbs)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy!!) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }

                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy!!) {
                                // Written before onError is raised so the error handler below can
                                // read it.
                                this@MarketMenuAndListPresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }

                        }

                        // Emits the cached response without completing. If the network call then
                        // succeeds, this source emits a second item. Because zip pairs items by
                        // position, the view may be told twice: first with both cached responses,
                        // then with both fresh ones.
                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
                    .build()
        })
        val callServiceList = Observable.create<ResponseModel>(Observable.OnSubscribe<ResponseModel> { subscriber ->
            HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.marketList(
                            mContext,
                            urlBzbs,
                            categoryListId,
                            configList,
                            "0",
                            "",
                            "",
                            top
                    ))
                    .sslPinning()
                    .cache(cache)
                    .tokenHeader(tokenBzbs)
                    .appId(deviceAppId)
                    .callback(object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy!!) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }

                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy!!) {
                                this@MarketMenuAndListPresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }

                        }

                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
                    .build()
        })
        /**
         * zip calls the combiner only once it has one item from each source. An error from either
         * source ends the whole stream and goes to onError.
         */
        subscription = Observable.zip(callServiceMenu, callServiceList, { menuList, dataList ->
            ResponseService(
                    menuList = menuList,
                    marketList = dataList
            )
        }).subscribe(object : Observer<ResponseService> {
            override fun onCompleted() {

            }

            // Reached when either request fails, at which point response holds that call's
            // ResponseModel.
            override fun onError(e: Throwable) {
                if (!destroy!!) {
                    if (view != null) {
                        view!!.failureMenuAndList(response!!)
                    }
                    if (view != null) view!!.hideProgress()
                }

            }

            override fun onNext(next: MarketMenuAndListPresenter.ResponseService?) {
                if (!destroy!!) {
                    if (next != null) {
                        if (view != null) {
                            // Parses each result into a model list. If a ResponseModel is null,
                            // the safe call passes null to parseList.
                            view!!.successMenuAndList(
                                    next,
                                    MarketPlaceMenuModel.parseList(next.menuList?.result),
                                    MarketPlaceListModel.parseList(next.marketList?.result)
                            )

                        }
                    } else {
                        if (view != null) {
                            view!!.failureMenuAndList(response!!)
                        }
                    }
                    if (view != null) view!!.hideProgress()
                }

            }
        })
    }

    /**
     * Sets the flag before unsubscribing, so callbacks already in flight are ignored.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Until this is called, each view update in callServiceMenuAndList is skipped by its null
     * check.
     */
    override fun initView(view: MarketMenuAndListMVP.View) {
        this.view = view
    }
}
