/*
 * Sends a scanned NFC token to the server and routes the parsed reply to a view. callServiceNFC
 * checks the network, POSTs the token on an IO thread and delivers the outcome on the main thread.
 * There, handlerNFC reads the first plan's type and picks the matching View callback. The view and
 * app id come from fields set by initView and deviceAppId, so those calls come first. destroy sets
 * a flag that stops the HTTP callbacks from emitting, then unsubscribes.
 */
package com.pelleren.libs.kt_lang.nfc

import android.content.Context

import com.pelleren.libs.models.nfc.NFCModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NfcPresenter(val mContext: Context) : NfcMVP.Presenter {
    private var view: NfcMVP.View? = null
    private var subscription: Subscription? = null
    private var deviceAppId: String? = null
    private var httpRequest: HttpRequest.Builder? = null
    /**
     * Set by destroy; once true, the HTTP callbacks stop pushing results into the stream.
     */
    private var destroy = false
    /**
     * Holds a failed response between the failure callback and onError, because onError only
     * receives a Throwable.
     */
    private var response: ResponseModel? = null

    override fun callServiceNFC(urlBzbs: String, tokenBzbs: String, code: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
            return
        }
        // Cleared so that a failure left over from an earlier call is not reported for this one.
        response = null
        val params = HttpParams()
        params.addPart("nfc_token", code)
        view?.showProgress()
        subscription = Observable.create(object : Observable.OnSubscribe<ResponseModel> {
            override fun call(subscriber: Subscriber<in ResponseModel>) {
                // The request is configured here and started by build() below; the listener's
                // results feed the subscriber.
                httpRequest = HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.nfc(urlBzbs))
                        .method(HttpRequest.HttpMethod.POST)
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .appId(deviceAppId)
                        .params(params)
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
                                    this@NfcPresenter.response = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                httpRequest!!.build()
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {
                        // Releases the subscription once the single result has been handled.
                        subscription?.unsubscribe()
                    }

                    override fun onError(e: Throwable) {

                        // Passing a null NFCModel sends the saved response to the failure callback
                        // with type None.
                        handlerNFC(response, null)
                    }

                    override fun onNext(response: ResponseModel) {
                        // The result is parsed into the model whose plans drive the routing.
                        handlerNFC(response, NFCModel.parse(response.result))
                    }
                })
    }

    /**
     * Hides progress, then routes on the first plan's type only, so later plans are ignored. For
     * example, plans [{type "redeem", campaignId "42"}] call responseRedeemNFC with "42" plus the
     * tag's nfc_info and location_id.
     */
    private fun handlerNFC(response: ResponseModel?, nfc: NFCModel?) {
        view?.hideProgress()
        var nfcInfo: String? = null
        var locationId: String? = null
        val nfcPlans = nfc?.plans
        if (nfc != null) {
            nfcInfo = nfc.nfc_info
            locationId = nfc.location_id
        }
        // A parsed model whose plan list is null or empty matches neither branch, so no callback
        // runs after hideProgress.
        if (nfcPlans != null && ValidateUtils.sizeOf(nfcPlans) > 0) {
            val firstPlan = nfcPlans[0]
            val type = firstPlan.type
            // a plan without a type is ignored
            if (type != null) when (type) {
                "campaign" -> {
                    // campaign and redeem need a campaign id, and link and video need a url; when
                    // it is missing, the failure callback gets the matching type.
                    if (ValidateUtils.notEmptyOrNull(firstPlan.campaignId)) {
                        view?.responseCampaignNFC(response, firstPlan.campaignId)
                    } else {
                        view?.responseFailureNFC(response, NfcMVP.NFCCampaignType.Campaign)
                    }
                }

                "ads" -> {
                    view?.responseAdsNFC(response)
                }

                "link", "video" -> {
                    if (ValidateUtils.notEmptyOrNull(firstPlan.url)) {
                        view?.responseLinkOrVideoNFC(response, firstPlan.url!!)
                    } else {
                        view?.responseFailureNFC(response, NfcMVP.NFCCampaignType.linkOrVideo)
                    }
                }

                "post" -> view?.responsePostNFC(response)

                "share" -> view?.responseShareNFC(response)

                "redeem" -> {
                    if (ValidateUtils.notEmptyOrNull(firstPlan.campaignId)) {
                        view?.responseRedeemNFC(response, firstPlan.campaignId!!, nfcInfo, locationId)
                    } else {
                        view?.responseFailureNFC(response, NfcMVP.NFCCampaignType.Redeem)
                    }
                }

                "openapp" -> view?.responseOpenAppNFC(response)

                "checkin" ->{
                    view?.responseCheckinNFC(response)
                }
                else -> {
                    //cant find any nfc... return original
                    view?.responseFailureNFC(response, NfcMVP.NFCCampaignType.None)

                }
            }
        } else if (nfc == null) {
            //cant parse... return original
            view?.responseFailureNFC(response, NfcMVP.NFCCampaignType.None)
        }
    }

    /**
     * The flag is set first so that any callback still in flight stops emitting; only then is the
     * subscription dropped.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) subscription!!.unsubscribe()
    }

    /**
     * Passed to the request builder's appId on the next call.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Results go to this view; while it is null they are dropped, since every call uses a safe
     * call.
     */
    override fun initView(view: NfcMVP.View?) {
        this.view = view
    }
}
