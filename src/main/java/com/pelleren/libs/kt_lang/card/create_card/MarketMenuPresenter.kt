/*
 * Loads the marketplace menu over HTTP and hands the parsed items to a bound view. Call initView
 * first so that results have somewhere to go; any deviceAppId set beforehand is sent with each
 * request. Each call wraps the HttpRequest callback in an RxJava Observable that is subscribed on
 * the io scheduler and observed on the main thread. On the main thread, the response's result JSON
 * is parsed into MarketPlaceMenuModel items. The destroy flag stops callbacks from reaching the
 * subscriber or the view, and the shared response field carries a failed response from the HTTP
 * callback to onError.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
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
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MarketMenuPresenter(internal val mContext: Context) : MarketMenuMVP.Presenter {

    /**
     * Holds only the subscription from the latest call. A new call replaces it, so destroy()
     * unsubscribes just that one.
     */
    private var subscription: Subscription? = null
    private var view: MarketMenuMVP.View? = null
    internal var httpRequest: HttpRequest? = null
    internal var destroy: Boolean = false
    /**
     * Set to null at the start of each call and filled only by the failure callback. This lets
     * onError report the failed response of the current call.
     */
    internal var response: ResponseModel? = null
    internal var deviceAppId: String? = null

    /**
     * Sets the flag before unsubscribing, so any callback still in flight sees destroy and leaves
     * the view alone.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: MarketMenuMVP.View) {
        this.view = view
    }

    /**
     * This overload passes an explicit token and always shows progress. The two overloads below
     * read the token from UserPref instead.
     */
    override fun callServiceMenu(urlBzbs: String, config: String, tokenBuzz: String?) {
        callService(urlBzbs, config, tokenBuzz, true)
    }

    override fun callServiceMenu(urlBzbs: String, config: String, isProgress: Boolean) {
        callService(urlBzbs, config, UserPref.Get.tokenBuzz(), isProgress)
    }

    override fun callServiceMenu(urlBzbs: String, config: String) {
        callService(urlBzbs, config, UserPref.Get.tokenBuzz(), true)
    }

    /**
     * The network check only warns the view through alertInternet. The request is still set up and
     * sent afterwards.
     */
    private fun callService(urlApiGateWay: String, configBzBs: String, tokenBuzz: String? = null, isProgress: Boolean) {
        if (!NetUtil.isNetworkAvailable(mContext)) view?.alertInternet()
        response = null
        if (isProgress) view?.showProgress()
        // The builder runs inside OnSubscribe, so it executes on the io scheduler once subscribe()
        // is called below. Observer callbacks arrive on the main thread.
        subscription = Observable.create<ResponseModel>(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                httpRequest = HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.menuMarketList(mContext, urlApiGateWay, configBzBs))
                        .sslPinning()
                        .cache()
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .callback(object : ResponseListener() {
                            // The parameter shadows the response field here, so the field stays
                            // null after a success.
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    // Stored in the field because onError receives only a generic
                                    // Throwable, while failureMenu needs this response. If resp is
                                    // null, onError skips failureMenu and only hides progress.
                                    response = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // A cached response goes to onNext without onCompleted. For one call,
                            // a cached response and the network response can therefore each reach
                            // successMenu.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // The response here is the presenter field, not a lambda argument. It
                            // was set by the failure callback just before onError was raised.
                            response?.let { view?.failureMenu(it) }
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // Gson parses the result JSON string into the list. For a List type
                            // token Gson builds an ArrayList, which matches the declared target.
                            view?.successMenu(response, Gson().fromJson<ArrayList<MarketPlaceMenuModel>>(response.result, object : TypeToken<List<MarketPlaceMenuModel>>() {

                            }.type))
                            view?.hideProgress()
                        }
                    }
                })

    }

    override fun callServiceMenuWithCampaign(urlBzbs: String, config: String, isProgress: Boolean, top: Int) {
        if (!NetUtil.isNetworkAvailable(mContext)) view?.alertInternet()
        response = null
        if (isProgress) view?.showProgress()
        // For example, top = 5 appends "&top=5" to the campaign URL. A top of 0 or below leaves
        // the URL unchanged.
        var urlMenu = UrlStampWalletBzbs.bzbs.menuMarketListWithCampaign(mContext, urlBzbs, config)
        if (top > 0) urlMenu = "$urlMenu&top=$top"
        subscription = Observable.create<ResponseModel>(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                httpRequest = HttpRequest.Builder()
                        .with(mContext)
                        .load(urlMenu)
                        .sslPinning()
                        .cache()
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
                        })
                        .build()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // Same flow as callService: failureMenu runs only when the failure
                            // callback stored a non-null response.
                            response?.let { view?.failureMenu(it) }
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view?.successMenu(response, Gson().fromJson<ArrayList<MarketPlaceMenuModel>>(response.result, object : TypeToken<List<MarketPlaceMenuModel>>() {

                            }.type))
                            view?.hideProgress()
                        }
                    }
                })
    }
}
