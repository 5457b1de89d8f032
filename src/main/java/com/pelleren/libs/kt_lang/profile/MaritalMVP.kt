/*
 * Pairs a view and presenter for one request: callServiceMarital takes a base URL, and the view
 * gets either successMarital with a possibly null MaritalModel list or failureMarital.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.MaritalModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class MaritalMVP {
    interface View : InternetView {
        fun successMarital(response: ResponseModel, maritalModels: ArrayList<MaritalModel>?)
        fun failureMarital(response: ResponseModel)
    }

    interface Presenter :
        BasePresenter<View> {
        fun callServiceMarital(urlBuzz: String)
    }
}
