/*
 * Declares the presenter and view contracts for loading a user's badges, with a second presenter
 * call that also takes a group, and results delivered through successBadge or failureBadge.
 */
package com.pelleren.libs.kt_lang.card.add_fund

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.badge.BadgeModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import java.util.ArrayList

class BadgeMVP {

    interface Presenter : BasePresenter<View> {
        fun callServiceBadge(urlBzbs: String, tokenBuzz: String, userId: String)
        fun callServiceBadge(urlBzbs: String, tokenBuzz: String, userId: String, group: String)
    }

    interface View : InternetView {
        fun successBadge(response: ResponseModel, badges: ArrayList<BadgeModel>)

        fun failureBadge(response: ResponseModel)

    }

}
