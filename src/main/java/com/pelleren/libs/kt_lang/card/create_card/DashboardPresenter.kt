/*
 * Loads dashboard items from a remote endpoint for a view and turns each response into a list of
 * dashboard models. Each of the three request methods builds an HttpRequest inside an RxJava
 * Observable that runs on the io scheduler and delivers to the main thread, where the observer
 * parses response.result and calls successDashboard or failureDashboard on the view, wrapping the
 * work in showProgress and hideProgress. initView and deviceAppId are expected before a request,
 * since the view is reached through null-safe calls and the app id goes into each request. A
 * shared destroy flag, set by destroy(), keeps callbacks from reaching the view afterwards.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.dashboard.DashboardDataModel
import com.pelleren.libs.models.dashboard.DashboardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DashboardPresenter(private val mContext: Context) : DashboardMVP.Presenter {

    /**
     * Checked in the request callbacks and in the observer, so once destroy() sets it no result or
     * failure reaches the view even while the HTTP call is still running.
     */
    private var destroy = false
    private var httpRequest: HttpRequest? = null
    /**
     * Holds the last failure response reported by a request listener; the custom variants read it
     * in onError to decide whether to call failureDashboard.
     */
    private var response: ResponseModel? = null
    /**
     * Subscription of the current request chain, cancelled by destroy() and, in
     * callServiceDashboard, before a new request starts.
     */
    private var subscription: Subscription? = null
    private var view: DashboardMVP.View? = null
    /**
     * Passed to every request as the app id; stays null until deviceAppId() is called.
     */
    private var deviceAppId: String? = null

    override fun callServiceDashboard(urlBzbs: String, appName: String, locale: String?) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()
        view?.showProgress()
        // Cleared so that no response left over from an earlier call remains stored.
        response = null
        // Cancelling the earlier chain keeps a slower older request from delivering its dashboards
        // after this newer one.
        subscription?.unsubscribe()
        // Shared by the listener and the observer: failure() sets it just before raising onError,
        // which is how onError gets the failed response to hand to the view.
        var failedResponse: ResponseModel? = null
        // The request is built and started inside create, so it runs on the io thread when the
        // chain is subscribed, while the observer callbacks run on the main thread.
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.dashboard(urlBzbs, appName, locale))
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
                                this@DashboardPresenter.response = resp
                                failedResponse = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        // A cached body is emitted without completing the stream, so the view can
                        // get successDashboard twice, first with cached data and then with the
                        // network result; this path has no destroy check of its own and relies on
                        // the one in onNext.
                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
                    .build()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view?.failureDashboard(failedResponse!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // response.result is parsed here, on the main thread, into the list
                            // the view receives alongside the raw response.
                            val dashboards = DashboardModel.parseDashboards(response.result)
                            view?.successDashboard(response, dashboards)
                            view?.hideProgress()
                        }
                    }
                })
    }

    override fun callServiceDashboardCustom(urlBzbs: String, appName: String, locale: String?) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()
        view?.showProgress()
        response = null
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.dashboardCustom(urlBzbs, appName, locale))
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
                                this@DashboardPresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }

                        override fun cache(response: ResponseModel?) {
                            subscriber.onNext(response)
                        }
                    })
                    .build()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // failureDashboard is called only when failure() stored a response;
                            // progress is hidden either way.
                            response?.let { view?.failureDashboard(it) }
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            val dashboards = DashboardModel.parseDashboards(response.result)
                            view?.successDashboard(response, dashboards)
                            view?.hideProgress()
                        }
                    }
                })
    }

    /**
     * Same endpoint as callServiceDashboardCustom, but without cache() and with no cache callback,
     * so onNext fires once, only with the network result.
     */
    override fun callServiceDashboardCustomWithOutCache(urlBzbs: String, appName: String, locale: String?) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()
        view?.showProgress()
        response = null
        subscription = Observable.create<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder()
                    .with(mContext)
                    .load(UrlStampWalletBzbs.bzbs.dashboardCustom(urlBzbs, appName, locale))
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
                                this@DashboardPresenter.response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    })
                    .build()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            response?.let { view?.failureDashboard(it) }
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            val dashboards = DashboardModel.parseDashboards(response.result)
                            view?.successDashboard(response, dashboards)
                            view?.hideProgress()
                        }
                    }
                })
    }

    /**
     * Overload that requests without a locale by passing null.
     */
    override fun callServiceDashboard(urlBzbs: String, appName: String) {
        callServiceDashboard(urlBzbs, appName, null)
    }

    override fun callServiceDashboardCustom(urlBzbs: String, appName: String) {
        callServiceDashboardCustom(urlBzbs, appName, null)
    }

    /**
     * parse data dashboard for grid view
     */
    private fun parseDataDashboard(dashboards: ArrayList<DashboardModel>): ArrayList<DashboardDataModel> {
        // Groups dashboards into rows by building a JSON array of DashboardDataModel objects and
        // parsing it back: an item with subcampaigndetails or a big or medium size gets a row of
        // its own, and any other size, null included, counts as small and is paired with the next
        // small item. For example sizes small, small, big, small, medium give rows [s,s], [big],
        // [s], [medium]: the second small completes a pair, big stands alone, and medium first
        // writes the single pending small.
        val TYPE_BIG = "big"
        val TYPE_MEDIUM = "medium"
        // Number of small items waiting in listModel; a row is written when it reaches 2, and it
        // is reset after every written row.
        var count = 0
        // One instance is reused for every row; this works because each row is serialized with
        // Gson at once, so later changes to listDashboard do not alter text already in listJson.
        val dashboardDataModel = DashboardDataModel()
        var listModel = arrayListOf<DashboardModel>()
        val listJson = arrayListOf<String>()
        listJson.add("[")
        for (i in 0..(dashboards.size - 1)) {
            val dashboard = dashboards[i]
            var isSmall = false
            if (dashboard.subcampaigndetails != null) {
                // Pending small items are written as their own row first so they stay ahead of
                // this item.
                if (listModel.size != 0) {
                    dashboardDataModel.listDashboard = listModel
                    listJson.add("${Gson().toJson(dashboardDataModel)},")
                    listModel = arrayListOf()
                }
                listModel.add(dashboard)
                dashboardDataModel.listDashboard = listModel
                listJson.add("${Gson().toJson(dashboardDataModel)},")
                count = 0
                listModel = arrayListOf()
            } else {
                if (!dashboard.size.equals(TYPE_BIG, true) && !dashboard.size.equals(TYPE_MEDIUM, true)) {
                    isSmall = true
                    count++
                }
                if (isSmall) {
                    listModel.add(dashboard)
                    if (count == 2) {
                        dashboardDataModel.listDashboard = listModel
                        listJson.add("${Gson().toJson(dashboardDataModel)},")
                        count = 0
                        listModel = arrayListOf()
                    }
                } else {
                    // A lone pending small item is written as a one-item row before the big or
                    // medium item takes the next row.
                    if (count == 1) {
                        dashboardDataModel.listDashboard = listModel
                        listJson.add("${Gson().toJson(dashboardDataModel)},")
                        listModel = arrayListOf()
                    }
                    listModel.add(dashboard)
                    dashboardDataModel.listDashboard = listModel
                    listJson.add("${Gson().toJson(dashboardDataModel)},")
                    count = 0
                    listModel = arrayListOf()
                }
            }

            // On the last item any unwritten small items become a final row, then the array is
            // closed.
            if (i == dashboards.size - 1) {
                if (listModel.size != 0) {
                    dashboardDataModel.listDashboard = listModel
                    listJson.add("${Gson().toJson(dashboardDataModel)},")
                    count = 0
                    listModel = arrayListOf()
                }
                // drop the trailing comma of the last entry before closing the array
                listJson[listJson.size - 1] = listJson[listJson.size - 1].substring(0, listJson[listJson.size - 1].length - 1)
                listJson.add("]")
            }
        }

        val jsonResult = StringBuilder()
        for (i in 0..listJson.size - 1) {
            jsonResult.append(listJson[i])
        }
        // The TypeToken gives Gson the generic list type, which erasure would otherwise hide, so
        // each element comes back as a DashboardDataModel.
        return Gson().fromJson<ArrayList<DashboardDataModel>>(jsonResult.toString(), object : TypeToken<List<DashboardDataModel>>() {}.type)
    }

    override fun destroy() {
        // The flag is set before unsubscribing so a listener callback already in flight also sees
        // it and stays silent.
        destroy = true
        subscription?.unsubscribe()
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Until this is called the view is null and every view call in the request methods is skipped.
     */
    override fun initView(view: DashboardMVP.View) {
        this.view = view
    }
}
