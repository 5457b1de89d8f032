/*
 * Acts as a ProfileMVP.View that handles profile, cart and point responses by saving them through
 * UserPref. A profile success merges locale, token and notification setting into the stored user.
 * It saves that user before passing LanguageUtils.getLanguage(context) to the optional callback. A
 * profile failure skips the save but still calls the callback. Both verify-authentication methods
 * throw when invoked, and every other hook, including progress and internet alerts, is empty.
 */
package com.pelleren.libs.utils

import android.content.Context

import com.pelleren.libs.kt_lang.profile.ProfileMVP
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.profile.PointModel
import com.pelleren.libs.models.profile.ProfileChoiceModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel

open internal class LanguageUpdateViewAlt(open val callbackUpdateLanguage: AuthUtils.Companion.CallbackUpdateLanguage?,open val context: Context) : ProfileMVP.View {
    override fun responseServiceChoice(success: Boolean, response: ResponseModel, profileChoices: ArrayList<ProfileChoiceModel>?, tag: ProfileMVP.ResponseChoice) {
    }

    override fun alertInternet() {

    }

    override fun successVerifyAuthen(response: ResponseModel) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun failureVerifyAuthen(response: ResponseModel) {
        throw UnsupportedOperationException("not implemented")
    }

    override fun successProfile(response: ResponseModel, profile: ProfileModel) {
        // The stored user is loaded and patched rather than replaced, so fields the server profile
        // carries beyond these three are not copied.
        val user = UserPref.Get.profile()
        user.locale = profile.locale
        user.token = profile.token
        user.isNotificationEnable = profile.isNotificationEnable
        UserPref.Put.profile(user,true)

        // The callback fires only after UserPref.Put.profile has run.
        callbackUpdateLanguage?.UpdateLanguage(LanguageUtils.getLanguage(context))
        Logg.i("  profile.locale  "+profile.locale)
    }

    override fun failureProfile(response: ResponseModel) {

        // The callback is not given any detail of the failure, only the language currently in
        // effect.
        callbackUpdateLanguage?.UpdateLanguage(LanguageUtils.getLanguage(context))
    }

    override fun successMyCountCart(response: ResponseModel, cart: AddCartModel) {
        UserPref.Put.cart(cart)
    }

    override fun failureMyCountCart(response: ResponseModel) {

    }

    override fun successMyPoint(response: ResponseModel, point: PointModel) {

        // The point result is persisted as is, while a point failure leaves the stored point
        // untouched.
        UserPref.Put.point(point)
    }

    override fun failureMyPoint(response: ResponseModel) {

    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }
}
