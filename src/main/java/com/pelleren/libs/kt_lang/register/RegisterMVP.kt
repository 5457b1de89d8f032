/*
 * Declares the registration contract. The presenter sends verify-register and register requests to
 * a base URL. The View gets either a success callback with a parsed OTP or register model, or a
 * failure callback with the raw ResponseModel. None of these calls takes a token, unlike the
 * redeem and shipping contracts.
 */
package com.pelleren.libs.kt_lang.register

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.register.RegisterModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

class RegisterMVP {
    interface View : InternetView {
        fun successVerifyRegister(response: ResponseModel, resOTPModel: ResOTPModel)

        fun failureVerifyRegister(response: ResponseModel)

        fun successRegister(response: ResponseModel, registerModel: RegisterModel)

        fun failureRegister(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceRegister(urlBzbs: String, params: HttpParams)

        fun callServiceRegister(urlBzbs: String, params: RegisterParams)

        /**
         * This is the alternative to the HttpParams and RegisterParams overloads: each field is
         * its own argument, and otp, refcode and idCard default to null.
         */
        fun callServiceRegister(urlBzbs: String, username: String, password: String, confirmPassword: String,
                                appId: String, firstName: String, lastName: String, contactNumber: String, email: String,
                                otp: String? = null, refcode: String? = null, idCard: String? = null)

        /**
         * nationalId and username are nullable but have no default, so callers must pass null
         * explicitly when they have no value.
         */
        fun callServiceVerifyRegister(urlBzbs: String, email: String, contactNumber: String,
                                      nationalId: String?, username: String?, appName: String)

        fun callServiceRegisterAuthFacebook(urlBzbs: String, moduleAppName: String, params: HttpParams)
    }
}
