/*
 * Declares the shipping-address contract that AddressPresenter implements. The presenter posts an
 * address update or looks up a zip code. The View receives either the parsed result or the raw
 * failing ResponseModel. Progress and offline alerts come from InternetView.
 */
package com.pelleren.libs.kt_lang.shipping

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.address.PostCodeModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

import java.util.ArrayList

class AddressMVP {
    interface View : InternetView {
        fun successShippingAddress(response: ResponseModel, profile: ProfileModel)

        fun failureShippingAddress(response: ResponseModel)
        /**
         * postCode is the list parsed from the response result, and the raw response is passed
         * alongside it.
         */
        fun successZipCode(response: ResponseModel, postCode: ArrayList<PostCodeModel>)

        fun failureZipCode(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams)
        fun callServiceZipCode(urlBzbs: String, tokenBzbs: String, zipCode: String)
    }
}
