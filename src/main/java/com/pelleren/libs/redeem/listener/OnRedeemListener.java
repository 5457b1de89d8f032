/*
 * Declares the callbacks a redeem flow uses to hand work back to its host, mostly with an Activity
 * plus a market-place detail model and, for some, a ConfirmOnDialogRedeemModel. Only the
 * signatures appear here, so the dialogs and point handling happen wherever this interface is
 * implemented.
 */
package com.pelleren.libs.redeem.listener;

import android.app.Activity;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;

public interface OnRedeemListener {
    void ServiceConditionTypeGetShowPointBlink(Activity mActivity, int mPoint);

    void ShowDialogDeliveryNDrawBlurDialog(Activity mActivity, MarketPlaceDetailModel resMarketPlaceDetailModel, ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel);

    void ShowDialogConfirmDealsGet(Activity mActivity, MarketPlaceDetailModel resMarketPlaceDetailModel);

    void ShowDialogConditionCampaignType0178(Activity mActivity, MarketPlaceDetailModel resMarketPlaceDetailModel);

    void callPoint();

    /**
     * The cancelable flag is passed as a String, not a boolean, so implementers must interpret the
     * text themselves.
     */
    void ShowAlertDialog(Activity activity, String title, String msg, String textConfirm, String textCancel, String cancelable, MarketPlaceDetailModel resMarketPlaceDetailModel);

    void ShowUsedShowCode(Activity mActivity, MarketPlaceDetailModel mResMarketPlaceDetailModel, ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel);

    /**
     * Unlike most other callbacks here, this one gets no Activity, so an implementer that shows UI
     * must already hold its own context.
     */
    void ShowType7ConfirmOnDialogRedeemModel(ConfirmOnDialogRedeemModel confirmOnDialogRedeemModel);

    void ShowErrorDialogModel(Activity mActivity, MarketPlaceDetailModel resMarketPlaceDetailModel, String errorMsg);
}
