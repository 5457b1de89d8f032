/*
 * Loads the stamp list over HTTP on an Rx io thread, delivers it to the view on the main thread,
 * and keeps the last list for local keyword search. callServiceStampList cancels any request
 * already running, then emits cached data and the network result through onNext. A failure stores
 * the response in a field and signals onError, which passes that stored response to the view. The
 * destroy flag, set by destroy, keeps listener and observer callbacks from reaching the view after
 * teardown, so initView belongs before any load and destroy comes last.
 */
package com.pelleren.libs.kt_lang.stamp.stamp_list

import android.content.Context

import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StampListPresenter(private val mContext: Context): StampListMVP.Presenter {

    /**
     * Holds the last list parsed in onNext, which search filters. It stays null until cached or
     * network data arrives.
     */
    private var stampModels: ArrayList<StampModel>? = null
    private var builder: HttpRequest.Builder? = null
    private var responseModel: ResponseModel? = null
    private var deviceAppId: String? = null

    private var view: StampListMVP.View? = null
    private var subscription: Subscription? = null
    private var destroy: Boolean = false

    //***************************************************************************//
    //                               Method Function
    //***************************************************************************//

    override fun destroy() {
        // Stops both the HTTP request and the Rx chain, and the flag also blocks listener and
        // observer callbacks that still arrive afterwards.
        builder?.disconnect()
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: StampListMVP.View) {
        this.view = view
    }

    //***************************************************************************//
    //                               Method Override
    //***************************************************************************//

    override fun callServiceStampList(urlWallet: String,
                                      walletToken: String) {
        // This only alerts the view; the request below is still made when no network is available.
        if (NetUtil.isNotNetworkAvailable(mContext)) view?.alertInternet()
        responseModel = null
        view?.showProgress()

        // Cancels the previous request and subscription, so an older response cannot overwrite the
        // list loaded by this call.
        builder?.disconnect()
        subscription?.unsubscribe()
        subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.stamp.listStamp(urlWallet), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(response: ResponseModel?) {
                        super.failure(response)
                        if (!destroy) {
                            // Kept so onError can pass the failed response to the view
                            responseModel = response
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    // Cached data is emitted before the network result arrives
                    override fun cache(response: ResponseModel?) {
                        // Unlike successfully, this neither checks destroy nor completes. A cached
                        // list and then the network list can therefore both reach onNext, and each
                        // one replaces stampModels.
                        subscriber.onNext(response)
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(walletToken)
                        .cache()
                        .sslPinning()
                // Runs inside the subscribe callback, so the request starts on the io thread and
                // only once the chain is subscribed.
                builder!!.build()
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<ResponseModel> {
            override fun onCompleted() {

            }

            // Hands the view the response that failure stored, then hides progress. Both steps are
            // skipped after teardown.
            override fun onError(e: Throwable) {
                if (!destroy) {
                    view!!.failureStampList(responseModel!!)
                    view?.hideProgress()
                }
            }

            override fun onNext(response: ResponseModel) {
                if (!destroy) {
                    // Every emission, whether cached or from the network, replaces the list that
                    // search filters and is sent to the view whole.
                    stampModels = StampModel.arrayStampListFromData(response.result)
                    view!!.successStampList(response, stampModels)
                    view?.hideProgress()
                }
            }
        })
    }

    override fun search(keyword: String) {
        // An empty keyword passes the stored list back unfiltered, even if it is still null.
        if(ValidateUtils.empty(keyword)) {
            view!!.search(stampModels)
        } else {
            val searchStampModels = ArrayList<StampModel>()
            // Both the name and the keyword are lowercased, so the match is a case-insensitive
            // substring test. For example, keyword "Cof" matches a stamp named "My coffee".
            for (i: Int in 0 until ValidateUtils.sizeOf(stampModels)) {
                val stampModel: StampModel = stampModels!![i]
                if (ValidateUtils.value(stampModel.name)
                        .toLowerCase()
                        .contains(keyword.toLowerCase())) {
                    searchStampModels.add(stampModel)
                }
            }
            view!!.search(searchStampModels)
        }
    }
}
