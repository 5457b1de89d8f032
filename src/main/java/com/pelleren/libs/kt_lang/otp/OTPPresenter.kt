/*
 * Runs the OTP request, the OTP confirmation and the stamp renewal as HTTP calls, and reports each
 * outcome to a view. Each call checks input and connectivity, shows progress, and wraps an
 * HttpRequest listener in an RxJava Observable that runs on the io scheduler and is observed on
 * the main thread. A failure body is kept in the shared response field before onError fires,
 * because the Throwable passed on carries only a fixed message. Call initView (and initViewRenew
 * for renewal) before the operations; destroy disconnects the request, sets the flag that makes
 * later callbacks do nothing, and unsubscribes.
 */
package com.pelleren.libs.kt_lang.otp

import android.content.Context

import com.pelleren.libs.models.otp.ConfirmOTPModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import com.google.gson.Gson

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OTPPresenter(private val mContext: Context): OTPMVP.OTPPresenter {
    /**
     * Holds the failure body that a listener stores for the observer's onError to read. Each
     * operation resets it to null first, so an earlier failure is not shown again.
     */
    private var response: ResponseModel? = null
    /**
     * Parsed from a successful OTP request and handed to successOTP alongside the response.
     */
    private var resOtpModel: ResOTPModel? = null
    private var confirmOTPModel: ConfirmOTPModel? = null
    /**
     * Null until deviceAppId() is called; renewStamp sends it as the app id.
     */
    private var deviceAppId: String? = null
    /**
     * Set only when an OTP request succeeds, then passed to successOTP.
     */
    private var mobileNumber: String? = null

    private var view: OTPMVP.ViewOTP? = null
    /**
     * renewStamp reports its result to this view but shows and hides progress on view.
     */
    private var viewRenew: OTPMVP.ViewRenewStamp? = null
    /**
     * Only the latest request and subscription are kept, so a new call replaces them and destroy
     * reaches only the most recent one.
     */
    private var request: HttpRequest? = null
    private var subscription: Subscription? = null
    /**
     * Set by destroy; every listener callback checks it and drops late results.
     */
    private var destroy: Boolean = false
    /**
     * The checks run in a fixed order: network, then exact length, then ValidateUtils. A
     * 9-character number such as "081234567" stops at the length check with
     * alertFormatMobileNumber.
     */
    override fun requestOTP(urlBuzz: String, appId: String, udid: String, mobileNumber: String) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            when {
                mobileNumber.length != 10 -> {
                    // Throws if initView was never called or was passed null.
                    view!!.alertFormatMobileNumber()
                }
                !ValidateUtils.validatePhone(mobileNumber) -> {
                    view!!.alertInvalidMobileNumber()
                }
                else -> {
                    view?.showProgress()
                    response = null
                    resOtpModel = null
                    val url = UrlStampWalletBzbs.bzbs.getOtp(urlBuzz, appId, udid, mobileNumber)
                    // The create block runs on the io scheduler when subscribed. The listener
                    // either emits the response and completes, or emits an error.
                    subscription = Observable.create<ResponseModel> { it ->
                        request = HttpRequest.Builder()
                            .with(mContext)
                            .load(url)
                            .callback(object : ResponseListener() {
                                override fun successfully(response: ResponseModel?) {
                                    if (!destroy) {
                                        // Gson returns null for a null JSON string, so resOtpModel
                                        // stays null when the response has no result.
                                        resOtpModel = Gson().fromJson(response?.result, ResOTPModel::class.java)
                                        // The qualified name is needed because the parameter
                                        // shadows the field.
                                        this@OTPPresenter.mobileNumber = mobileNumber
                                        it.onNext(response)
                                        it.onCompleted()
                                    }
                                }

                                override fun failure(resp: ResponseModel?) {
                                    super.failure(resp)
                                    if (!destroy) {
                                        response = resp
                                        // The message is fixed; the failure details travel through
                                        // the response field.
                                        it.onError(Throwable("failure"))
                                    }
                                }
                            })
                            .sslPinning()
                            .build()
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                            override fun onCompleted() {}
                            override fun onError(e: Throwable) {
                                // If the failure carried a null body, only the progress is hidden.
                                response?.let { view!!.showFailureOTP(it) }
                                view?.hideProgress()
                            }

                            override fun onNext(response: ResponseModel) {
                                view!!.successOTP(response, resOtpModel, mobileNumber)
                                view?.hideProgress()
                            }
                        })
                }
            }
        }
    }

    /**
     * Unlike requestOTP, the OTP length is checked before connectivity. A 5-digit entry gives
     * alertFormatOTP even when offline.
     */
    override fun confirmOTP(urlBuzz: String, resOTPModel: ResOTPModel, enterOtp: String, mobileNumber: String, tokenBuzz: String) {
        if (enterOtp.length != 6) {
            view!!.alertFormatOTP()
        } else {
            if (NetUtil.isNotNetworkAvailable(mContext)) {
                view?.alertInternet()
            } else {
                response = null
                confirmOTPModel = null
                view?.showProgress()
                val url = UrlStampWalletBzbs.bzbs.authOTP(urlBuzz)
                // The three values go in as form parts; refcode comes from the earlier OTP
                // request's model.
                val params = HttpParams()
                    .addPart("contact_number", mobileNumber)
                    .addPart("otp", enterOtp)
                    .addPart("refcode", ValidateUtils.value(resOTPModel.refcode))
                subscription = Observable.create<ResponseModel> { it ->
                    request = HttpRequest.Builder()
                        .with(mContext)
                        .load(url)
                        .params(params)
                        .tokenHeader(tokenBuzz)
                        .method(HttpRequest.HttpMethod.POST)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    // As in requestOTP, this becomes null when result is null.
                                    confirmOTPModel = Gson().fromJson(response?.result, ConfirmOTPModel::class.java)
                                    it.onNext(response)
                                    it.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    it.onError(Throwable("failure"))
                                }
                            }
                        })
                        .sslPinning()
                        .build()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                response?.let { view!!.showFailureConfirmOTP(it) }
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // successConfirmOTP receives the parsed model or null when parsing
                                // produced nothing.
                                if (confirmOTPModel != null) {
                                    view!!.successConfirmOTP(response, confirmOTPModel!!)
                                } else {
                                    view!!.successConfirmOTP(response, null)
                                }

                                view?.hideProgress()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Nothing is validated here; only connectivity is checked, and offline goes to
     * viewRenew.alertInternet.
     */
    override fun renewStamp(urlWallet: String, stampId: String, cardId: String, walletToken: String) {
        if (NetUtil.isNetworkAvailable(mContext)) {
            response = null
            view?.showProgress()
            // This form of the Builder takes the context, URL, method and listener in its
            // constructor.
            subscription = Observable.create<ResponseModel> { it ->
                request = HttpRequest.Builder(
                    mContext,
                    UrlStampWalletBzbs.stamp.renew(urlWallet, stampId),
                    HttpRequest.HttpMethod.POST,
                    object : ResponseListener() {
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                it.onNext(response)
                                it.onCompleted()
                            }
                        }

                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                it.onError(Throwable("failure"))
                            }
                        }
                    }
                )
                    .params(HttpParams().addPart("cardId", cardId))
                    .tokenHeader(walletToken)
                    .appId(deviceAppId)
                    .sslPinning()
                    .build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // Both success and failure go to viewRenew, which must be set by
                        // initViewRenew, or the non-null assertion throws.
                        response?.let { viewRenew!!.failureRenew(it) }
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        viewRenew!!.successRenew(response)
                        view?.hideProgress()
                    }
                }
            })
        } else {
            viewRenew?.alertInternet()
        }
    }

    /**
     * Must be set before renewStamp returns a result.
     */
    fun initViewRenew(view: OTPMVP.ViewRenewStamp) {
        this.viewRenew = view
    }

    /**
     * A null view makes the non-null assertions in requestOTP and confirmOTP throw.
     */
    override fun initView(view: OTPMVP.ViewOTP?) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Disconnecting first stops the running call; the flag then makes any callback that still
     * arrives do nothing, and unsubscribing stops delivery to the observer.
     */
    override fun destroy() {
        request?.disconnect()
        destroy = true
        subscription?.unsubscribe()
    }
}
