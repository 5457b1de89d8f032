/*
 * Declares the add-to-cart contract: the presenter starts the call from a URL, token and id, and
 * the view receives the outcome.
 */
package com.pelleren.libs.kt_lang.market_place.market_add_cart

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.profile.AddCartModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class MarketAddCartMVP {

    interface View : InternetView {

        /**
         * On failure the presenter passes only the response, so markets keeps its null default.
         */
        fun responseAddCart(success: Boolean,
                            response: ResponseModel,
                            markets: AddCartModel? = null)

    }

    interface Presenter : BasePresenter<View> {

        fun callServiceAddCart(url: String,
                               token: String,
                               id: String)

    }
}
