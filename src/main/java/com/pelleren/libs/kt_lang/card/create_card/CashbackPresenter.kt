/*
 * Validates an initial top-up by POSTing imei, issuer and contact_number with the wallet token,
 * then reports the outcome to a CashbackMVP.View. The callback-based HttpRequest is wrapped in an
 * RxJava Observable that runs on the io scheduler and is observed on the main thread. Success
 * parses the response's result JSON into an InitialTopupModel; failure hands the stored failure
 * body to the view. Attach the view with initView and set deviceAppId before calling; destroy
 * silences later callbacks and unsubscribes the latest request.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.cashback.InitialTopupModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CashbackPresenter(private val mContext: Context) : CashbackMVP.Presenter {
    private var model: InitialTopupModel? = null
    private var subscription: Subscription? = null
    private var response: ResponseModel? = null
    private var deviceAppId: String? = null
    private var view: CashbackMVP.View? = null
    /**
     * Once set by destroy it stays true, so the network callbacks stop emitting and the Observer
     * stops reaching the view.
     */
    private var destroy = false

    override fun initView(view: CashbackMVP.View) {
        this.view = view
    }

    /**
     * Without network only alertInternet runs. Otherwise progress is shown and hidden again after
     * the success or failure callback.
     */
    override fun callValidateInitialTopup(urlWallet: String, issuer: String, contact_number: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            view?.showProgress()
            // Cleared so a body left by an earlier failure is not reported for this call.
            response = null
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val params = HttpParams()
                        .addPart("imei", UserPref.Get.imei())
                        .addPart("issuer", issuer)
                        .addPart("contact_number", contact_number)
                // Built inside the deferred block, so UserPref values and deviceAppId are read on
                // the io thread at subscription time.
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(UserPref.Get.tokenWallet())
                        .load(UrlStampWalletBzbs.wallet.validateInitialTopup(urlWallet))
                        .method(HttpRequest.HttpMethod.POST)
                        .params(params)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // The Throwable holds only a fixed message, so the failure body goes
                            // through the response field, which onError reads on the main thread.
                            // A null resp means onError reports no failure and only hides
                            // progress.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                        .appId(deviceAppId)
                        .sslPinning()
                        .build()
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        response?.let { view!!.callValidateInitialTopupFailure(it) }
                        view?.hideProgress()
                    }
                }

                // The result JSON string is parsed into model, kept in that field and passed to
                // the view with the raw response.
                override fun onNext(result: ResponseModel) {
                    if (!destroy) {
                        model = Gson().fromJson(result.result, InitialTopupModel::class.java)
                        view!!.callValidateInitialTopupSuccess(result, model!!)
                        view?.hideProgress()
                    }
                }
            })
        }
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * A call made afterwards still sends its request, but its result no longer reaches the stream
     * or the view.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
