/*
 * Drives the account-change screens: changing a password with a token, resetting it with a
 * refcode, requesting a forgot-password message, and changing the mobile number, with outcomes
 * reported to a ChangeProfileMVP.View. Each service call checks the network, shows progress and
 * builds a HttpRequest.Builder with the app id, sslPinning, form parts and sometimes a token
 * header. It wraps the builder in an RxJava Observable that runs on an io thread and reports on
 * the main thread. The request listener turns success into onNext and failure into onError,
 * leaving the failure body in the shared response field for the observer to read. Callers set the
 * view through initView and the app id through deviceAppId before any call; destroy() raises a
 * flag that every callback checks, and unsubscribes the latest call.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context
import com.pelleren.libs.kt_lang.utils.notEmptyOrNull
import com.pelleren.libs.models.profile.ChangeMobileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.HttpRequest.HttpMethod
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The Context is used twice per call: for the network check and as the first argument of every
 * request builder.
 */
class ChangeProfilePresenter(val mContext: Context) : ChangeProfileMVP.Presenter {
    /**
     * Holds only the subscription of the most recent call; each service call overwrites it, and
     * destroy() unsubscribes whatever it holds at that moment.
     */
    private var subscription: Subscription? = null
    /**
     * Every use goes through ?., so with no view set the requests still run but progress and
     * results are dropped without error.
     */
    private var view: ChangeProfileMVP.View? = null
    /**
     * Receives the builder of each request as it is created, so it always refers to the last
     * request started, whichever method started it.
     */
    internal var request: HttpRequest.Builder? = null
    /**
     * Shared by all calls: set to null at the start of each call, filled only by a failure
     * listener, and read in the observer's onError. This is how the server's failure body reaches
     * the view, because the Throwable passed along carries only the text "failure".
     */
    internal var response: ResponseModel? = null
    /**
     * Passed to appId() on every request; it stays null until deviceAppId() is called, so that
     * call must come before any service call for the id to be sent.
     */
    internal var deviceAppId: String? = null
    /**
     * Once destroy() sets it to true, nothing in this class sets it back, so an instance stays
     * silent for good.
     */
    internal var destroy: Boolean = false

    override fun initView(view: ChangeProfileMVP.View?) {
        this.view = view
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Posts the current and new password as the form parts "current" and "change" to the
     * changePassword URL, authorised by tokenBzbs in the header. If the token is empty, nothing
     * happens at all: no progress, no request and no view callback.
     */
    override fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String, currentPwd: String, newPwd: String) {
        // Every service method starts with this check; when offline the view only gets
        // alertInternet, no progress is shown and the response field is left as it was.
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            if (!tokenBzbs.isEmpty()) {
                // Cleared before the request so that onError reads only a body stored by a failure
                // listener after this point.
                response = null
                this.view?.showProgress()
                val params = HttpParams()
                params.addPart("current", currentPwd)
                params.addPart("change", newPwd)
                // The OnSubscribe block runs when subscribe() is called below, on an io thread
                // because of subscribeOn. The subscriber receives events only through the
                // listener's two callbacks, so if neither runs, the view keeps showing progress.
                subscription = Observable.create( Observable.OnSubscribe<ResponseModel> { subscriber ->
                    val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.changePassword(urlBzbs), HttpMethod.POST, object : ResponseListener() {
                        // Emits the response and then completes; the observer's onCompleted is
                        // empty, so the view is updated from onNext alone.
                        override fun successfully(response: ResponseModel?) {
                            if (!destroy) {
                                subscriber.onNext(response)
                                subscriber.onCompleted()
                            }
                        }

                        // super.failure runs whatever the flag is. Only while not destroyed is the
                        // body stored and the error raised, and the store comes first because the
                        // observer reads the field when the error is delivered.
                        override fun failure(resp: ResponseModel?) {
                            super.failure(resp)
                            if (!destroy) {
                                response = resp
                                subscriber.onError(Throwable("failure"))
                            }
                        }
                    }).appId(deviceAppId).tokenHeader(tokenBzbs).sslPinning().params(params)
                    // Overwrites the shared field with this builder.
                    request = builder
                    // This call builds its own builder, not whatever the shared field holds now.
                    builder.build()
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                            override fun onCompleted() {

                            }

                            // Delivered on the main thread through observeOn. It passes the stored
                            // failure body, which is null if the listener got a null body, and
                            // then hides progress.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    view?.failureChangePassword(response)
                                    view?.hideProgress()
                                }
                            }

                            // This parameter shadows the response field; it is the success body
                            // emitted by the listener, not the shared failure slot.
                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    view?.successChangePassword(response)
                                    view?.hideProgress()
                                }
                            }

                        })
            }
        }

    }

    /**
     * Resets a password with a refcode instead of a token: no tokenHeader is set, the email goes
     * into the URL through changePasswordForgot, and refcode and the new password go as form
     * parts. Unlike the token-based calls, there is no empty-input check before the request is
     * sent.
     */
    override fun callServiceChangePasswordByForgotPassword(urlBzbs: String, email: String, password: String, refcode: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            response = null
            this.view?.showProgress()
            val params = HttpParams()
            params.addPart("refcode", refcode)
            params.addPart("change", password)
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.changePasswordForgot(urlBzbs, email), HttpMethod.POST, object : ResponseListener() {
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
                }).appId(deviceAppId).sslPinning().params(params)
                // Overwrites the shared field, as every service call does.
                request = builder
                builder.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        // Both reset overloads report through
                        // failureChangePasswordByForgotPassword and
                        // successChangePasswordByForgotPassword, so the view gets the same
                        // callbacks from either.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failureChangePasswordByForgotPassword(response)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.successChangePasswordByForgotPassword(response)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Follows the same flow and uses the same form parts and view callbacks as the four-argument
     * overload, but its URL comes from moduleForgotPassword with moduleAppName and email.
     */
    override fun callServiceChangePasswordByForgotPassword(urlBzbs: String, moduleAppName:String,email: String, password: String, refcode: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            response = null
            this.view?.showProgress()
            val params = HttpParams()
            params.addPart("refcode", refcode)
            params.addPart("change", password)
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.moduleForgotPassword(urlBzbs, moduleAppName,email), HttpMethod.POST, object : ResponseListener() {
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
                }).appId(deviceAppId).sslPinning().params(params)
                request = builder
                builder.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failureChangePasswordByForgotPassword(response)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.successChangePasswordByForgotPassword(response)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Sends a GET with no form parts and no token; the email travels only in the URL built by
     * forgotPassword.
     */
    override fun callServiceForgotPwd(urlBzbs: String, email: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            response = null
            this.view?.showProgress()
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.forgotPassword(urlBzbs, email), HttpMethod.GET, object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    // As in the other calls, the body is stored before onError so the observer can
                    // pass it to responseForgotPwd.
                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            response = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                }).appId(deviceAppId).sslPinning()
                request = builder
                builder.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        // Both outcomes go to responseForgotPwd: false with the stored failure
                        // body, which can be null, here, and true with the success body in onNext.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.responseForgotPwd(false, response)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.responseForgotPwd(true, response)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Uses moduleForgotPassword, the URL builder also used by the five-argument reset, but here as
     * a GET with no form parts.
     */
    override fun callServiceForgotPwd(urlBzbs: String, moduleAppName:String,email: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            response = null
            this.view?.showProgress()
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.moduleForgotPassword(urlBzbs, moduleAppName,email), HttpMethod.GET, object : ResponseListener() {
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
                }).appId(deviceAppId).sslPinning()
                request = builder
                builder.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.responseForgotPwd(false, response)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.responseForgotPwd(true, response)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Posts contact_number, otp and refcode, plus idcard when given, with the token header. Like
     * the other token-based calls, it does nothing when the token is empty.
     */
    override fun callServiceChangeMobileNumber(urlBzbs: String, tokenBzbs: String, contact_number: String, otp: String, idCard: String, refcode: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            if (!tokenBzbs.isEmpty()) {
                response = null
                this.view?.showProgress()
                val params = HttpParams()
                params.addPart("contact_number", contact_number)
                params.addPart("otp", otp)
                params.addPart("refcode", refcode)
                // The idcard part is added only when notEmptyOrNull() returns true, so the form
                // has three parts without it and four with it.
                if(idCard.notEmptyOrNull()){
                    params.addPart("idcard", idCard)
                }
                // Follows the same Observable wrapping as the other calls; only the URL, the form
                // parts and the view callbacks differ.
                subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                    val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.changeMobileNumber(urlBzbs), HttpMethod.POST, object : ResponseListener() {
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
                    }).appId(deviceAppId).tokenHeader(tokenBzbs).sslPinning().params(params)
                    request = builder
                    builder.build()
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    view?.failureChangeMobileNumber(response)
                                    view?.hideProgress()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    // Unlike the other success paths, this one also parses
                                    // response.result into a ChangeMobileModel, and it does so on
                                    // the main thread, since onNext is delivered there, before
                                    // both values go to the view.
                                    view?.successChangeMobileNumber(response, ChangeMobileModel.parse(response.result))
                                    view?.hideProgress()
                                }
                            }
                        })
            }
        }

    }

    /**
     * Follows the same steps as the four-argument overload, but the URL comes from
     * moduleChangePassword with app_name; results go to the same successChangePassword and
     * failureChangePassword callbacks.
     */
    override fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String, currentPwd: String, newPwd: String, app_name: String) {
        if (NetUtil.isNotNetworkAvailable(this.mContext)) {
            this.view?.alertInternet()
        } else {
            // When the token is empty, this overload also returns without any view callback or
            // progress indicator.
            if (!tokenBzbs.isEmpty()) {
                response = null
                this.view?.showProgress()
                val params = HttpParams()
                params.addPart("current", currentPwd)
                params.addPart("change", newPwd)
                subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                    val builder = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.moduleChangePassword(urlBzbs,app_name), HttpMethod.POST, object : ResponseListener() {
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
                    }).appId(deviceAppId).tokenHeader(tokenBzbs).sslPinning().params(params)
                    request = builder
                    builder.build()
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                            override fun onCompleted() {

                            }

                            // The observer shares the failureChangePassword callback with the
                            // four-argument form, so the view cannot tell which overload failed.
                            override fun onError(e: Throwable) {
                                if (!destroy) {
                                    view?.failureChangePassword(response)
                                    view?.hideProgress()
                                }
                            }

                            override fun onNext(response: ResponseModel) {
                                if (!destroy) {
                                    view?.successChangePassword(response)
                                    view?.hideProgress()
                                }
                            }

                        })
            }
        }
    }

    /**
     * Sets the flag first; every listener and observer callback checks it, so after this no result
     * reaches the subscriber or the view, even from earlier calls whose subscriptions were
     * replaced. The unsubscribe then reaches only the subscription of the most recent call.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }
}
