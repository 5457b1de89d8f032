/*
 * Contract for managing saved addresses: the presenter lists addresses, fetches extra data for a
 * sub zone, deletes, updates from HttpParams and sets a default address, and the view gets a
 * success and a failure callback for each. Every request except the extra-data fetch has an
 * overload that adds a module argument.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.ProfileAddressModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

class ProfileAddressMVP {

    interface View : InternetView {
        fun successAddress(response: ResponseModel?, listProfileAddress: ArrayList<ProfileAddressModel>)
        fun failureAddress(response: ResponseModel?)

        fun successAddressExtra(response: ResponseModel?, profileAddress: ProfileAddressModel)
        fun failureAddressExtra(response: ResponseModel?)

        fun successDeleteAddress(response: ResponseModel?)
        fun failureDeleteAddress(response: ResponseModel?)

        fun successPutAddress(response: ResponseModel?, profileAddress: ProfileAddressModel)
        fun failurePutAddress(response: ResponseModel?)

        fun successSetDefaultAddress(response: ResponseModel?, profileAddress: ProfileAddressModel)
        fun failureSetDefaultAddress(response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * A call with three strings resolves here rather than to the module overload, since Kotlin
         * prefers the candidate that uses no default value; pass a module with four arguments.
         * Overrides cannot restate the null default, so they inherit it from here.
         */
        fun callServiceAddress(urlBzbs: String, tokenBzbs: String, rowKey: String? = null)
        fun callServiceAddress(urlBzbs: String, tokenBzbs: String, module: String, rowKey: String? = null)
        fun callServiceGetExtra(urlBzbs: String, tokenBzbs: String, moduleAppName: String, subZone: String)
        fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String, key: String)
        fun callServiceDeleteAddress(urlBzbs: String, tokenBzbs: String, module: String, key: String)
        fun callServicePutAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams)
        fun callServicePutAddress(urlBzbs: String, tokenBzbs: String, module: String, params: HttpParams)
        fun callServiceSetDefaultAddress(urlBzbs: String, tokenBzbs: String, rowKey: String)
        fun callServiceSetDefaultAddress(urlBzbs: String, tokenBzbs: String, module: String, rowKey: String)
    }
}
