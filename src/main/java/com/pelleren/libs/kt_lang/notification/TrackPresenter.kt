/*
 * Sends one user-tracking log entry per call as a POST to the given base URL, running the request
 * on the IO scheduler and observing its outcome on the Android main thread. callServiceTrack turns
 * TrackParams into request parts, adding the optional ones only when they are non-null. It then
 * builds the request with the stored device app id and the token header, so deviceAppId should be
 * set before a call for the request to carry it. After destroy(), the request callbacks and the
 * observer return early and the latest subscription is cancelled.
 */
package com.pelleren.libs.kt_lang.notification

import android.content.Context
import com.pelleren.libs.kt_lang.track.TrackParams
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.utils.NetUtil
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v3.http.okhttp.HttpRequest
import com.pelleren.libs.v3.http.okhttp.ResponseListener
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TrackPresenter(val mContext: Context) : TrackMVP.Presenter {
  private var view: TrackMVP.View? = null
  private var subscription: Subscription? = null
  /**
   * Set by destroy() and never cleared, and every callback checks it, so nothing is emitted or
   * handled after teardown.
   */
  private var destroy: Boolean = false
  /**
   * Holds the failure ResponseModel from the last request and is reset to null at the start of
   * each call.
   */
  private var response: ResponseModel? = null
  private var deviceAppId: String? = null

  override fun callServiceTrack(urlBzbs: String, bzbsToken: String, params: TrackParams) {
    // Without a network the call returns silently, so no request is built and response keeps its
    // previous value.
    if (NetUtil.isNotNetworkAvailable(mContext)) return
    response = null
    subscription = Observable
        .create(Observable.OnSubscribe<ResponseModel> {
          val httpParams = HttpParams()
          httpParams.addPart("screenname", params.screen)
          httpParams.addPart("category", params.category)
          params.label?.let { label -> httpParams.addPart("label", label) }
          httpParams.addPart("model", params.model)
          httpParams.addPart("systemname", params.system)
          httpParams.addPart("systemversion", params.systemVersion)
          params.uuid?.let { uuid -> httpParams.addPart("uuid", uuid) }
          params.carrierName?.let { carrierName -> httpParams.addPart("carriername", carrierName) }
          params.carriertype?.let { carriertype -> httpParams.addPart("carriertype", carriertype) }
          httpParams.addPart("channel", params.channel)
          params.uniqueid?.let { uniqueid -> httpParams.addPart("uniqueid", uniqueid) }
          httpParams.addPart("appid", params.appid)
          // urlBzbs is joined by plain concatenation, so it must end with a slash: a base of "x/"
          // yields "x/api/usertrack/log".
          HttpRequest.Builder(mContext, urlBzbs + "api/usertrack/log",
              object : ResponseListener() {
                override fun successfully(response: ResponseModel?) {
                  if (destroy) return
                  it.onNext(response)
                  it.onCompleted()
                }

                override fun failure(resp: ResponseModel?) {
                  super.failure(resp)
                  if (destroy) return
                  // Stores the failure body before signalling the error, so it is already set when
                  // onError runs on the main thread.
                  this@TrackPresenter.response = resp
                  it.onError(Throwable("failure"))
                }
              })
              .appId(deviceAppId)
              .tokenHeader(bzbsToken)
              .params(httpParams)
              .method(HttpRequest.HttpMethod.POST)
              .sslPinning()
              .build()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<ResponseModel> {
          override fun onCompleted() {

          }

          override fun onError(e: Throwable) {
            if (destroy) return
          }

          override fun onNext(response: ResponseModel) {
            if (destroy) return
          }
        })
  }

  override fun deviceAppId(deviceAppId: String?) {
    this.deviceAppId = deviceAppId
  }

  override fun initView(view: TrackMVP.View) {
    this.view = view
  }

  override fun destroy() {
    destroy = true
    if (subscription != null) {
      // Only the subscription from the most recent callServiceTrack is held, since each call
      // overwrites the field.
      subscription!!.unsubscribe()
    }
  }

}
