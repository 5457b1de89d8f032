/*
 * Defines the stamp list contract. The presenter loads stamps from a wallet URL with a wallet
 * token and filters them by keyword. The view, which also inherits InternetView, receives the full
 * list with its response, a failure response, or the filtered list.
 */
package com.pelleren.libs.kt_lang.stamp.stamp_list

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.v2.common.BasePresenter

class StampListMVP {

    interface Presenter: BasePresenter<View> {

        fun callServiceStampList(urlWallet: String,
                                 walletToken: String)

        fun search(keyword: String)

    }

    interface View: InternetView {

        fun successStampList(response: ResponseModel,
                             stampLists: ArrayList<StampModel>?)

        fun failureStampList(response: ResponseModel)

        fun search(stampLists: ArrayList<StampModel>?)

    }
}
