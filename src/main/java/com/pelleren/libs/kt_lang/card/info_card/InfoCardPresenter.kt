/*
 * Presenter that fetches a wallet card's info and checks a payment status over HTTP and reports
 * each outcome to an attached view. Both calls follow the same path: check the network, show
 * progress, wrap an HttpRequest callback in an Observable that runs on the io scheduler, then
 * deliver the result to the view on the Android main thread. The view must be attached through
 * initView first; otherwise every view?. call does nothing. The presenter holds the last failure
 * response, the destroy flag and the current subscription as shared state.
 */
package com.pelleren.libs.kt_lang.card.info_card

import android.content.Context

import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.card.ResultCheckStatusModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs
import com.pelleren.libs.utils.NetUtil

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener

/**
 * Only the view and the appId are set after construction; until initView runs, nothing is shown.
 */
class InfoCardPresenter(mContext: Context) : InfoCardMVP.Presenter {

    private val mContext:Context
    private var view: InfoCardMVP.View?=null
    private var subscription: Subscription?=null
    /**
     * Sent as the appId only by callServiceInfoCard, so deviceAppId must be called before that
     * request; callCheckPaymentStatus does not use it.
     */
    private var deviceAppId:String? = null
    /**
     * Carries the failed ResponseModel from the HTTP failure callback to the observer's onError,
     * because the Throwable passed to onError carries only a message.
     */
    private var response: ResponseModel? = null
    /**
     * Set by destroy() and never cleared in this class, so once set no later result reaches the
     * view.
     */
    private var destroy:Boolean = false

    init {
        this.mContext = mContext
    }

    override fun callServiceInfoCard(urlWallet:String, tokenWallet:String,cardId:String,mac_address:String) {
        if(NetUtil.isNotNetworkAvailable(mContext)){
            view?.alertInternet()
        }else{
            // Clears any response left over from an earlier call before the new request starts.
            response = null
            view?.showProgress()
            var url = UrlStampWalletBzbs.stamp.cardInfo(urlWallet,cardId,mac_address)
            // The HTTP success and failure callbacks are bridged into Rx emissions here. Each
            // guard on destroy stops both emission and view updates after teardown.
            subscription = Observable.create<ResponseModel?> {
                HttpRequest.Builder(mContext,url,object : ResponseListener(){
                    override fun successfully(response: ResponseModel?) {
                        if (!destroy) {
                            it.onNext(response)
                            it.onCompleted()
                        }
                    }

                    override fun failure(resp: ResponseModel?) {
                        super.failure(resp)
                        if (!destroy) {
                            // Stored before onError is raised so that the observer can read it on
                            // the main thread.
                            response = resp
                            it.onError(Throwable("failure"))
                        }
                    }
                }).appId(deviceAppId).tokenHeader(tokenWallet).sslPinning().build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Observer<ResponseModel?> {
                override fun onNext(response: ResponseModel?) {
                    if (!destroy) {
                        // This parameter shadows the field. The result field is parsed into an
                        // InfoCardWalletModel and passed to the view with the raw response.
                        view?.successInfoCard(response!!,InfoCardWalletModel.parseInfoCard(response.result))
                        view?.hideProgress()
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // Reads the field set in failure(), not the Throwable.
                        view?.failureInfoCard(response!!)
                        view?.hideProgress()
                    }
                }

            })
        }
    }

    override fun callCheckPaymentStatus(urlWallet: String, tokenWallet: String,code:String) {
        if(NetUtil.isNotNetworkAvailable(mContext)){
            view?.alertInternet()
        }else{
            view?.showProgress()
            var url = UrlStampWalletBzbs.stamp.statusCardInfo(urlWallet,code)
            subscription = Observable.create<ResponseModel?> {
                HttpRequest.Builder(mContext,url,object:ResponseListener(){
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
                }).tokenHeader(tokenWallet).sslPinning().build()
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : rx.Observer<ResponseModel?> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    if (!destroy) {
                        // Progress is hidden before the view callback, which is the opposite order
                        // from callServiceInfoCard.
                        view?.hideProgress()
                        view?.failureCheckPaymentStatus(response!!)
                    }
                }

                override fun onNext(response: ResponseModel?) {
                    if (!destroy) {
                        view?.hideProgress()
                        view?.successCheckPaymentStatus(response!!,ResultCheckStatusModel.parseCheckStatuc(response.result))
                    }
                }
            })
        }
    }

    override fun deviceAppId(deviceAppId: String?) {
        this.deviceAppId = deviceAppId
    }

    /**
     * The flag is set before unsubscribing so that any callback still running finds destroy true
     * and skips the view. Only the most recent subscription is held, so only that request is
     * cancelled.
     */
    override fun destroy() {
        destroy = true
        if (subscription != null) {
            subscription?.unsubscribe()
        }
    }

    override fun initView(view: InfoCardMVP.View) {
        this.view = view
    }

}
