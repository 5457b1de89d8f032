/*
 * Loads a marketplace campaign's detail over HTTP and passes the result to an MVP view. Each call
 * method wraps one HttpRequest callback in an RxJava 1 Observable: the request is built on the io
 * scheduler and the results are delivered on the Android main thread. A success is parsed with
 * MarketPlaceDetailModel.parseMarketDetail and handed to successDetail; a failure stores the
 * server's ResponseModel in a shared field and then signals onError, which reads that field back.
 * initView and deviceAppId must be called before a request so it has a view to report to and an
 * app id to send; destroy stops further delivery.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.content.Context

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.utils.UserPref
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Needs a Context for the network check and for building each request and URL; the view is
 * attached later through initView, not in the constructor.
 */
class MarketDetailPresenter(
    private val mContext: Context
):MarketDetailMVP.Presenter{
    /**
     * Stays null until initView runs; every view call is null-safe, so a request made before then
     * runs silently.
     */
    private var view: MarketDetailMVP.View?= null
    /**
     * Set on the io thread each time a request is built; each new call replaces it.
     */
    private var httpRequest: HttpRequest? = null
    /**
     * Holds the subscription of the most recent call only; each call method overwrites it, and
     * destroy unsubscribes whatever it holds at that moment.
     */
    private var subscription: Subscription? = null
    /**
     * Carries the failed ResponseModel from the HTTP failure callback to the Observer's onError,
     * because the Throwable passed through Rx holds only a fixed message. Each call method clears
     * it before starting, and all calls share it.
     */
    private var response : ResponseModel?= null
    /**
     * Once set, successful and failed responses are dropped in both the HTTP callbacks and the
     * Observer; cached responses are still emitted, but the Observer drops them too.
     */
    private var  destroy = false
    /**
     * Read inside each request lambda when the request is built, so the value set most recently
     * before that moment is the one sent.
     */
    private var deviceAppId: String? = null

    /**
     * Must run before any call method for results, progress and alerts to reach a view.
     */
    override fun initView(view: MarketDetailMVP.View) {
        this.view = view
    }

    /**
     * Cached fetch of the related detail; on failure it passes response to failureDetail even when
     * response is null.
     */
    override fun callServiceDetailRelate(urlBzbs: String, campaignId: String) {

        // Only shows an alert; the method does not return, so the progress indicator and the
        // request still start when offline.
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()

        view?.showProgress()
        // Cleared so that a failure from an earlier call cannot be reported as this call's
        // failure.
        response = null
        // The request is built and sent only when the Observable is subscribed, which happens
        // straight away below; subscribeOn moves that work to an io thread.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetailRelate(
                    mContext, urlBzbs, campaignId,"",""))
                .sslPinning().cache().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {

                    // A network success emits one value and completes the stream, so nothing
                    // further is delivered for this call.
                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
                            subscriber.onCompleted()
                        }
                    }
                    // The failure body is stored before onError is emitted, so it is already set
                    // when the main-thread onError reads it.
                    override fun failure(responseModel: ResponseModel?) {
                        super.failure(responseModel)
                        if (!destroy) {
                            response = responseModel
                            subscriber.onError(Throwable("failure"))
                        }
                    }

                    // A cached copy is emitted with no destroy check and without completing the
                    // stream. With a cached copy and then a success, onNext runs twice: the view
                    // gets the cached detail first, then the fresh one.
                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                // Reads the shared response field rather than e, whose message is always the fixed
                // text "failure".
                override fun onError(e: Throwable) {
                    if(!destroy){
                        view?.failureDetail(response)
                        view?.hideProgress()
                    }
                }

                // Runs for both cached and network values. progress is hidden after each one, so
                // after a cached value it is already hidden while the network request is still
                // running.
                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            // Only the result part of the response is parsed; the full
                            // responseModel still goes to the view beside the parsed model.
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                        }
                        view?.hideProgress()
                    }
                }

            })
    }

    /**
     * Same flow as callServiceDetailRelate, but the builder skips the cache() step, and
     * failureDetail is called only when a failure body was stored.
     */
    override fun callServiceDetailRelateWithOutCache(urlBzbs: String,campaignId: String) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()


        view?.showProgress()
        response = null
        // No cache() on the builder here, unlike the cached variants; the cache callback below is
        // still wired to emit if the request reports one.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetailRelate(
                    mContext, urlBzbs, campaignId,"",""))
                .sslPinning().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {

                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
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

                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if(!destroy){
                        // failureDetail is skipped when response is null, so the view then only
                        // has its progress hidden.
                        if(response!=null) {
                            response?.let { view?.failureDetail(it) }
                        }
                        view?.hideProgress()
                    }
                }

                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                            }
                        view?.hideProgress()
                        }
                }

            })
    }

    /**
     * Cached related fetch that sends walletcard and redeem_media in the last two URL positions,
     * which callServiceDetailRelate leaves empty. Either value may be null and is passed through
     * as is.
     */
    override fun callServiceDetailRelateWithRedeemMedia(
        urlBzbs: String,
        campaignId: String,
        walletcard: String?,
        redeem_media: String?

    ) {

        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()

        view?.showProgress()
        response = null
        // Apart from the two extra URL arguments, this chain matches callServiceDetailRelate's,
        // except that onError here reports failureDetail only for a non-null response.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetailRelate(
                    mContext, urlBzbs, campaignId,walletcard,redeem_media))
                .sslPinning().cache().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {

                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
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

                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                // Delivery on the main thread is dropped after destroy, even if the failure
                // callback ran before destroy was set.
                override fun onError(e: Throwable) {
                    if(!destroy){
                        if(response!=null) {
                            response?.let { view?.failureDetail(it) }
                        }
                        view?.hideProgress()
                    }
                }

                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                        }
                        view?.hideProgress()
                        }
                }

            })

    }

    /**
     * Uncached counterpart of callServiceDetailRelateWithRedeemMedia: the builder omits cache()
     * and the same four values build the related-detail URL.
     */
    override fun callServiceDetailRelateWithOutCacheWithRedeemMedia(
        urlBzbs: String,
        campaignId: String,
        walletcard: String?,
        redeem_media: String?

    ) {

        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()

        view?.showProgress()
        response = null
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetailRelate(
                    mContext, urlBzbs, campaignId,walletcard,redeem_media))
                .sslPinning().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {

                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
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

                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if(!destroy){
                        if(response!=null) {
                            response?.let { view?.failureDetail(it) }
                        }
                        view?.hideProgress()
                    }
                }

                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                        }
                        view?.hideProgress()
                    }
                }

            })

    }

    /**
     * Builds its URL with marketDetail from only the base URL and campaign id, not with
     * marketDetailRelate. Caching is enabled, and a null response can reach failureDetail.
     */
    override fun callServiceDetail(urlBzbs: String, campaignId: String) {


        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()


        view?.showProgress()
        response = null
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetail(
                mContext, urlBzbs, campaignId))
                .sslPinning().cache().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {
                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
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

                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if(!destroy){
                        // Unlike the uncached variants, there is no null check, so failureDetail
                        // may receive null if onError fires without a stored failure body.
                        view?.failureDetail(response)
                        view?.hideProgress()
                    }

                }

                // Both a cached emission and the network success land here, each parsed separately
                // from its own result.
                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                        }
                        view?.hideProgress()
                    }
                }

            })
    }

    /**
     * Overload of callServiceDetailRelateWithOutCache that passes type as a sixth argument to
     * marketDetailRelate; the wallet-card and redeem-media positions are left empty.
     */
    override fun callServiceDetailRelateWithOutCache(urlBzbs: String,campaignId: String,type:String) {
        if (!NetUtil.isNetworkAvailable(mContext))
            view?.alertInternet()


        view?.showProgress()
        response = null
        // Apart from the extra type argument, this chain is the same uncached request as in the
        // two-argument overload.
        subscription = Observable.create(Observable.OnSubscribe<ResponseModel> { subscriber ->
            httpRequest = HttpRequest.Builder().with(mContext).load(
                UrlStampWalletBzbs.bzbs.marketDetailRelate(
                    mContext, urlBzbs, campaignId,"","",type))
                .sslPinning().tokenHeader(UserPref.Get.tokenBuzz())
                .appId(this.deviceAppId)
                .callback(object : ResponseListener() {

                    override fun successfully(responseModel: ResponseModel?) {
                        if (!destroy) {
                            subscriber.onNext(responseModel)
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

                    override fun cache(responseModel: ResponseModel?) {
                        subscriber.onNext(responseModel)
                    }
                }).build()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseModel> {

                override fun onCompleted() {

                }

                // As in the other uncached variants, a failure with no stored body only hides
                // progress.
                override fun onError(e: Throwable) {
                    if(!destroy){
                        if(response!=null) {
                            response?.let { view?.failureDetail(it) }
                            }
                        view?.hideProgress()
                        }
                }

                override fun onNext(responseModel: ResponseModel) {
                    if(!destroy){
                        view?.let {
                            val model = MarketPlaceDetailModel.parseMarketDetail(responseModel.result)
                            it.successDetail(responseModel,model)
                            }
                        view?.hideProgress()
                        }
                }

            })
    }

    /**
     * The flag is set before unsubscribing. Callbacks that arrive after this are ignored even if
     * the unsubscribe does not stop the HTTP request.
     */
    override fun destroy() {
        destroy = true
        // Affects only the subscription from the latest call, since each call replaces the field.
        subscription?.unsubscribe()
    }

    /**
     * Takes effect for requests built after this call, because each request lambda reads the field
     * when it runs.
     */
    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }


}
