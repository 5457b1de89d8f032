/*
 * Lists the user events of the stamp screens that a host handles: a stamp tap with a full-card
 * flag, taps on other promotions and cards, and a confirmed one-time password.
 */
package com.pelleren.libs.stamp_v1.listener;

import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampProfileModel;

public interface CallbackStamp {

    void ClickStampItem(boolean isFull, StampAnimModel stamp, StampProfileModel stampProfileModel);

    void ClickOtherPromotionItem(StampProfileModel.OtherPromotions otherPromotions);

    void ClickOtherCardItem(StampModel stampModel);

    void CallOTPSuccess(ConfirmOTPModel model);
}
