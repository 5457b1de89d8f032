/*
 * Declares a dashboard contract in which the presenter fetches dashboard entries for an app name
 * and the view receives them. Results come back as successDashboard with a list of DashboardModel,
 * or as failureDashboard with only the ResponseModel.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.dashboard.DashboardModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

import java.util.ArrayList

class DashboardMVP {
    interface View : InternetView {
        fun successDashboard(response: ResponseModel, dashboards: ArrayList<DashboardModel>)
        fun failureDashboard(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceDashboard(urlBzbs: String, appName: String)
        /**
         * The locale is nullable, so the overload without it and a null locale are both accepted.
         */
        fun callServiceDashboard(urlBzbs: String, appName: String, locale: String?)
        fun callServiceDashboardCustom(urlBzbs: String, appName: String)
        fun callServiceDashboardCustom(urlBzbs: String, appName: String, locale: String?)
        /**
         * This variant takes the same arguments as the locale-taking custom call.
         */
        fun callServiceDashboardCustomWithOutCache(urlBzbs: String, appName: String, locale: String?)
    }
}
