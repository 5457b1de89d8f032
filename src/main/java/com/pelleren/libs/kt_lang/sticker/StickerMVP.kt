/*
 * Declares the contract between a sticker screen and its presenter. The presenter starts a
 * sticker-set or sticker-list request, and the view receives the outcome through the matching
 * callback.
 */
package com.pelleren.libs.kt_lang.sticker

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.models.sticker.StickerListModel
import com.pelleren.libs.models.sticker.StickerSetModel
import com.pelleren.libs.v2.common.BasePresenter
import java.util.ArrayList

class StickerMVP {

    interface View : InternetView {
        /**
         * The model is null whenever success is false.
         */
        fun responseStickerSet(success: Boolean, response: ResponseModel, stickerSet: StickerSetModel?)
        fun responseStickerList(success: Boolean, response: ResponseModel, stickerList: ArrayList<StickerListModel>?)
    }

    interface Presenter : BasePresenter<StickerMVP.View>{
        fun callServiceStickerSet(urlBzbs: String)
        fun callServiceStickerList(urlBzbs: String)
    }


}
