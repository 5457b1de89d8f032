/*
 * Declares the contract between a market list presenter and its view. The presenter offers
 * overloads of callServiceList that range from a bare URL up to filtering by category, sponsor,
 * keyword, date, paging, sort, hashtag and location. Most of the shorter overloads are paired with
 * a callServiceListNewThread twin that takes the same parameters. The view receives the response
 * with its parsed list, or the failure response.
 */
package com.pelleren.libs.kt_lang.card.create_card

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import java.util.ArrayList

class MarketListMVP {

    interface Presenter : BasePresenter<View> {

        /**
         * Call service
         * -----------------------------------------------------------------------------------------
         */
        fun callServiceList(url: String, cache: Boolean? = false)

        fun callServiceListNewThread(url: String, cache: Boolean? = false)

        /**
         * skip defaults to "0", keyword, date and top to empty strings and cache to false; every
         * longer overload repeats these defaults.
         */
        fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, config: String?, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", cache: Boolean? = false)

        fun callServiceListNewThread(urlBzbs: String, tokenBzbs: String, categoryId: String?, config: String?, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", cache: Boolean? = false)

        fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", cache: Boolean? = false)

        fun callServiceListNewThread(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", cache: Boolean? = false)

        /**
         * sort and hashtag default to null rather than to an empty string, and this overload has
         * no NewThread twin.
         */
        fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", sort: String? = null, hashtag: String? = null, cache: Boolean? = false)

        /**
         * Only this overload takes latlng and locatinid; latlng defaults to null, while locatinid
         * defaults to an empty string.
         */
        fun callServiceList(urlBzbs: String, tokenBzbs: String, categoryId: String?, sponsorId: String?, config: String, skip: String? = "0", keyword: String? = "", date: String? = "", top: String? = "", sort: String? = null, hashtag: String? = null, cache: Boolean? = false, latlng: String? = null, locatinid: String? = "")
    }

    interface View : InternetView {

        /**
         * Set success call service
         * -----------------------------------------------------------------------------------------
         */
        fun successList(response: ResponseModel, markets: ArrayList<MarketPlaceListModel>)

        /**
         * Unlike failureDetail, this failure callback always receives a non-null response.
         */
        fun failureList(response: ResponseModel)
    }

}
