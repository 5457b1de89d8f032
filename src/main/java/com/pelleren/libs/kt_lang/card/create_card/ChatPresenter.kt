/*
 * Presenter for a chat and review screen that sends each request through the project's HttpRequest
 * builder and hands the parsed result to a ChatMVP.View. Every public call first checks
 * connectivity, clears the shared response field, and then wraps the request in an Rx Observable.
 * That Observable is subscribed on the io scheduler and observed on the Android main thread. The
 * listener's failure callback stores the failed ResponseModel in response, so the Observer's
 * onError, which only receives a generic Throwable, can pass it to the view. The destroy flag
 * guards every callback, and the progress flag decides whether show and hide calls reach the view.
 * initView and deviceAppId must be called before requests, because the view is reached only
 * through safe calls and the app id is read when each request is built.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.pelleren.libs.models.action.BuzzeBeesPointModel
import com.pelleren.libs.models.chat.RequestHelpCodeModel
import com.pelleren.libs.models.chat.ReviewModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.PhoneManagerUtil
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import java.io.File

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatPresenter(val mContext: Context) : ChatMVP.Presenter {
    /**
     * Holds only the most recent request's Subscription, because each call overwrites it; destroy
     * unsubscribes whichever one was stored last.
     */
    private var subscription: Subscription? = null
    /**
     * Sent through appId on the reply-notification, list, like and post requests; callServiceCode
     * does not attach it.
     */
    private var deviceAppId: String? = null
    /**
     * Nullable, so every view call is a safe call and does nothing until initView has run.
     */
    var view: ChatMVP.View?     = null
    /**
     * Once true, both the network listener and the main-thread Observer stop forwarding anything,
     * so no view method runs after destroy().
     */
    var destroy: Boolean        = false
    /**
     * Toggled by enableProgress and disableProgress; most flows check it before calling
     * showProgress and hideProgress.
     */
    private var progress: Boolean       = true

    /**
     * Receives each new builder just before build() is called; later calls replace it.
     */
    private var httpRequest        : HttpRequest.Builder? = null
    /**
     * Reset to null at the start of each request and filled only by a listener failure, so a
     * non-null value in onError always belongs to the current request's failure.
     */
    var response                   : ResponseModel? = null

    /**
     * Posts device details to the requestHelpCode URL and delivers a RequestHelpCodeModel parsed
     * from the result to successChatCode.
     */
    override fun callServiceCode(urlBzbs: String, tokenBzbs: String, prefix: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null

            if(progress) {
                view?.showProgress()
            }

            val params: HttpParams = HttpParams()
            // For example, manufacturer "Acme" and model "X1" produce the platform part "Acme X1".
            val platform: String = Build.MANUFACTURER + " " + Build.MODEL
            params.addPart("platform", platform)
            // A release of "11" results in the os part "android 11".
            val androidVersion: String = Build.VERSION.RELEASE
            params.addPart("os", "android " + androidVersion)

            var versionName = ""
            try {
                // The Elvis fallback keeps versionName as an empty string when the package info
                // has no versionName.
                versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                // On NameNotFoundException, versionName stays "", so client_version becomes just
                // the prefix.
                e.printStackTrace()
            }

            // For example, a prefix of "A" and a versionName of "2.4.1" send client_version
            // "A2.4.1".
            params.addPart("client_version", prefix + versionName)

            val carrier: String = PhoneManagerUtil.GetSimOperator(mContext)
            params.addPart("carrier", carrier)

            // The builder runs inside the subscribe body, so it is created on an io thread when
            // the subscription starts, not at the moment this method is called.
            subscription = rx.Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder().with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.requestHelpCode(urlBzbs))
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .method(HttpRequest.HttpMethod.POST)
                        .params(params)
                        .callback(object : ResponseListener() {
                            // The parameter shadows the presenter's response field, so a
                            // successful result is emitted but never stored in that field.
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            // Stores the failure model before signalling the error, because
                            // onError reads response to decide whether to call failureChatCode.
                            override fun failure(resp: ResponseModel?) {
                                super.failure(resp)
                                if (!destroy) {
                                    response = resp
                                    // A null resp still triggers onError, but the view then only
                                    // gets its progress hidden and no failure callback.
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                httpRequest = request
                request.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // Parsing happens on the main thread, after observeOn, using the
                                // emitted response's result.
                                view?.successChatCode(response, RequestHelpCodeModel.parseRequestHelpCodeModel(response.result))
                                if(progress) {
                                    view?.hideProgress()
                                }
                            }
                        }

                        // Nothing to do here, because onNext already hid the progress.
                        override fun onCompleted() {

                        }

                        // Every error, not only the listener's failure, ends up here; progress is
                        // still hidden when no failure model was stored.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if (response != null) {
                                    view?.failureChatCode(response!!)
                                }
                                if(progress) {
                                    view?.hideProgress()
                                }
                            }
                        }

                    })
        }
    }

    /**
     * Calls the replyByUserNotification URL for keyBuzz and parses the result as a single
     * ReviewModel. The builder sets no method, unlike the POST calls elsewhere in this class.
     */
    override fun callServiceReplyByUserNotification(urlBzbs: String, tokenBzbs: String, keyBuzz: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null

            if(progress) {
                view?.showProgress()
            }

            subscription = rx.Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder().with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.replyByUserNotification(urlBzbs, keyBuzz))
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .appId(deviceAppId)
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
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                httpRequest = request
                request.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                view?.successReplyByUserNotification(response, ReviewModel.parseItem(response.result))
                                if(progress) {
                                    view?.hideProgress()
                                }
                            }
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if (response != null) {
                                    view?.failureReplyByUserNotification(response!!)
                                }
                                if(progress) {
                                    view?.hideProgress()
                                }
                            }
                        }

                    })
        }
    }

    /**
     * The requestHelp, reply and review calls all share loadList, so they report through the same
     * successChatReviewList and failureChatReviewList callbacks.
     */
    override fun callServiceRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, rowKey: String?) {
        loadList(UrlStampWalletBzbs.bzbs.requestHelp(urlBzbs, userId, rowKey), tokenBzbs)
    }

    /**
     * When keyBuzz is null nothing happens at all: no network check, no progress, and no view
     * callback.
     */
    override fun callServiceReply(urlBzbs: String, tokenBzbs: String, keyBuzz: String?, rowKey: String?) {
        if (keyBuzz != null)
            loadList(UrlStampWalletBzbs.bzbs.reply(urlBzbs, keyBuzz, rowKey), tokenBzbs)
    }

    override fun callServiceReview(urlBzbs: String, tokenBzbs: String, campaignId: String, rowKey: String?) {
        loadList(UrlStampWalletBzbs.bzbs.review(urlBzbs, campaignId, rowKey), tokenBzbs)
    }

    /**
     * These post variants differ only in URL and in which optional image and sticker parts they
     * pass to post.
     */
    override fun callServicePost(urlBzbs: String, tokenBzbs: String, campaignId: String, message: String, image: File?, sticker: String?) {
        post(UrlStampWalletBzbs.bzbs.post(urlBzbs, campaignId), tokenBzbs, message, image, sticker)
    }

    override fun callServicePostRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, message: String, image: File?) {
        post(UrlStampWalletBzbs.bzbs.postRequestHelp(urlBzbs, userId), tokenBzbs, message, image, null)
    }

    /**
     * Text-only reply: image and sticker are both null, so only the message part is sent.
     */
    override fun callServicePostReply(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String) {
        post(UrlStampWalletBzbs.bzbs.postReply(urlBzbs, buzzKey), tokenBzbs, message, null, null)
    }

    override fun callServicePostReplyWithImage(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String, image: File?) {
        post(UrlStampWalletBzbs.bzbs.postReply(urlBzbs, buzzKey), tokenBzbs, message, image, null)
    }

    override fun callServiceLike(urlBzbs: String, tokenBzbs: String, buzzKey: String, isLike: Boolean) {
        like(urlBzbs, tokenBzbs, buzzKey, isLike)
    }

    /**
     * Shared GET-style loader for paged lists; the rowKey baked into the URL by the callers is
     * passed straight to the URL builders.
     */
    private fun loadList(url: String, tokenBzbs: String) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null

            if(progress) {
                view?.showProgress()
            }

            subscription = rx.Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder().with(mContext)
                        .load(url)
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .appId(deviceAppId)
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
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                httpRequest = request
                request.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // ReviewModel.parseItems turns the result into a list, unlike the
                                // single parseItem used by the reply and post flows.
                                view?.successChatReviewList(response, ReviewModel.parseItems(response.result))
                                // This hide does not check progress, so the view receives
                                // hideProgress here even after disableProgress.
                                view?.hideProgress()
                            }
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if (response != null) {
                                    view?.failureChatReviewList(response!!)
                                }
                                view?.hideProgress()
                            }
                        }

                    })
        }
    }

    /**
     * Like and unlike use the same URL builder; the like flag chooses POST to add and DELETE to
     * remove. No progress is shown or hidden on this path.
     */
    private fun like(urlBzbs: String, tokenBzbs: String, buzzKey: String, like: Boolean) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {
            response = null
            subscription = rx.Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder().with(mContext)
                        .load(UrlStampWalletBzbs.bzbs.likeComment(urlBzbs, buzzKey, like))
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .appId(deviceAppId)
                        .method(if (like) HttpRequest.HttpMethod.POST else HttpRequest.HttpMethod.DELETE)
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
                                    subscriber.onError(Throwable("failure"))
                                }
                            }
                        })
                httpRequest = request
                request.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                // The like flag captured by the closure decides the callback, and
                                // both branches parse the result as a BuzzeBeesPointModel.
                                if (like) {
                                    view?.successLike(response, BuzzeBeesPointModel.parseItem(response.result))
                                } else {
                                    view?.successUnLike(response, BuzzeBeesPointModel.parseItem(response.result))
                                }
                            }
                        }

                        override fun onCompleted() {

                        }

                        // Only the stored failure model is reported; with no model, the error ends
                        // silently.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if (response != null) {
                                    view?.failureLike(response!!)
                                }
                            }
                        }

                    })
        }
    }

    /**
     * Builds multipart params once on the calling thread, then attaches them and an optional image
     * inside the io-thread subscription.
     */
    private fun post(url: String, tokenBzbs: String, message: String, image: File?, sticker: String?) {
        if (!NetUtil.isNetworkAvailable(mContext)) {
            view?.alertInternet()
        } else {


            if(progress) {
                view?.showProgress()
            }

            val params = HttpParams()
            // The message goes through ValidateUtils.value before being added; the sticker part is
            // added only when notEmpty accepts it.
            params.addPart("message", ValidateUtils.value(message))
            if(ValidateUtils.notEmpty(sticker))
                params.addPart("sticker", sticker)

            // Cleared after the params are built but before subscribing, so a failure from an
            // earlier request cannot leak into this one's onError.
            response = null
            subscription = rx.Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
                val request = HttpRequest.Builder().with(mContext)
                        .load(url)
                        .sslPinning()
                        .tokenHeader(tokenBzbs)
                        .appId(deviceAppId)
                        .method(HttpRequest.HttpMethod.POST)
                        .callback(object: ResponseListener() {
                            override fun successfully(response: ResponseModel?) {
                                if (!destroy) {
                                    subscriber.onNext(response)
                                    subscriber.onCompleted()
                                }
                            }

                            override fun failure(responseModel: ResponseModel?) {
                                super.failure(responseModel)
                                if (!destroy) {
                                    response = responseModel
                                    subscriber.onError(Throwable("failure"))
                                }
                            }

                            // Upload progress reaches the view only when an image is attached, so
                            // text and sticker posts never call progressPost.
                            override fun progress(uploadSize: Long, totalUploadSize: Long, progress: Float) {
                                super.progress(uploadSize, totalUploadSize, progress)
                                if(ValidateUtils.notEmpty(image))
                                    view?.progressPost(uploadSize, totalUploadSize, progress)
                            }
                        })
                // Params are attached after the callback is set but before the image part and
                // build().
                request.params(params)

                if(ValidateUtils.notEmpty(image))
                    // The image is sent under the part name "source", and only when notEmpty
                    // accepts the file.
                    request.postImage("source", image)

                httpRequest = request
                request.build()
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : rx.Observer<ResponseModel> {
                        // This flow hides progress before delivering successPost, while the other
                        // flows deliver the result first.
                        override fun onNext(response: ResponseModel) {
                            if (!destroy) {
                                if(progress) {
                                    view?.hideProgress()
                                }
                                view?.successPost(response, ReviewModel.parseItem(response.result))
                            }
                        }

                        override fun onCompleted() {

                        }

                        // Progress is hidden before the failure check, so the indicator clears
                        // even when no failure model was stored.
                        override fun onError(e: Throwable) {
                            if (!destroy) {
                                if(progress) {
                                    view?.hideProgress()
                                }
                                if (response != null) {
                                    view?.failurePost(response!!)
                                }
                            }
                        }

                    })
        }
    }

    override fun disableProgress() {
        progress = false
    }

    override fun enableProgress() {
        progress = true
    }

    /**
     * The flag is set before unsubscribing, so any listener or Observer callback that still runs
     * sees destroy and skips the view.
     */
    override fun destroy() {
        destroy = true

        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }

    /**
     * Takes effect only for requests started afterwards, because the value is read when each
     * builder is created.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    override fun initView(view: ChatMVP.View) {
        this.view = view
    }
}
