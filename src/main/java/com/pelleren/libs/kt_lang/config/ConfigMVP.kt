/*
 * Pairs a view that receives a success flag with the config response against a presenter that
 * starts one of three config requests and can switch its connectivity check off.
 */
package com.pelleren.libs.kt_lang.config

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class ConfigMVP {

    interface View : InternetView {
        fun result(success: Boolean, response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        fun callConfigBlobAPI(urlBzbs: String, configName: String)
        fun callConfig(urlBzbs: String, configName: String)
        fun callConfigWithOutCache(urlBzbs: String, configName: String)
        fun setAlertInternet(isCheckInternet: Boolean)
    }
}
