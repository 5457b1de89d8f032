/*
 * Hands resume results to an optional ResumeCallback; with a null callback, the safe calls drop
 * both results and errors.
 */
package com.pelleren.libs.utils

import com.pelleren.libs.kt_lang.auth.ResumeCallback
import com.pelleren.libs.models.request.ResponseModel
import rx.Observer

internal class ResumeObserver(val resumeCallback: ResumeCallback?) : Observer<ResponseModel> {
  override fun onCompleted() {
  }

  override fun onError(e: Throwable) {
    // The model comes from AuthUtils.response, set by ResumeResponseListener.
    resumeCallback?.failure(AuthUtils.response)
  }

  override fun onNext(response: ResponseModel) {
    resumeCallback?.success(response)
  }
}
