/*
 * Turns one PurchaseModel into the values a purchase list row shows: a type label, a server
 * message, a status text with its colour and clickability, and a parcel text. initTextType must
 * run first so the type labels are set. initViewPurchase then runs stages in a fixed order, and
 * later stages overwrite earlier ones. The stages are the per-type branch, the expiry override,
 * the delivery and shipping stage, the type 6 reapply, and the privilege or ads message override.
 * The result goes to the view in four calls, and only when a view is attached.
 */
package com.pelleren.bzbslibs.mvp.view.purchase

import android.content.Context

import com.pelleren.bzbslibs.plurals.PluralsUtils
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.utils.ValidateUtils

/**
 * With a null view, initViewPurchase still computes every value but delivers nothing.
 */
class PurchaseItemAdapterViewPresenter(val purchaseItemAdapterView: PurchaseItemAdapterViewMVP.PurchaseItemAdapterView? = null) : PurchaseItemAdapterViewMVP.PurchaseItemAdapterPresenter {

    private var textDraw: String? = null
    private var textFree: String? = null
    private var textDeal: String? = null
    private var textBuy: String? = null
    private var textBid: String? = null
    private var textSurvey: String? = null
    private var textSurveyInstall: String? = null
    private var textBooking: String? = null
    private var textInterface: String? = null
    private var textEvent: String? = null
    private var textMedia: String? = null
    private var textDefault: String? = null
    /**
     * Stores the type labels that initViewPurchase copies into itemType; if this has not run,
     * itemType reaches the view as null.
     */
    override fun initTextType(textDraw: String, textFree: String, textDeal: String, textBuy: String, textBid: String, textSurvey: String, textSurveyInstall: String, textBooking: String, textInterface: String, textEvent: String, textMedia: String, textDefault: String) {
        this.textDraw = textDraw
        this.textFree = textFree
        this.textDeal = textDeal
        this.textBuy = textBuy
        this.textBid = textBid
        this.textSurvey = textSurvey
        this.textSurveyInstall = textSurveyInstall
        this.textBooking = textBooking
        this.textInterface = textInterface
        this.textEvent = textEvent
        this.textMedia = textMedia
        this.textDefault = textDefault
    }

    /**
     * Same as the full overload with showParcelNo set to true, so the parcel number is appended to
     * the parcel text.
     */
    override fun initViewPurchase(mContext: Context, purchase: PurchaseModel, textMessageWinner: String, textMessageNotWinner: String, textMessageNotYetDraw: String, textMessageExpire: String, textMessageClickUseAtShop: String, textMessageShipping: String, textMessageShippingFalse: String, textMessageParcel: String, colorStatusClick: Int, colorStatusNotClickAndDefault: Int, isThai: Boolean, formatDate: String?) {
        initViewPurchase(mContext, purchase, textMessageWinner, textMessageNotWinner, textMessageNotYetDraw, textMessageExpire, textMessageClickUseAtShop, textMessageShipping, textMessageShippingFalse, textMessageParcel, colorStatusClick, colorStatusNotClickAndDefault, isThai, formatDate, true)
    }

    override fun initViewPurchase(mContext: Context, purchase: PurchaseModel, textMessageWinner: String, textMessageNotWinner: String, textMessageNotYetDraw: String, textMessageExpire: String, textMessageClickUseAtShop: String, textMessageShipping: String, textMessageShippingFalse: String, textMessageParcel: String, colorStatusClick: Int, colorStatusNotClickAndDefault: Int, isThai: Boolean, formatDate: String?, showParcelNo: Boolean) {
        // All result values start from defaults here: empty status text, not clickable, no
        // message, the default colour and no parcel.
        val strPurchasingBuyDec: String?
        var strPurchasingPurchaseStatusDecStatus = ""
        var statusClick = false
        var itemType: String? = null
        var itemMessageServer: String? = null
        var showMessageServer = false
        var statusColor = colorStatusNotClickAndDefault
        var showParcel = false
        var parcel: String? = null
        // For type 0 the status text depends on the draw outcome, and itemType stays null because
        // no label is assigned in this branch.
        if (purchase.type == 0) {
            if (purchase.isHasWinner) {
                if (purchase.isWinner) {
                    strPurchasingPurchaseStatusDecStatus = textMessageWinner
                    statusClick = true
                    statusColor = colorStatusNotClickAndDefault
                } else {
                    strPurchasingPurchaseStatusDecStatus = textMessageNotWinner
                    statusClick = true
                    statusColor = colorStatusNotClickAndDefault
                }
            } else {
                strPurchasingPurchaseStatusDecStatus = textMessageNotYetDraw
                statusClick = true
                statusColor = colorStatusNotClickAndDefault
            }
            showMessageServer = true
        } else if (purchase.type == 1) {
            itemType = textFree
            itemMessageServer = ""
            showMessageServer = false
        } else if (purchase.type == 2) {
            itemType = textDeal
            itemMessageServer = ""
            showMessageServer = false
        } else if (purchase.type == 3) {
            itemType = textBuy
            itemMessageServer = ""
            showMessageServer = false
        } else if (purchase.type == 5) {
            itemType = textSurvey
            itemMessageServer = ValidateUtils.value(purchase.adsMessage)
            showMessageServer = true
            statusClick = false
        } else if (purchase.type == 6) {
            if (purchase.isInstalledApp) {
                statusClick = false
            } else {
                statusClick = false
            }
            itemType = textSurveyInstall
            itemMessageServer = ""
            showMessageServer = true
        } else if (purchase.type == 8) {
            showMessageServer = false
            if (purchase.pointType == null) {
                statusClick = false
            } else if (purchase.interfaceDisplay == "web") {
                statusClick = false
                if (purchase.pointType == "get") {
                    showMessageServer = true
                    // A "get" point entry shows the earned-point text from PluralsUtils instead of
                    // being clickable.
                    itemMessageServer = PluralsUtils.purchaseEarnPoint(mContext, purchase, formatDate, isThai)

                } else {
                    statusColor = colorStatusClick
                    statusClick = true
                }
            } else {
                if (purchase.pointType == "get") {
                    statusClick = false
                    showMessageServer = true
                    itemMessageServer = PluralsUtils.purchaseEarnPoint(mContext, purchase, formatDate, isThai)
                } else {
                    statusClick = true
                }
            }
        } else {
            itemType = textDefault
            itemMessageServer = ""
            showMessageServer = false
        }

        // Expiry override for types 1, 2, 3 and 8. For example, expireIn = -1 gives the expire
        // text in the default colour, while expireIn = null or 0 gives the use-at-shop text in the
        // click colour. Both cases set statusClick to true, replacing the type branch's value
        // until later stages change it.
        if (purchase.type == 1 || purchase.type == 2 || purchase.type == 3 || purchase.type == 8) {
            if (purchase.expireIn != null && purchase.expireIn!! < 0) {
                strPurchasingPurchaseStatusDecStatus = textMessageExpire
                statusColor = colorStatusNotClickAndDefault
                statusClick = true
            } else {
                statusColor = colorStatusClick
                strPurchasingPurchaseStatusDecStatus = textMessageClickUseAtShop
                statusClick = true
            }
        }

        // A delivered item always shows the message area, and its clickability then follows the
        // shipping state rather than the type branch.
        if (purchase.isDelivered) {
            showMessageServer = true
            if (purchase.isShipped) {
                statusClick = false
                strPurchasingBuyDec = textMessageShipping
                // Parcel text is the shipping text, a space and line break, the parcel label, then
                // the number when showParcelNo is true. For example, "Shipped \nParcel: " +
                // "TH123".
                if (ValidateUtils.notNullOrEmpty(purchase.parcelNo)) {
                    if (showParcelNo) {
                        parcel = strPurchasingBuyDec + " \n" + textMessageParcel + purchase.parcelNo
                    } else {
                        parcel = strPurchasingBuyDec + " \n" + textMessageParcel
                    }
                    showParcel = true
                }
                // A winning draw stays clickable after shipping; for any other type 0 entry the
                // parcel flag and clickability are left unchanged.
                if (purchase.type == 0 && purchase.isHasWinner && purchase.isWinner) {
                    if (ValidateUtils.notNullOrEmpty(itemMessageServer)) {
                        itemMessageServer += "\n\n"
                    }
                    showParcel = true
                    statusClick = true
                } else if (purchase.type != 0) {
                    if (ValidateUtils.notNullOrEmpty(itemMessageServer)) {
                        itemMessageServer += "\n\n"
                    }
                    // Without a parcel number, non-draw items still show the plain shipping text
                    // as the parcel line.
                    if (!showParcel) {
                        parcel = strPurchasingBuyDec
                        showParcel = true
                    }
                }
            } else {

                // Delivered but not yet shipped: winners and non-draw items show the not-shipped
                // text and become not clickable.
                if (purchase.type == 0 && purchase.isHasWinner && purchase.isWinner) {
                    if (ValidateUtils.notNullOrEmpty(itemMessageServer)) {

                        itemMessageServer += "\n\n"
                    }
                    parcel = textMessageShippingFalse
                    showParcel = true
                    statusClick = false
                } else if (purchase.type != 0) {
                    if (ValidateUtils.notNullOrEmpty(itemMessageServer)) {

                        itemMessageServer += "\n\n"
                    }
                    parcel = textMessageShippingFalse
                    showParcel = true
                    statusClick = false
                }
            }
        } else {
            // Not delivered: only a type 8 "get" entry with a non-null interfaceDisplay loses
            // clickability here; all other types keep their earlier state.
            if (purchase.type != 0 && purchase.type != 5 && purchase.type != 6) {
                if (purchase.type == 8 && purchase.interfaceDisplay != null && purchase.pointType == "get") {
                    statusClick = false
                }
            }
        }
        // Reapplied after the delivery stage, so type 6 keeps its label, shows its message area
        // and stays not clickable whatever the shipping stage set.
        if (purchase.type == 6) {
            if (purchase.isInstalledApp) {
                statusClick = false
            } else {
                statusClick = false
            }
            itemType = textSurveyInstall
            showMessageServer = true
        }

        // A non-empty privilege message takes priority over the ads message. An "html" format,
        // compared case-insensitively, skips it and keeps the earlier message, and then the ads
        // message is not used either.
        if (ValidateUtils.value(purchase.privilegeMessage, "") != "") {
            if (purchase.privilegeMessageFormat != null) {
                if (purchase.privilegeMessageFormat?.toLowerCase() != "html") {
                    itemMessageServer = purchase.privilegeMessage
                    showMessageServer = true
                }
            } else {

                itemMessageServer = purchase.privilegeMessage
                showMessageServer = true
            }
        } else if (ValidateUtils.value(purchase.adsMessage, "") != "") {
            itemMessageServer = purchase.adsMessage
            showMessageServer = true
        }

        // The view receives parcel, then message, then status, then type, all from this single
        // pass.
        purchaseItemAdapterView?.let {
            it.initParcel(parcel, showParcel, purchase.isShipped, purchase.parcelNo)
            it.initMessage(itemMessageServer, showMessageServer)
            it.initStatus(statusClick, strPurchasingPurchaseStatusDecStatus, statusColor)
            it.initType(itemType)
        }
    }
}
