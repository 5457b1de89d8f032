/*
 * Defines the contract between an NFC screen and its presenter: the presenter takes a scanned tag
 * code and answers through one of the View callbacks, each matching a kind of plan.
 */
package com.pelleren.libs.kt_lang.nfc

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class NfcMVP {
    interface View : InternetView {
        fun responseCampaignNFC(response: ResponseModel?, campaignId: String)
        fun responseRedeemNFC(response: ResponseModel?, campaignId: String, nfcInfo: String?, locationId: String?)
        fun responseAdsNFC(response: ResponseModel?)
        /**
         * Type names the plan kind whose required data was missing; it defaults to None when the
         * failure is not tied to a kind.
         */
        fun responseFailureNFC(response: ResponseModel?, type: NFCCampaignType? = NFCCampaignType.None)
        fun responseLinkOrVideoNFC(response: ResponseModel?, url: String)
        fun responseShareNFC(response: ResponseModel?)
        fun responsePostNFC(response: ResponseModel?)
        fun responseOpenAppNFC(response: ResponseModel?)
        fun responseCheckinNFC(response: ResponseModel?)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceNFC(urlBzbs: String, tokenBzbs: String, code: String)
    }

    enum class NFCCampaignType {
        None,
        Campaign,
        Ads,
        Redeem,
        linkOrVideo,
        Share,
        Post,
        OpenApp,
        CheckIn
    }
}
