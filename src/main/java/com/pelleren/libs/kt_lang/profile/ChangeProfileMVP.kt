/*
 * Declares the contract between a screen and its presenter for credential changes: the presenter
 * starts a forgot-password request, a password reset carrying a reference code, a password change
 * from the current password, or a mobile number change, and reports each outcome back through the
 * matching View callback. Most of these requests come as a pair of overloads, one with an extra
 * module or app name argument and one without. The View also extends InternetView.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.ChangeMobileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class ChangeProfileMVP {
    interface View : InternetView {
        /**
         * Forgot-password is reported through this single callback with a success flag, whereas
         * the other requests use separate success and failure methods.
         */
        fun responseForgotPwd(success: Boolean, response: ResponseModel?)
        fun successChangePasswordByForgotPassword(response: ResponseModel?)
        fun failureChangePasswordByForgotPassword(response: ResponseModel?)
        fun successChangePassword(response: ResponseModel?)
        fun failureChangePassword(response: ResponseModel?)

        fun successChangeMobileNumber(response: ResponseModel?, changeMobile: ChangeMobileModel)
        fun failureChangeMobileNumber(response: ResponseModel?)
    }

    interface Presenter :
        BasePresenter<View> {
        fun callServiceForgotPwd(urlBzbs: String, moduleAppName: String, email: String)
        fun callServiceForgotPwd(urlBzbs: String, email: String)
        fun callServiceChangePasswordByForgotPassword(urlBzbs: String, moduleAppName: String,
                                                      email: String,
                                                      password: String, refcode: String)
        fun callServiceChangePasswordByForgotPassword(urlBzbs: String,
                                                      email: String,
                                                      password: String, refcode: String)

        fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String,
                                            currentPwd: String, newPwd: String, app_name: String)
        fun callServiceModuleChangePassword(urlBzbs: String, tokenBzbs: String,
                                            currentPwd: String, newPwd: String)


        fun callServiceChangeMobileNumber(urlBzbs: String, tokenBzbs: String, contact_number: String,
                                          otp: String, idCard: String, refcode: String)
    }
}
