/*
 * Sends authenticated requests for a user's profile, profile choice lists, points, cart count and
 * an authentication check, and hands each result to a ProfileMVP.View on the main thread. Each
 * public call first checks the network and alerts the view when offline, does nothing when the
 * token is null or empty, and otherwise shows progress and wraps an HttpRequest.Builder in an
 * RxJava Observable that runs on the io scheduler. The request listener turns success into onNext
 * and onCompleted, and failure into onError. The observer runs on the main thread, parses the
 * result and calls the matching success or failure method on the view. initView and deviceAppId
 * should be called before any service call, because both the view and the app id are read while
 * the request runs, and destroy stops all later delivery.
 */
package com.pelleren.libs.kt_lang.profile

import android.content.Context

import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.profile.PointModel
import com.pelleren.libs.models.profile.ProfileChoiceModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import java.io.File

/**
 * Presenter for profile, choice-list, point, cart-count and verify calls. Every call shares the
 * response and subscription fields, so the newest call overwrites whatever an earlier one
 * left there.
 */
class ProfilePresenter(val mContext: Context) : ProfileMVP.Presenter {
    /**
     * Only the newest call's subscription is kept, so destroy can unsubscribe that one alone;
     * older streams keep running but are muted by the destroy flag.
     */
    private var subscription: rx.Subscription? = null
    /**
     * Null until initView; every use is a null-checked call, so with no view attached the results
     * are dropped without error.
     */
    private var view: ProfileMVP.View? = null
    /**
     * Checked in the listener before emitting and again in the observer on the main thread,
     * because destroy can run between the two. Nothing in this class sets it back to false.
     */
    internal var destroy: Boolean = false
    /**
     * Holds the latest failure body. Each observer reads its own call's copy in onError instead,
     * because the Throwable passed to the
     * stream carries only the text "failure". Each call clears it before sending.
     */
    internal var response: ResponseModel? = null
    /**
     * Read when each request builder is made on the io thread, so it should be set through
     * deviceAppId before a call starts.
     */
    internal var deviceAppId: String? = null
    internal var request: HttpRequest.Builder? = null


    /**
     * Same as the three-argument form with no params, so no POST body and no image are sent.
     */
    override fun callServiceProfile(urlBuzz: String, tokenBuzz: String?) {
        callServiceProfile(urlBuzz, tokenBuzz, null)
    }

    /**
     * Passes no image key or file, so only params decide the method and body.
     */
    override fun callServiceProfile(urlBuzz: String, tokenBuzz: String?, params: HttpParams?) {
        callServiceProfile(urlBuzz, tokenBuzz, params, null, null)
    }

    /**
     * For example, non-null params with keyImage "photo" and a non-empty fileImage path give a
     * POST that carries the params plus that file under "photo". If either image string fails the
     * check, only the params are sent.
     */
    override fun callServiceProfile(urlBuzz: String, tokenBuzz: String?, params: HttpParams?, keyImage: String?, fileImage: String?) {
        // When offline, alertInternet is the only callback: no progress is shown and no request is
        // made.
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else if (tokenBuzz.isNullOrEmpty()) {

        } else {
            // Reached only with a network and a non-empty token; a null or empty token ends the
            // call without any view callback.
            response = null
            view?.showProgress()
            // Local to this call and captured by both closures. It is written on the io side in
            // failure and read on the main thread in onError, so a later call cannot overwrite it.
            var failureResp: ResponseModel? = null
            // Because of subscribeOn(io), this block, including building the request, runs off the
            // main thread, and observeOn brings the result back.
            subscription = rx.Observable.create<ResponseModel>(rx.Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.profile(urlBuzz), object : ResponseListener() {
                    // Emits the listener's response and then completes; when destroy is already
                    // set nothing is emitted, so the observer never hears of this call.
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    // super.failure runs first, before the destroy check, so whatever the listener
                    // base does happens even after destroy.
                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            // This must be stored before onError is emitted, because the
                            // main-thread onError reads this call's copy rather than the Throwable.
                            this@ProfilePresenter.response = resp
                            failureResp = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .sslPinning()

                // Non-null params switch the request to POST; with null params the method is left
                // at the builder's default.
                if (params != null) {
                    request!!.params(params)
                    request!!.method(HttpRequest.HttpMethod.POST)
                }

                // Both image strings must pass the check. For example, keyImage "photo" with a
                // null fileImage sends no file.
                if (ValidateUtils.notEmptyOrNull(keyImage) && ValidateUtils.notEmptyOrNull(fileImage)) {
                    request!!.postImage(keyImage, File(fileImage))
                }

                // build() is the last step here; the listener callbacks above then drive the
                // subscriber.
                request!!
                        .build()
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onCompleted() {}

                        // Uses failureResp rather than e, since e only carries the text "failure".
                        // The view is told of the failure before progress is hidden.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failureProfile(failureResp!!)
                                view?.hideProgress()
                            }
                        }

                        // Parses response.result into a ProfileModel on the main thread, then
                        // hides progress and passes both the raw response and the parsed model.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                val profile = ProfileModel.parseProfile(response.result)
                                view?.hideProgress()
                                view?.successProfile(response, profile)
                            }
                        }
                    })
        }
    }

    /**
     * Each choice method only picks its URL and ResponseChoice tag. The tag comes back through
     * responseServiceChoice so the view can tell which list arrived, for example Educations for
     * the educations URL.
     */
    override fun callServiceNationalities(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.nationalities(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.Nationalities)
    }

    override fun callServiceEducations(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.educations(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.Educations)
    }

    override fun callServiceOccupations(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.occupations(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.Occupations)
    }

    override fun callServiceIncomePerMonth(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.incomePerMonth(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.IncomePerMonth)
    }

    override fun callServiceInterest(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.interests(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.Interest)
    }

    override fun callServiceVisitingPurpose(urlBuzz: String, tokenBuzz: String?) {
        val urlBzbs = UrlStampWalletBzbs.bzbs.visitingPurposes(urlBuzz)
        callServiceChoice(urlBzbs, tokenBuzz, ProfileMVP.ResponseChoice.VisitingPurpose)
    }

    /**
     * Shared body for all six choice lists. It follows the same flow as callServiceProfile but
     * takes a ready-made URL and sends no params or image.
     */
    private fun callServiceChoice(url: String, tokenBuzz: String?, tag: ProfileMVP.ResponseChoice) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else if (tokenBuzz.isNullOrEmpty()) {

        } else {
            response = null
            view?.showProgress()
            var failureResp: ResponseModel? = null
            subscription = rx.Observable.create<ResponseModel>(rx.Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(mContext, url, object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@ProfilePresenter.response = resp
                            failureResp = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .sslPinning()
                request!!
                        .build()
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onCompleted() {}

                        // Reports false with the failure body and a null list, and keeps the tag
                        // so the view knows which list failed.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.hideProgress()
                                view?.responseServiceChoice(false, failureResp!!, null, tag)
                            }
                        }

                        // Reports true with the list parsed by ProfileChoiceModel.parses, plus the
                        // raw response and the same tag.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.hideProgress()
                                view?.responseServiceChoice(true, response, ProfileChoiceModel.parses(response.result), tag)
                            }
                        }
                    })
        }
    }

    /**
     * Same flow as the profile call, fetching the point balance from the myPoints URL.
     */
    override fun callServiceMyPoint(urlBuzz: String, tokenBuzz: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else if (tokenBuzz.isNullOrEmpty()) {

        } else {
            response = null
            view?.showProgress()
            var failureResp: ResponseModel? = null
            subscription = rx.Observable.create<ResponseModel>(rx.Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.myPoints(urlBuzz), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@ProfilePresenter.response = resp
                            failureResp = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .sslPinning()
                request!!
                        .build()
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.hideProgress()
                                view?.failureMyPoint(failureResp!!)
                            }
                        }

                        // The parsed point is saved with UserPref.Put.point before the view is
                        // told, so the stored value is already updated when successMyPoint runs.
                        // Nothing is saved on failure.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                val point = PointModel.parseItem(response.result)
                                UserPref.Put.point(point)
                                view?.hideProgress()
                                view?.successMyPoint(response, point)
                            }
                        }
                    })
        }
    }

    /**
     * Same flow, fetching the cart count from the myCountCart URL.
     */
    override fun callServiceMyCountCart(urlBuzz: String, tokenBuzz: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else if (tokenBuzz.isNullOrEmpty()) {

        } else {
            response = null
            view?.showProgress()
            var failureResp: ResponseModel? = null
            subscription = rx.Observable.create<ResponseModel>(rx.Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.myCountCart(urlBuzz), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@ProfilePresenter.response = resp
                            failureResp = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .sslPinning()
                request!!
                        .build()
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onCompleted() {}

                        // Calls failureMyCountCart before hiding progress, in the same order as
                        // the profile and verify failures.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failureMyCountCart(failureResp!!)
                                view?.hideProgress()
                            }
                        }

                        // The AddCartModel is parsed only when a view is attached. Progress is
                        // hidden after the success callback, the reverse of the point and choice
                        // calls.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.let {
                                    val model = AddCartModel.parseItem(response.result)
                                    it.successMyCountCart(response, model)
                                }
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Same flow, but the request is always POST and carries no params.
     */
    override fun callServiceVerifyAuthen(urlBuzz: String, tokenBuzz: String?) {
        if (NetUtil.isNotNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else if (tokenBuzz.isNullOrEmpty()) {

        } else {
            response = null
            view?.showProgress()
            var failureResp: ResponseModel? = null
            subscription = rx.Observable.create<ResponseModel>(rx.Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder(mContext, UrlStampWalletBzbs.bzbs.vertifyAuthen(urlBuzz), object : ResponseListener() {
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            this@ProfilePresenter.response = resp
                            failureResp = resp
                            subscriber.onError(Throwable("failure"))
                        }
                    }
                })
                        .appId(deviceAppId)
                        .tokenHeader(tokenBuzz)
                        .sslPinning()
                // Sets POST on the builder as a separate statement, then the next statement calls
                // build on the same builder.
                request!!
                        .method(HttpRequest.HttpMethod.POST)
                request!!
                        .build()
            })
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onCompleted() {}

                        // Like the other failure paths, this reads this call's captured failure
                        // body instead of the Throwable.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                view?.failureVerifyAuthen(failureResp!!)
                                view?.hideProgress()
                            }
                        }

                        // Success carries only the raw response; nothing is parsed or stored.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.hideProgress()
                                view?.successVerifyAuthen(response)
                            }
                        }
                    })
        }
    }

    /**
     * Sets the flag first so any result already queued for the main thread is dropped, then
     * unsubscribes only the latest stored subscription.
     */
    override fun destroy() {
        destroy = true
        subscription?.unsubscribe()
    }

    /**
     * Only stores the value; it affects requests built after this point.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Should be called before any service call; otherwise progress, alerts and results reach no
     * view.
     */
    override fun initView(view: ProfileMVP.View) {
        this.view = view
    }
}
