/*
 * Loads the religion list through the same RxJava flow as the marital presenter. It checks
 * connectivity and shows progress, then builds an HttpRequest on an io thread and observes the
 * result on the main thread. There successReligion gets the parsed list, or failureReligion gets
 * the server response. Unlike that flow, the failed response is kept in a variable local to each
 * call rather than in a presenter field.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context
import com.pelleren.libs.models.profile.ReligionModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReligionPresenter(val mContext: Context) : ReligionMVP.Presenter {

    private var view: ReligionMVP.View? = null
    private var request: HttpRequest.Builder? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    /**
     * Holds only the latest call's subscription, so destroy() unsubscribes that one.
     */
    private var subscription: Subscription? = null
    /**
     * Checked in every callback; destroy() sets it and nothing clears it, so a destroyed presenter
     * never reports to the view again.
     */
    private var destroy = false

    override fun callServiceReligion(urlBuzz: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            // Declared per call and captured by both the listener and the observer, so overlapping
            // calls cannot overwrite each other's failure response.
            var failedResponse: ResponseModel? = null
            view?.showProgress()
            subscription = Observable.create<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(
                    mContext,
                    UrlStampWalletBzbs.bzbs.religions(urlBuzz),
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                // onError gets only a generic Throwable, so the server response is
                                // carried to it through this per-request variable.
                                failedResponse = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }
                ).appId(deviceAppId)
                    .sslPinning()
                request!!.build()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            // The !! expects failure() to have stored a non-null response before
                            // raising onError.
                            view?.failureReligion(failedResponse!!)
                            view?.hideProgress()
                        }
                    }

                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            // ReligionModel.parses builds the list from the result payload; the
                            // view's parameter allows that list to be null.
                            view?.successReligion(response, ReligionModel.parses(response.result))
                            view?.hideProgress()
                        }
                    }
                })

        }
    }


    override fun initView(view: ReligionMVP.View?) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
