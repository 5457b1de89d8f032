/*
 * Declares the contract between a favourites screen and its presenter: the presenter fetches the
 * favourite market list and sends favourite or unfavourite requests for a campaign, and results
 * come back through the View callbacks.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

import java.util.ArrayList

class FavouriteMVP {

    interface View : InternetView {
        fun successList(response: ResponseModel, markets: ArrayList<MarketPlaceListModel>)
        fun successUnFavourite(response: ResponseModel)
        fun successFavourite(response: ResponseModel)
        fun failureFavourite(response: ResponseModel)
    }

    /**
     * Extends BasePresenter typed to this View, so the presenter works against these callbacks.
     */
    interface Presenter : BasePresenter<FavouriteMVP.View> {
        fun callServiceGetFavourite(urlBzbs: String, tokenBzbs: String)
        fun callServiceDoFavourite(urlBzbs: String, tokenBzbs: String, campaignId: String, favourite: Boolean)
    }

}
