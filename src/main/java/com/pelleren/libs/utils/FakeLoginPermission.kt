/*
 * Permission listener for the fake-login path: on isGranted it runs AuthUtils.fakeLogin with the
 * values it was built with, and on Error it reports a permission failure.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.listener.AddOnPermissions

internal class FakeLoginPermission(
  val context: Context,
  val buzzUrl: String,
  val appId: String,
  val prefix: String,
  val sponsorId: String?,
  val fbToken: String?,
  val username: String?,
  val password: String?,
  val appVersion: String?,
  val authCallback: AuthCallback
) : AddOnPermissions() {

  override fun isGranted(isGranted: Boolean) {
    super.isGranted(isGranted)
    AuthUtils.fakeLogin(context, buzzUrl, appId, prefix, sponsorId, fbToken, username, password,
        appVersion, authCallback)
  }

  override fun Error() {
    super.Error()
    // The ResponseModel is stored in AuthUtils.response first, so the callback and any later
    // reader of that field see the same error model.
    AuthUtils.response = ResponseModel("error permission", 0, null, null)
    authCallback.failure(AuthUtils.response)
  }
}
