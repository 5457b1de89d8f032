/*
 * Builds the status text for a purchase by branching on its campaign type, then on delivery,
 * winner, serial or expiry state, and picking one of the message strings the caller passes in.
 * Some branches then add the purchase's own ads or privilege message after a CRLF separator. The
 * function only reads the model and returns the chosen string.
 */
package com.pelleren.libs.kt_lang.purchase

import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.utils.EnumCampaignType
import com.pelleren.libs.utils.ValidateUtils

class PurchaseUtils {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun getMessagePurchase(
            itemPurchase: PurchaseModel,
            strAddress: String?,
            strMessageAddress: String,
            strMessageIsShip: String,
            strMessageIsNotShip: String,
            strMessageParcelNo: String,
            strMessageWinner: String,
            strMessageNotWinner: String,
            strMessageHasNotWinner: String,
            strMessageSerial: String,
            strMessageExpireSerial: String,
            strMessageSurveyAdsMessage: String,
            strMessageAdsInstallMessage: String,
            strMessageBookingMessage: String,
            strMessageInterfaceGetMessage: String,
            strMessageInterfaceUseMessage: String,
            isShowPrivilegeMessage: Boolean = false,
            isShowAdsMessage: Boolean = false
        ): String {
            val purchase = itemPurchase

            // an html privilege message is not appended to the text message
            var showPrivilegeMessage = isShowPrivilegeMessage
            // The check ignores case, so "HTML" also turns off the privilege message. A null
            // format leaves the flag as the caller passed it.
            if (purchase.privilegeMessageFormat?.toLowerCase() == "html") {
                showPrivilegeMessage = false
            }

            var strMessage = ""
            // Draw campaigns never get the privilege message. The ads message is added only for a
            // winner, and only when isShowAdsMessage is set.
            if (purchase.type == EnumCampaignType.Draw.rawValue) {
                if (purchase.isHasWinner) {
                    if (purchase.isWinner) {
                        strMessage = strMessageWinner
                        if (isShowAdsMessage) {
                            strMessage = if (ValidateUtils.notNullOrEmpty(strMessage)) {
                                "$strMessage\r\n${purchase.adsMessage}"
                            } else {
                                purchase.adsMessage
                            }
                        }
                    } else {
                        strMessage = strMessageNotWinner
                    }
                } else {
                    strMessage = strMessageHasNotWinner
                }
            } else if (purchase.type == EnumCampaignType.Get.rawValue || purchase.type == EnumCampaignType.Free.rawValue || purchase.type == EnumCampaignType.Buy.rawValue) {
                if (purchase.isDelivered) {
                    // A missing address takes priority over shipping state, so a shipped item with
                    // an empty address still gets the address message.
                    if (ValidateUtils.nullOrEmpty(strAddress)) {
                        strMessage = strMessageAddress
                    } else if (purchase.isShipped) {
                        strMessage = strMessageIsShip
                        // Example: a shipped item with parcelNo "P1" gives "<ship> <parcel label>
                        // P1", joined by single spaces. A blank parcel number leaves only the ship
                        // message.
                        if (!purchase.parcelNo.isNullOrBlank()) {
                            strMessage =
                                "$strMessage $strMessageParcelNo ${purchase.parcelNo}"
                        }
                    } else {
                        strMessage = strMessageIsNotShip
                    }
                } else {
                    // Only this exact literal selects the expire-serial message. Any other serial,
                    // including null, gets the serial message.
                    if (purchase.serial == "XXXXXXX") {
                        strMessage = strMessageExpireSerial
                    } else {
                        strMessage = strMessageSerial
                    }
                }
                if (showPrivilegeMessage) {
                    if (!strMessage.isNullOrBlank()) {
                        strMessage = strMessage + "\r\n" + purchase.privilegeMessage
                    } else {
                        strMessage = purchase.privilegeMessage
                    }
                }
            } else if (purchase.type == EnumCampaignType.Survey.rawValue) {
                strMessage = strMessageSurveyAdsMessage
                // When an ads message is present, it replaces the default text instead of being
                // appended to it.
                if (purchase.adsMessage != null) {
                    strMessage = purchase.adsMessage!!
                }
            } else if (purchase.type == EnumCampaignType.SurveyInstall.rawValue) {
                strMessage = strMessageAdsInstallMessage
                // For install surveys, the ads message replaces the default only when
                // isInstalledApp is true.
                if (purchase.isInstalledApp) {
                    if (purchase.adsMessage != null) {
                        strMessage = purchase.adsMessage!!
                    }
                }
            } else if (purchase.type == EnumCampaignType.Booking.rawValue) {
                strMessage = strMessageBookingMessage
                if (showPrivilegeMessage) {
                    strMessage = if (ValidateUtils.notNullOrEmpty(strMessage)) {
                        "$strMessage\r\n${purchase.privilegeMessage}"
                    } else {
                        purchase.privilegeMessage
                    }
                }
            } else if (purchase.type == EnumCampaignType.Interface.rawValue) {
                // A negative expireIn takes precedence and skips the privilege message. A null
                // expireIn is handled as not expired.
                if (purchase.expireIn != null && purchase.expireIn!! < 0) {
                    strMessage = strMessageExpireSerial
                } else {
                    // A pointType other than "get" or "use" leaves the message empty. With the
                    // privilege flag on, the result is then the privilege message alone.
                    if (purchase.pointType == "get") {
                        strMessage = strMessageInterfaceGetMessage
                    } else if (purchase.pointType == "use") {
                        strMessage = strMessageInterfaceUseMessage
                    }
                    if (showPrivilegeMessage) {
                        if (ValidateUtils.notNullOrEmpty(strMessage)) {
                            strMessage = strMessage + "\r\n" + purchase.privilegeMessage
                        } else {
                            strMessage = purchase.privilegeMessage
                        }
                    }
                }
            } else {
                // Any campaign type not matched above returns this fixed literal instead of a
                // caller-supplied message.
                strMessage = "ยังไม่ support"
            }
            return strMessage
        }
    }
}
