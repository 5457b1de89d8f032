/*
 * Sends redeem and shipping-address POST requests and hands their results to an MVP view. Each
 * call method first checks the network, clears `response`, shows progress and builds its
 * `HttpParams`. It then wraps an `HttpRequest` in an RxJava 1 `Observable` that is subscribed on
 * an io thread and observed on the main thread. The listener turns `successfully`, `failure` and
 * `cache` into `onNext`, `onError` and `onNext`, and the observer calls the view and hides
 * progress. `initView` must run before any call, because several branches use `view!!`;
 * `deviceAppId` should be set first as well. `destroy()` ends the latest subscription and raises a
 * flag that the success and failure paths check.
 */
package com.pelleren.libs.kt_lang.redeem_action

import android.content.Context
import android.net.Uri

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.survey.redeem.SplitUrlQueryModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Keeps one view, one current subscription and one destroy flag for the whole instance, so
 * overlapping calls share them.
 */
class RedeemActionPresenter(private val mContext: Context) : RedeemActionMVP.Presenter {

     /**
      * Null until `initView` runs. The offline branch and the result handlers dereference it with
      * `!!`, so calling a service method first throws.
      */
     private var view: RedeemActionMVP.View? = null
     /**
      * Each call method overwrites this with its new subscription, so only the most recent request
      * can be unsubscribed by `destroy()`.
      */
     private var subscription: Subscription? = null
     /**
      * Holds the failure body of the latest call. The failure callback also keeps a copy per call
      * for onError to hand to the view, since the Throwable passed to onError carries no response.
      */
     var response: ResponseModel? = null
     /**
      * Passed to `.appId` on every request. The field is read when the builder chain runs, so it
      * must be set before the call that should carry it.
      */
     var deviceAppId : String? = null

     /**
      * Once true, the success and failure callbacks and the observer stop forwarding anything to
      * the subscriber or the view.
      */
     var destroy = false
    override fun initView(view: RedeemActionMVP.View) {
        this.view = view
    }

    /**
     * On success the body's `result` is parsed into a `ConfirmOnDialogRedeemModel`, and both are
     * passed to `successRedeem`.
     */
    override fun callServiceRedeem(urlBzbs: String, tokenBzbs: String, market: MarketPlaceDetailModel,shippingFirstName : String?,shippingLastName : String?) {
        // When offline, only `alertInternet` runs. No progress is shown, no request is made, and
        // `response` keeps its previous value.
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            // Cleared so that a failure body left by an earlier call cannot be read as this call's
            // result.
            response = null
            // Local to this call and captured by both the listener and the observer. A later call
            // overwrites the shared `response` field but not this copy.
            var failed: ResponseModel? = null
            view?.showProgress()

            val params = HttpParams()
            // These four parts are always sent, each passed through `ValidateUtils.value`, whether
            // or not the model or arguments hold a value.
            params.addPart("address", ValidateUtils.value(market.shippingAddress))
            params.addPart("zipcode", ValidateUtils.value(market.shippingZipcode))
            params.addPart("shippingFirstName", ValidateUtils.value(shippingFirstName))
            params.addPart("shippingLastName", ValidateUtils.value(shippingLastName))

            // The stored wallet card is added only when it is non-empty. Otherwise the request
            // carries no `walletcard` part at all.
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.cardWallet()))
                params.addPart("walletcard", UserPref.Get.cardWallet())

            // The builder chain runs inside `OnSubscribe`, so because of
            // `subscribeOn(Schedulers.io())` the request is started on an io thread when
            // `subscribe` is called below.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.redeem(urlBzbs, market.id))
                        .sslPinning()
                        .appId(deviceAppId)
                        .params(params)
                        .callback(object : ResponseListener(){
                            // Emits the body and then completes, so the observer sees one `onNext`
                            // followed by a no-op `onCompleted`.
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // The order matters: failed must be assigned before onError, because
                            // the observer's onError reads it with !!.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    // Also exposed through the public `response` field, so callers
                                    // can inspect the failure body after the view is notified.
                                    response = resp
                                    failed = resp
                                    // The message is fixed; the observer takes the failure details
                                    // from `failed`, not from this Throwable.
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // Emits without completing. If the listener calls `cache` and later
                            // `successfully`, the observer's `onNext` runs twice and the view gets
                            // two success calls.
                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        // Progress is hidden in `onNext` and `onError` instead, so nothing is
                        // needed here.
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            // After `destroy()` the view is left untouched, even if an error was
                            // already queued to the main thread.
                            if (!destroy){
                                // Relies on failure() having set failed just before raising the
                                // "failure" Throwable.
                                view!!.failureRedeem(failed!!)
                                view?.hideProgress()
                            }
                        }

                        // Runs on the main thread because of `observeOn`, so the view can update
                        // its UI directly here.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                val model = ConfirmOnDialogRedeemModel.parse(response.result)
                                view!!.successRedeem(response,model)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Sends the same four shipping fields as `callServiceRedeem`, then every key/value pair from
     * `customParams`, then the wallet card. The wallet card comes from the argument rather than
     * from `UserPref`.
     */
    override fun callServiceRedeemWithRedeemMedia(urlBzbs: String, tokenBzbs: String, market: MarketPlaceDetailModel,shippingFirstName : String?,shippingLastName : String?,walletCard : String?,redeem_media : String?,customParams: HttpParams?) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()

            val params = HttpParams()
            params.addPart("address", ValidateUtils.value(market.shippingAddress))
            params.addPart("zipcode", ValidateUtils.value(market.shippingZipcode))
            params.addPart("shippingFirstName", ValidateUtils.value(shippingFirstName))
            params.addPart("shippingLastName", ValidateUtils.value(shippingLastName))

            // Custom pairs are added after the fixed fields. Nothing is added when `customParams`
            // or its `keyValueModels` list is null.
            if (customParams != null && customParams.keyValueModels != null){
                customParams.keyValueModels.forEach {
                    params.addPart(it.key,it.value)
                }
            }

            // `redeem_media` is sent only together with a wallet card. For example, `walletCard`
            // "" with `redeem_media` "x" sends neither part.
            if (ValidateUtils.notEmptyOrNull(walletCard)) {
                params.addPart("walletcard", walletCard)
                params.addPart("redeem_media", redeem_media)
            }

            // Same request and observer pattern as `callServiceRedeem`, with the parameter set
            // built above.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.redeem(urlBzbs, market.id))
                        .sslPinning()
                        .appId(deviceAppId)
                        .params(params)
                        .callback(object : ResponseListener(){
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy){
                                view!!.failureRedeem(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                // Same result handling as `callServiceRedeem`: the parsed
                                // `ConfirmOnDialogRedeemModel` and the raw response both go to
                                // `successRedeem`.
                                val model = ConfirmOnDialogRedeemModel.parse(response.result)
                                view!!.successRedeem(response,model)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Sends no body parts. `campaignId` picks the redeem URL, and `info1` and `info2` travel in
     * its query string.
     */
    override fun callServiceRedeemInstall(urlBzbs: String, tokenBzbs: String, info1: String, info2: String, campaignId: String) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            // The URL is built by plain concatenation, with `info1` wrapped in square brackets and
            // neither value encoded. For example, `info1` "a" and `info2` "b" append
            // "?info1=[a]&info2=b".
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.redeem(urlBzbs, campaignId) + "?info1=[" + info1 + "]&info2=" + info2)
                        .sslPinning()
                        .appId(deviceAppId)
                        .callback(object : ResponseListener(){
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy){
                                view!!.failureRedeem(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                // The raw response goes to `successRedeemInstall` without being
                                // parsed into a confirm model, unlike the other redeem calls.
                                view!!.successRedeemInstall(response)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Turns the `info` query string into body parts. For example, `info` "a%3D1%26b%3D2" decodes
     * to "a=1&b=2" and sends part a with "1" and part b with "2".
     */
    override fun callServiceRedeemType7(urlBzbs: String, tokenBzbs: String, info:String, campaignId: String) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()

            val params = HttpParams()

            // Decoding comes first so that percent-encoded "&" and "=" act as separators in
            // `splitParams`.
            val decoded = Uri.decode(info)
            val item = splitParams(decoded)
            for (param in item) {
                params.addPart(param.getHeader(), param.getValues())
            }

            // Same request and observer pattern as the other redeem calls, posting only the parts
            // produced by `splitParams`.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.redeem(urlBzbs, campaignId))
                        .sslPinning()
                        .appId(deviceAppId)
                        .params(params)
                        .callback(object : ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy){
                                view!!.failureRedeem(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                val model = ConfirmOnDialogRedeemModel.parse(response.result)
                                view!!.successRedeem(response,model)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Splits a query string "key=value&key2=value2" into header/value pairs.
     * Any further parts after the first "=" are concatenated into the value.
     */
    fun splitParams(strCustomInput: String) : ArrayList<SplitUrlQueryModel> {
        // Trailing empty items are dropped, but inner ones stay. "a=1&&" gives ["a=1"], "a=1&&b=2"
        // keeps an empty middle item, and "" gives an empty list.
        val itemInput = strCustomInput.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val splitModel = ArrayList<SplitUrlQueryModel>()
        for (item in itemInput) {
            val splitItem = SplitUrlQueryModel()
            // Example: "a=b=c" splits into ["a","b","c"], which gives header "a" and value "bc",
            // with the inner "=" lost. "a=" gives header "a" and an empty value. "=x" gives an
            // empty header and value "x", and an empty item or a lone "=" an empty header and value.
            val itemUse = item.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var values = ""
            // Joins the pieces after the header with no separator, which is how "a=b=c" ends up
            // with the value "bc".
            for (i in 1 until itemUse.size) {
                values += itemUse[i]
            }
            // `firstOrNull` is needed because splitting "" or "=" and dropping trailing empty
            // pieces leaves an empty array.
            splitItem.setHeader(itemUse.firstOrNull() ?: "")
            splitItem.setVelues(values)
            splitModel.add(splitItem)
        }
        return splitModel
    }

    /**
     * `redeem_media` is always sent here. The card is sent under the key `walletCard` only when
     * non-empty, while the other redeem calls use `walletcard`.
     */
    override fun callServiceRedeemMemberCard(urlBzbs: String, tokenBzbs: String, redeem_media: String, campaignId: String,walletCard: String?) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            val params = HttpParams()
            if (ValidateUtils.notEmptyOrNull(walletCard)) {
                params.addPart("walletCard",walletCard)
            }

            // Added after the optional card, so the part order is `walletCard` (when present) and
            // then `redeem_media`.
            params.addPart("redeem_media",redeem_media)

            // Same request and observer pattern as the other redeem calls, with the parameters set
            // before `load` in the builder chain.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .params(params)
                        .load(UrlStampWalletBzbs.bzbs.redeem(urlBzbs, campaignId))
                        .sslPinning()
                        .appId(deviceAppId)
                        .callback(object : ResponseListener(){
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy){
                                view!!.failureRedeem(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                // The result is parsed into a `ConfirmOnDialogRedeemModel` and
                                // passed to `successRedeem`, as in `callServiceRedeem`.
                                val model = ConfirmOnDialogRedeemModel.parse(response.result)
                                view!!.successRedeem(response,model)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Posts the caller's `params` unchanged to the shipping-address URL. Success and failure are
     * reported through the shipping-address view methods, not the redeem ones.
     */
    override fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view!!.alertInternet()
        else {
            response = null
            var failed: ResponseModel? = null
            view?.showProgress()
            // The caller's `HttpParams` object is captured and read on the io thread when the
            // request is built.
            subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                HttpRequest.Builder()
                        .with(mContext)
                        .tokenHeader(tokenBzbs)
                        .params(params)
                        .method(HttpRequest.HttpMethod.POST)
                        .load(UrlStampWalletBzbs.bzbs.updateShippingAddress(urlBzbs))
                        .sslPinning()
                        .appId(deviceAppId)
                        .callback(object : ResponseListener(){
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy){
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy){
                                    response = resp
                                    failed = resp
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            override fun cache(response: ResponseModel?) {
                                subscriber.onNext(response)
                            }
                        })
                        .build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseModel> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            if (!destroy){
                                // Relies on `failure()` having set `failed` before raising the
                                // Throwable, as in the redeem calls.
                                view!!.failureShippingAddress(failed!!)
                                view?.hideProgress()
                            }
                        }

                        override fun onNext(response: ResponseModel) {
                            if (!destroy){
                                // The result is parsed as a profile, so the view receives the
                                // updated profile rather than a redeem confirmation.
                                val model = ProfileModel.parseProfile(response.result)
                                view!!.successShippingAddress(response,model)
                                view?.hideProgress()
                            }
                        }
                    })
        }
    }

    /**
     * Only stores the value. Requests that have already been built keep the app id they were built
     * with.
     */
    override fun deviceAppId(deviceAppId: String) {
        this.deviceAppId = deviceAppId
    }

    /**
     * Unsubscribes the most recent call and then sets the flag. The flag also silences success and
     * failure callbacks from earlier calls, whose subscriptions are no longer held. Nothing resets
     * it, so the presenter is meant for no further calls after this.
     */
    override fun destroy() {
        subscription?.unsubscribe()
        destroy = true
    }
}
