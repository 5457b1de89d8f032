/*
 * Sends the registration and registration-verification requests and reports each outcome to a
 * RegisterMVP.View. Each call method follows one path: if NetUtil reports no network it asks the
 * view to alert and stops; otherwise it clears the stored failure body, shows progress, builds the
 * form fields and wraps an SSL-pinned POST through HttpRequest in an RxJava Observable that
 * subscribes on the io scheduler and observes on the Android main thread. The request's success
 * callback emits the body and completes, while its failure callback stores the body and emits an
 * error. The observer turns these into the view's success or failure method followed by
 * hideProgress. initView and deviceAppId should be set before any call, and destroy() sets a flag
 * that the success, failure and observer callbacks check before acting.
 */
package com.pelleren.libs.kt_lang.register

import android.content.Context

import com.pelleren.libs.kt_lang.utils.emptyOrNull
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.register.RegisterModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds the Context that NetUtil and each HttpRequest.Builder need, so the presenter must not
 * outlive that Context's owner without destroy() being called.
 */
class RegisterPresenter(private val mContext: Context) : RegisterMVP.Presenter {

    /**
     * Set by initView; the offline branches and the observer callbacks dereference it with !!, so
     * a call made before initView, or after initView(null), throws instead of reporting.
     */
    private var view: RegisterMVP.View? = null
    /**
     * Only the most recent request is kept here, because each call method replaces it; destroy()
     * can therefore unsubscribe just that one.
     */
    private var subscription: Subscription? = null
    /**
     * Holds the body of the last failed request. The Throwable passed to onError carries only the
     * text "failure", so each call also keeps its own copy that reaches the view. Each call clears
     * it before starting.
     */
    private var response: ResponseModel? = null
    /**
     * Attached to every request through appId(); it stays null unless deviceAppId() has been
     * called first.
     */
    private var deviceAppId: String? = null
    /**
     * Once true it stays true, because nothing resets it; callbacks that check it then drop their
     * results, so the view is never touched after destroy().
     */
    private var destroy: Boolean = false


    override fun initView(view: RegisterMVP.View?) {
        this.view = view
    }


    /**
     * The flag is raised before unsubscribing, so a callback already running on another thread
     * sees it and skips the view.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }


    /**
     * Stores the id for later calls only; a request that is already in flight keeps the value it
     * was built with.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }


    /**
     * Verifies the contact details before registration, choosing between the plain and the
     * Facebook verify endpoints, and reports through successVerifyRegister or
     * failureVerifyRegister.
     */
    fun callServiceVerifyRegisterAuth(urlBzbs: String, email: String, contactNumber: String,
                                      appName: String, userName: String?, RegisterFacebook: Boolean) {
        // Without a network the method returns after alertInternet, so progress is never shown and
        // no request or subscription is created.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            // Clearing the field first means a body left from an earlier failed call is not
            // mistaken for this call's result.
            response = null
            view?.showProgress()

            // contact_number is always sent; the other fields depend on the flag below.
            val params = HttpParams()
            params.addPart("contact_number", contactNumber)
            if (!RegisterFacebook) {
                params.addPart("email", email)
                if (userName != null) {
                    params.addPart("username", userName)
                }
            }
            // The same flag picks the endpoint, so the field set and the URL always match each
            // other.
            val url: String
            if (RegisterFacebook) {
                url = UrlStampWalletBzbs.bzbs.vertifyRegisterFacebookAuth(urlBzbs, appName)
            } else {
                url = UrlStampWalletBzbs.bzbs.vertifyRegisterAuth(urlBzbs, appName)
            }

            // A local copy per call, captured by both callbacks, so this call's onError reads its
            // own body even if a later call has replaced the shared response field.
            var failedResponse: ResponseModel? = null

            // The Observable is cold: the request is built and sent only when subscribe() runs
            // below, and subscribeOn(Schedulers.io()) moves that work off the caller's thread.
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                        HttpRequest.Builder()
                                .with(mContext)
                                .load(url)
                                .sslPinning()
                                .params(params)
                                .method(HttpRequest.HttpMethod.POST)
                                .appId(deviceAppId)
                                .callback(object : ResponseListener() {
                                    // onNext then onCompleted, so the observer receives exactly
                                    // one value for a successful call.
                                    override fun successfully(response: ResponseModel?) {
                                        if (!destroy) {
                                            subscriber.onNext(response)
                                            subscriber.onCompleted()
                                        }
                                    }

                                    // The parameter is named resp so that the assignment below
                                    // targets the presenter field rather than a local. The body
                                    // must be stored before onError, since the observer reads it.
                                    override fun failure(resp: ResponseModel?) {
                                        super.failure(resp)
                                        if (!destroy) {
                                            response = resp
                                            failedResponse = resp
                                            subscriber.onError(Throwable("failure"))
                                        }
                                    }
                                }).build()
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {
                        }

                        // RxJava delivers onError instead of onNext, so for a given call the view
                        // gets either the success or the failure method, never both.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                // This relies on failure() having stored this call's body just
                                // before emitting onError.
                                view!!.failureVerifyRegister(failedResponse!!)
                                view?.hideProgress()
                            }
                        }

                        // Runs on the main thread because of observeOn, which is why it can touch
                        // the view directly.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // The result text is parsed into ResOTPModel here on the main
                                // thread, and the raw ResponseModel is passed alongside it.
                                view!!.successVerifyRegister(response, ResOTPModel.parse(response.getResult()))
                                view?.hideProgress()
                            }
                        }
                    })
        }

    }


    /**
     * Same flow as the verify-auth call, but it always posts to the plain verify endpoint with
     * email and contact_number, and it adds idcard and username only when they are not null.
     */
    override fun callServiceVerifyRegister(urlBzbs: String, email: String, contactNumber: String, nationalId: String?,
                                           username: String?, appName: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            // Reset before showing progress, for the same reason as in the other calls: the field
            // describes only the current request.
            response = null
            view?.showProgress()

            val params = HttpParams()
            params.addPart("email", email)
            params.addPart("contact_number", contactNumber)
            if (nationalId != null) {
                params.addPart("idcard", nationalId)
            }
            if (username != null) {
                params.addPart("username", username)
            }

            // Per-call failure body; the observer below reads it with !!, which relies on
            // failure() assigning it before emitting onError.
            var failedResponse: ResponseModel? = null
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.vertifyRegister(urlBzbs, appName))
                        .sslPinning()
                        .params(params)
                        .method(HttpRequest.HttpMethod.POST)
                        .appId(deviceAppId)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // Stores the body in the shared field and in the per-call local before
                            // raising the error the observer reacts to.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failureVerifyRegister(failedResponse!!)
                        view?.hideProgress()
                    }
                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view!!.successVerifyRegister(response, ResOTPModel.parse(response.getResult()))
                        view?.hideProgress()
                    }
                }
            })
        }

    }


    /**
     * Full registration: eight required fields are always posted, and otp, refcode and idcard are
     * added only when not null, e.g. a null otp means no otp part at all rather than an empty one.
     */
    override fun callServiceRegister(urlBzbs: String, username: String, password: String, confirmPassword: String,
                                     appId: String, firstName: String, lastName: String, contactNumber: String,
                                     email: String, otp: String?, refcode: String?, idCard: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            view?.showProgress()

            // Keys here use lower-case names such as confirmpassword and app_id, which differ from
            // the keys built in the RegisterParams overload.
            val params = HttpParams()
            params.addPart("username", username)
            params.addPart("password", password)
            params.addPart("confirmpassword", confirmPassword)
            params.addPart("app_id", appId)
            params.addPart("firstname", firstName)
            params.addPart("lastname", lastName)
            params.addPart("contact_number", contactNumber)
            params.addPart("email", email)
            if (otp != null) {
                params.addPart("otp", otp)
            }
            if (refcode != null) {
                params.addPart("refcode", refcode)
            }
            if (idCard != null) {
                params.addPart("idcard", idCard)
            }
            var failedResponse: ResponseModel? = null
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.register(urlBzbs))
                        .appId(deviceAppId)
                        .sslPinning()
                        .method(HttpRequest.HttpMethod.POST)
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
                                    response = resp
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // A cached body is emitted without onCompleted, so if the request
                            // reports a cached body and then a fresh one, the view receives
                            // successRegister once for each; this callback does not check destroy.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failureRegister(failedResponse!!)
                        view?.hideProgress()
                    }
                }

                // Parses the result into RegisterModel with parseRegisterModel before handing both
                // to the view.
                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view!!.successRegister(response, RegisterModel.parseRegisterModel(response.getResult()))
                        view?.hideProgress()
                    }
                }
            })
        }

    }

    /**
     * Posts caller-built HttpParams unchanged to the register endpoint; all field names and values
     * are the caller's responsibility.
     */
    override fun callServiceRegister(urlBzbs: String, params: HttpParams) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            view?.showProgress()

            // Success, cache and failure handling match the field-by-field overload; only the
            // source of the parameters differs.
            var failedResponse: ResponseModel? = null
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.register(urlBzbs))
                        .appId(deviceAppId)
                        .sslPinning()
                        .method(HttpRequest.HttpMethod.POST)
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
                                    response = resp
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // May emit before or after the network result, depending on when the
                            // request delivers a cached copy.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failureRegister(failedResponse!!)
                        view?.hideProgress()
                    }

                }

                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view!!.successRegister(response, RegisterModel.parseRegisterModel(response.getResult()))
                        view?.hideProgress()
                    }

                }
            })
        }
    }

    /**
     * Registers through the module-specific auth endpoint, built from moduleAppName, using the
     * nullable fields of RegisterParams.
     */
    override fun callServiceRegister(urlBzbs: String, params: RegisterParams) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            // The request is sent only when emptyOrNull() returns false for moduleAppName;
            // otherwise the method returns silently, with no progress shown and no view callback.
            if (!(params.moduleAppName?.let { it.emptyOrNull() }!!)) {
                val _params = HttpParams()
                // Each field is added only when it is not null, so a RegisterParams with only
                // email set posts just email.
                params.email?.let { _params.addPart("email", it) }

                params.password?.let { _params.addPart("password", it) }

                params.confirmPassword?.let { _params.addPart("confirmPassword", it) }

                params.nationalId?.let { _params.addPart("idcard", it) }

                // contactNo is sent under the key mobile here, whereas the other calls use
                // contact_number.
                params.contactNo?.let { _params.addPart("mobile", it) }

                params.theOneCard?.let { _params.addPart("theonecard", it) }

                // The field is cleared and progress shown only after the name check, so a rejected
                // call leaves both unchanged.
                response = null
                view?.showProgress()

                // Same per-call failure capture as in the other methods, read by onError below.
                var failedResponse: ResponseModel? = null
                subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                    HttpRequest.Builder()
                            .with(mContext)
                            .load(UrlStampWalletBzbs.bzbs.authRegister(urlBzbs, params.moduleAppName))
                            .appId(deviceAppId)
                            .sslPinning()
                            .method(HttpRequest.HttpMethod.POST)
                            .params(_params)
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
                                        failedResponse = resp
                                        subscriber.onError(Throwable("failure"))
                                    }

                                }

                                // Emits the cached body as a value without completing, as in the
                                // other register calls.
                                override fun cache(response: ResponseModel?) {
                                    subscriber.onNext(response)
                                }
                            }).build()
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        if (!destroy) {
                            view!!.failureRegister(failedResponse!!)
                            view?.hideProgress()
                        }

                    }

                    // The body is not parsed here; the view receives an empty RegisterModel() next
                    // to the raw response.
                    override fun onNext(response: ResponseModel) {
                        if (!destroy) {
                            view!!.successRegister(response, RegisterModel())
                            view?.hideProgress()
                        }
                    }
                })
            }
        }
    }

    /**
     * Posts caller-built params to the Facebook auth endpoint for moduleAppName and reports
     * through the register success and failure methods.
     */
    override fun callServiceRegisterAuthFacebook(urlBzbs: String, moduleAppName: String, params: HttpParams) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view!!.alertInternet()
        } else {
            response = null
            view?.showProgress()

            var failedResponse: ResponseModel? = null
            subscription = Observable.create { subscriber: Subscriber<in ResponseModel> ->
                HttpRequest.Builder()
                        .with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.authFacebook(urlBzbs, moduleAppName))
                        .appId(deviceAppId)
                        .sslPinning()
                        .method(HttpRequest.HttpMethod.POST)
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
                                    response = resp
                                    failedResponse = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // A cached body reaches onNext as well, so the view may be told of
                            // success before the network result arrives.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        }).build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ResponseModel> {
                override fun onCompleted() {

                }

                // Uses failureRegister, so the view cannot tell a failed Facebook auth from a
                // failed normal registration by the callback alone.
                override fun onError(e: Throwable) {
                    if (!destroy) {
                        view!!.failureRegister(failedResponse!!)
                        view?.hideProgress()
                    }
                }

                // Like the RegisterParams overload, it hands an empty RegisterModel() to the view
                // rather than parsing the result.
                override fun onNext(response: ResponseModel) {
                    if (!destroy) {
                        view!!.successRegister(response, RegisterModel())
                        view?.hideProgress()
                    }
                }

            })
        }
    }


}
