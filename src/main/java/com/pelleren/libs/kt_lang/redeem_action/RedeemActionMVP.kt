/*
 * Declares the contract between a redeem screen and its presenter. The presenter issues several
 * forms of redeem call and a shipping-address update, each against a base URL with a token, and
 * reports back through the View callbacks. Every callback receives the raw ResponseModel. The
 * redeem and shipping success callbacks also carry a parsed model. View extends InternetView, and
 * Presenter binds to one View through BasePresenter.
 */
package com.pelleren.libs.kt_lang.redeem_action

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel
import com.pelleren.libs.models.profile.ProfileModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import com.pelleren.libs.v2.http.okhttp.HttpParams

class RedeemActionMVP {
    interface View : InternetView {
        fun successRedeem(response: ResponseModel, confirmRedeem: ConfirmOnDialogRedeemModel)

        fun failureRedeem(response: ResponseModel)

        fun successRedeemInstall(response: ResponseModel)

        fun successShippingAddress(response: ResponseModel, profile: ProfileModel)

        fun failureShippingAddress(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The shipping names default to null, so a caller can pass only the URL, token and market
         * item.
         */
        fun callServiceRedeem(urlBzbs: String, tokenBzbs: String, market: MarketPlaceDetailModel,
                              shippingFirstName: String? = null, shippingLastName: String? = null)

        /**
         * Implementations inherit these defaults because a Kotlin override may not redeclare
         * default values. Every argument after market is optional, including the extra
         * customParams set.
         */
        fun callServiceRedeemWithRedeemMedia(urlBzbs: String, tokenBzbs: String, market: MarketPlaceDetailModel,
                                             shippingFirstName: String? = null, shippingLastName: String? = null,
                                             walletCard: String? = null,
                                             redeem_media: String? = null, customParams: HttpParams? = null)

        /**
         * Unlike the market-based calls, this one needs redeem_media and campaignId as plain
         * strings, and only walletCard is optional.
         */
        fun callServiceRedeemMemberCard(urlBzbs: String, tokenBzbs: String, redeem_media: String, campaignId: String,
                                        walletCard: String? = null)

        fun callServiceRedeemInstall(urlBzbs: String, tokenBzbs: String, info1: String, info2: String, campaignId: String)

        fun callServiceUpdateShippingAddress(urlBzbs: String, tokenBzbs: String, params: HttpParams)

        fun callServiceRedeemType7(urlBzbs: String, tokenBzbs: String, info: String, campaignId: String)
    }
}
