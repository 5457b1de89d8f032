/*
 * Continues a login after a permission request answers: when granted, it hands every stored login
 * value to AuthUtils.login; otherwise it reports failure with no response model.
 */
package com.pelleren.libs.utils

import android.content.Context
import com.pelleren.libs.kt_lang.auth.AuthCallback
import com.pelleren.libs.v2.http.okhttp.HttpParams
import com.pelleren.libs.v2.listener.AddOnPermissions

internal class AuthLoginPermission(
  val context: Context,
  val buzzUrl: String,
  val appId: String,
  val prefix: String,
  val sponsorId: String?,
  val fbToken: String?,
  val username: String?,
  val password: String?,
  val deviceToken: String?,
  val customParams: HttpParams?,
  val authCallback: AuthCallback
) : AddOnPermissions() {

  override fun isGranted(isGranted: Boolean) {
    super.isGranted(isGranted)
    if (isGranted) {
      AuthUtils.login(context, buzzUrl, appId, prefix, sponsorId, fbToken, username, password,
          deviceToken, true, null, customParams, authCallback)
    } else {
      // A denied permission yields failure(null), so the callback must accept a null response.
      authCallback.failure(null)
    }
  }
}
