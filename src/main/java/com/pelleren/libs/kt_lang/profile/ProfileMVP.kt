/*
 * Contract for the profile screen: the presenter loads or updates the profile, fetches the cart
 * count and points, verifies authentication and fetches six lookup lists, and the view receives a
 * success or failure callback for each. tokenBuzz is nullable throughout. The profile request has
 * overloads that add HttpParams, and then an image key and file.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.profile.PointModel
import com.pelleren.libs.models.profile.ProfileChoiceModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

class ProfileMVP {

    interface View : InternetView {
        /**
         * ResponseChoice has one constant per lookup call below, and the tag lets this one
         * callback serve all of them; profileChoices may be null.
         */
        fun responseServiceChoice(success: Boolean, response: ResponseModel, profileChoices: ArrayList<ProfileChoiceModel>?, tag: ResponseChoice)
        fun successProfile(response: ResponseModel, profile: ProfileModel)
        fun failureProfile(response: ResponseModel)
        fun successMyCountCart(response: ResponseModel, cart: AddCartModel)
        fun failureMyCountCart(response: ResponseModel)
        fun successMyPoint(response: ResponseModel, point: PointModel)
        fun failureMyPoint(response: ResponseModel)

        fun successVerifyAuthen(response: ResponseModel)
        fun failureVerifyAuthen(response: ResponseModel)
    }

    enum class ResponseChoice {
        Nationalities, Educations, Occupations, IncomePerMonth, Interest, VisitingPurpose
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceProfile(urlBuzz: String, tokenBuzz: String?)
        fun callServiceProfile(urlBuzz: String, tokenBuzz: String?, params: HttpParams?)
        fun callServiceProfile(urlBuzz: String, tokenBuzz: String?, params: HttpParams?, keyImage: String?, fileImage: String?)
        fun callServiceMyCountCart(urlBuzz: String, tokenBuzz: String?)
        fun callServiceMyPoint(urlBuzz: String, tokenBuzz: String?)

        fun callServiceNationalities(urlBuzz: String, tokenBuzz: String?)
        fun callServiceEducations(urlBuzz: String, tokenBuzz: String?)
        fun callServiceOccupations(urlBuzz: String, tokenBuzz: String?)
        fun callServiceIncomePerMonth(urlBuzz: String, tokenBuzz: String?)
        fun callServiceInterest(urlBuzz: String, tokenBuzz: String?)
        fun callServiceVisitingPurpose(urlBuzz: String, tokenBuzz: String?)

        fun callServiceVerifyAuthen(urlBuzz: String, tokenBuzz: String?)
    }
}
