/*
 * Pairs a view and presenter for one request: callServiceReligion takes a base URL, and the view
 * gets either successReligion with a possibly null ReligionModel list or failureReligion.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.ReligionModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class ReligionMVP {
    interface View : InternetView {
        fun successReligion(response: ResponseModel, religionModels: ArrayList<ReligionModel>?)
        fun failureReligion(response: ResponseModel)
    }

    interface Presenter :
        BasePresenter<View> {
        fun callServiceReligion(urlBuzz: String)
    }
}
