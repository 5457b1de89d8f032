/*
 * Defines the contract between a screen and its presenter for liking, unliking and sharing a
 * campaign. The presenter takes the service URL, token and ids, and reports each outcome through
 * the matching success or failure callback on the view.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.action.LikePointMarketModel
import com.pelleren.libs.models.action.SharePointMarketModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class ActionMVP {
    interface View : InternetView{
        fun successLike(response: ResponseModel, like: LikePointMarketModel)
        fun failureLike(response: ResponseModel)
        fun successUnLike(response: ResponseModel, unlike: LikePointMarketModel)
        fun successShared(response: ResponseModel, shared: SharePointMarketModel)
        fun failureShared(response: ResponseModel)

    }
    interface Presenter : BasePresenter<View>{
        fun callServiceLike(urlBzbs: String, tokenBzbs: String, campaignId: String, like: Boolean)
        fun callServiceShared(urlBzbs: String, tokenBzbs: String, userId: String, campaignId: String)

    }
}
