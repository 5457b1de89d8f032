/*
 * Groups the two interfaces that make up the contract between a stamp screen's presenter and its
 * view, and holds no logic of its own. Work flows from the view into the presenter. init hands the
 * presenter a StampModel, two tokens, two base URLs and an issuer, and updateToken later replaces
 * only the two tokens. Results flow back through the view: pager data with a StampProfileModel,
 * button states, info-card models and failure signals. Presenter extends BasePresenter<View>, so
 * an implementation also inherits view attachment, device app id and destroy hooks, as
 * StampListPresenter overrides for its own contract.
 */
package com.pelleren.libs.kt_lang.stamp.my_stamp

import com.pelleren.libs.models.card.InfoCardWalletModel
import com.pelleren.libs.models.otp.ResOTPModel
import com.pelleren.libs.models.purchase.PurchaseModel
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel
import com.pelleren.libs.models.stamp.StampModel
import com.pelleren.libs.models.stamp.StampPagingModel
import com.pelleren.libs.models.stamp.StampProfileModel
import com.pelleren.libs.v2.common.BasePresenter

class StampMVP {

    //***************************************************************************//
    //                                 Presenter
    //***************************************************************************//

    interface Presenter: BasePresenter<View> {

        /**
         * This is the only call that takes the URLs and the issuer, because updateToken carries
         * just the two tokens.
         */
        fun init(stamp: StampModel,
                 tokenWallet: String,
                 tokenBuzz: String,
                 urlWallet: String,
                 urlBuzz: String,
                 issuer: String)

        fun checkActivate()

        fun updateToken(tokenWallet: String,
                        tokenBuzz: String)

        fun updateStampNotification(stampUpdateCount: Int)

        /**
         * The parameter is typed Any?, so a caller may pass any object or null, and an
         * implementation has to check the type itself.
         */
        fun getPagingStampCard(basePagingModel: Any?)

        fun clickButtonStamp()

        fun callInfoCardWallet()

        fun dialogPhoneSuccess(mobileNumber: String,
                               resOTPModel: ResOTPModel)

        fun clearData()
    }

    //***************************************************************************//
    //                                   View
    //***************************************************************************//

    interface View {

        fun alertInternet()

        fun showEnterPhone()

        fun showEnterOTP(mobileNumber: String,
                         resOTPModel: ResOTPModel)

        fun showButtonActivate()

        fun showButtonGetStamp()

        fun showButtonRenew()

        fun initialStampPager(stampPagers: ArrayList<StampPagingModel>,
                              stampProfileModel: StampProfileModel)

        /**
         * This differs from initialStampPager by also carrying currentPage alongside the same
         * pager list and profile.
         */
        fun updateStampPager(stampPagers: ArrayList<StampPagingModel>,
                             stampProfileModel: StampProfileModel,
                             currentPage: Int)

        fun updateStampProfile(stampProfileModel: StampProfileModel,
                               stampModel: StampModel)

        fun updateStampProfileFailure()

        fun totalStamp(totalStamp: String)

        fun enabledButton(enabled: Boolean)

        fun loadInfoCard()

        fun showInfoCard(infoCardWalletModel: InfoCardWalletModel,
                         purchaseModel: PurchaseModel,
                         confirmDialogDeals: ConfirmOnDialogRedeemModel)

        fun failureInfoCard()

        fun showRenew(stamp: StampModel)
    }

}
