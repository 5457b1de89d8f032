/*
 * Declares the contract for loading the marketplace menu. The presenter takes a base URL and a
 * config. The view gets the parsed menu items through successMenu, or the raw response through
 * failureMenu.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class MarketMenuMVP {
    interface View : InternetView {
        fun successMenu(response: ResponseModel, marketsMenu: ArrayList<MarketPlaceMenuModel>)
        fun failureMenu(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * These overloads differ in where the token comes from and whether progress is shown. The
         * campaign variant also takes a top limit.
         */
        fun callServiceMenu(urlBzbs: String, config: String, tokenBuzz: String?)
        fun callServiceMenu(urlBzbs: String, config: String, isProgress: Boolean)
        fun callServiceMenu(urlBzbs: String, config: String)
        fun callServiceMenuWithCampaign(urlBzbs: String, config: String, isProgress: Boolean, top: Int)
    }
}
