/*
 * Holds the fields of one tracking event. Model, OS version and carrier are read once when the
 * object is built; screen, category, ids and carrier type stay writable for callers to fill in.
 */
package com.pelleren.libs.kt_lang.track

import android.content.Context
import android.os.Build
import com.pelleren.libs.utils.AppUtils
import com.pelleren.libs.utils.DeviceUtils
import com.pelleren.libs.v2.R

class TrackParams(context: Context) {

    var screen = ""
    var category = ""
    var label: String? = null
    var uniqueid: String? = null
    val model = Build.MODEL
    val system: String = "Android"
    val systemVersion = AppUtils.getVerName(context)
    var carriertype: String? = null
    val carrierName = DeviceUtils.getCarrier(context)
    var channel = "mobile"
    /**
     * Defaults to the facebook_app_id string resource but can be replaced.
     */
    var appid: String? = context.getString(R.string.facebook_app_id)
    var uuid: String? = null


}
