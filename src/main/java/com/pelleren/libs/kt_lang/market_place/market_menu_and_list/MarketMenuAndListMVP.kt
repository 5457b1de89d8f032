/*
 * Declares the contract for loading a market menu and list in one call. The presenter takes the
 * service URL, a token, two config values, an optional category id and top value, and a cache flag
 * that defaults to false. The view receives either both parsed lists or the failed response.
 */
package com.pelleren.libs.kt_lang.market_place.market_menu_and_list

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

import java.util.ArrayList

class MarketMenuAndListMVP {
    interface View : InternetView {

        /**
         * The response type comes from MarketMenuAndListPresenter and may be null, while both
         * lists are non-null.
         */
        fun successMenuAndList(response: MarketMenuAndListPresenter.ResponseService?,
                               marketsMenu: ArrayList<MarketPlaceMenuModel>,
                               marketsList: ArrayList<MarketPlaceListModel>)

        fun failureMenuAndList(response: ResponseModel)

    }

    interface Presenter : BasePresenter<View> {
        fun callServiceMenuAndList(urlBzbs: String,
                                   tokenBzbs: String,
                                   configMenu: String,
                                   configList: String,
                                   categoryListId: String?,
                                   top: String?,
                                   cache: Boolean = false)
    }
}
