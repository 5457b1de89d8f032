/*
 * Defines the presenter and view contracts for a purchase list item: the presenter receives
 * localized labels, colors and a purchase, and the view is told which type, status, message and
 * parcel details to show.
 */
package com.pelleren.bzbslibs.mvp.view.purchase

import android.content.Context

import com.pelleren.libs.models.purchase.PurchaseModel

interface PurchaseItemAdapterViewMVP {

    interface PurchaseItemAdapterPresenter {
        /**
         * Takes one caller-supplied label per purchase type, in this fixed parameter order.
         */
        fun initTextType(textDraw: String, textFree: String, textDeal: String, textBuy: String, textBid: String, textSurvey: String, textSurveyInstall: String, textBooking: String, textInterface: String, textEvent: String, textMedia: String, textDefault: String)
        fun initViewPurchase(mContext: Context, purchase: PurchaseModel, textMessageWinner: String, textMessageNotWinner: String, textMessageNotYetDraw: String, textMessageExpire: String, textMessageClickUseAtShop: String, textMessageShipping: String, textMessageShippingFalse: String, textMessageParcel: String, colorStatusClick: Int, colorStatusNotClickAndDefault: Int, isThai: Boolean, formatDate: String? = "dd MMM yy - HH:mm")
        /**
         * Adds showParcelNo, defaulting to true; formatDate defaults to a day-month-year and
         * 24-hour time pattern.
         */
        fun initViewPurchase(mContext: Context, purchase: PurchaseModel, textMessageWinner: String, textMessageNotWinner: String, textMessageNotYetDraw: String, textMessageExpire: String, textMessageClickUseAtShop: String, textMessageShipping: String, textMessageShippingFalse: String, textMessageParcel: String, colorStatusClick: Int, colorStatusNotClickAndDefault: Int, isThai: Boolean, formatDate: String? = "dd MMM yy - HH:mm", showParcelNo: Boolean = true)
    }

    interface PurchaseItemAdapterView {
        /**
         * parcel and parcel_no default to empty strings, so callers may pass only show and
         * isShipping.
         */
        fun initParcel(parcel: String? = "", show: Boolean, isShipping: Boolean, parcel_no: String? = "")
        fun initType(type: String? = "")
         fun initStatus(showStatus: Boolean, status: String, color: Int)
         fun initMessage(message: String? = "", show: Boolean)
    }
}
