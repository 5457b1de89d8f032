/*
 * Holds the arguments for a resume call and waits for a permission result. Only when permission is
 * granted does it call AuthUtils.callServiceResume with those arguments and true. The IMEI is read
 * from DeviceUtils at that moment, after the grant, rather than when the listener is built. A
 * denial does nothing beyond the superclass handling.
 */
package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.kt_lang.auth.ResumeCallback
import com.pelleren.libs.v2.listener.AddOnPermissions

open internal class ResumePermissionListener(open val context: Context,
                                             open val buzzUrl: String,
                                             open val token_buzz: String,
                                             open val urlPrefix: String,
                                             open val isNotification: Boolean,
                                             open val fbToken: String?,
                                             open val deviceToken: String?,
                                             open val resumeCallback: ResumeCallback?
) : AddOnPermissions() {


    override fun isGranted(isGranted: Boolean) {
        // The superclass runs first, before any resume request starts.
        super.isGranted(isGranted)
        if (isGranted) {
            AuthUtils.callServiceResume(context, buzzUrl, token_buzz, urlPrefix, isNotification, fbToken, deviceToken
                    , true, DeviceUtils
                        .getImei(context), resumeCallback)
        }
    }


}
