/*
 * Declares the contract between a campaign detail presenter and its view. The presenter offers
 * several ways to request a campaign's detail and related items, with or without cache, a type, or
 * wallet card and redeem media values. The view gets either the response with a parsed
 * MarketPlaceDetailModel or a failure.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class MarketDetailMVP {

    interface Presenter : BasePresenter<View> {

        fun callServiceDetail(urlBzbs: String, campaignId: String)

        fun callServiceDetailRelate(urlBzbs: String, campaignId: String)

        fun callServiceDetailRelateWithOutCache(urlBzbs: String, campaignId: String)

        fun callServiceDetailRelateWithOutCache(urlBzbs: String, campaignId: String,type:String)

        /**
         * walletcard and redeem_media default to empty strings, so callers may leave out either or
         * both.
         */
        fun callServiceDetailRelateWithRedeemMedia(urlBzbs: String, campaignId: String,walletcard:String?="",redeem_media:String?="")

        fun callServiceDetailRelateWithOutCacheWithRedeemMedia(urlBzbs: String, campaignId: String,walletcard:String?="",redeem_media:String?="")
    }

    interface View : InternetView {

        fun successDetail(response: ResponseModel, markets: MarketPlaceDetailModel)

        /**
         * The response defaults to null, so an implementation must handle a failure that carries
         * no response.
         */
        fun failureDetail(response: ResponseModel? = null)
    }

}
