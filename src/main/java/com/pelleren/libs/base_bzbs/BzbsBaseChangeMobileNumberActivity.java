/*
 * Base activity that sends OTP requests and mobile-number changes through two presenters and
 * passes their results to a listener given per call. Call initialBase first, then setupAppId, then
 * setupBase: setupBase needs both presenters and passes the stored app id to them. requestOTP and
 * confirmChangeMobileNumber store their listener in a field and then call a presenter. The
 * anonymous views built in setupBase read that field when the presenter reports back. The
 * change-mobile listener is cleared in hideProgress, while the OTP listener stays until the next
 * request.
 */
package com.pelleren.libs.base_bzbs;

import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.listener.OnChangeMobileCallback;
import com.pelleren.libs.listener.OnRequestOTPCallback;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.ChangeMobileModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BzbsBaseChangeMobileNumberActivity extends BzbsBase {

    private ChangeProfileMVP.Presenter presenter;
    private OTPMVP.OTPPresenter otpPresenter;

    /**
     * Given to both presenters in setupBase; a later setupAppId does not reach them unless
     * setupBase runs again.
     */
    private String deviceAppId;
    /**
     * Set by each confirmChangeMobileNumber call and set back to null in hideProgress, which makes
     * it one-shot.
     */
    private OnChangeMobileCallback changeMobileCallback;

    /**
     * Replaced by each requestOTP call and never cleared here, so it also receives any later OTP
     * events.
     */
    private OnRequestOTPCallback onRequestOTPCallback;

    protected void initialBase() {
        // Both presenters receive this activity; setupBase dereferences them, so this must run
        // first.
        presenter = new ChangeProfilePresenter(this);
        otpPresenter = new OTPPresenter(this);
    }

    protected void setupBase() {
        // Only change-mobile results and progress reach the caller; the password, forgot-password
        // and internet events do nothing here.
        presenter.initView(new ChangeProfileMVP.View() {
            @Override
            public void successChangeMobileNumber(@Nullable ResponseModel response, @NotNull ChangeMobileModel changeMobile) {
                // Null checks are needed because the listener may never have been set or may
                // already be cleared.
                if (changeMobileCallback != null)
                    changeMobileCallback.result(true, response, changeMobile);
            }

            @Override
            public void failureChangeMobileNumber(@Nullable ResponseModel response) {
                if (changeMobileCallback != null)
                    changeMobileCallback.result(false, response, null);
            }

            @Override
            public void showProgress() {
                if (changeMobileCallback != null)
                    changeMobileCallback.showProgress();
            }

            @Override
            public void hideProgress() {
                if (changeMobileCallback != null)
                    changeMobileCallback.hideProgress();
                // The listener is cleared after hiding, so any result reported after hideProgress
                // finds null and is dropped.
                changeMobileCallback = null;
            }

            @Override
            public void successChangePasswordByForgotPassword(@Nullable ResponseModel response) {

            }

            @Override
            public void responseForgotPwd(boolean success, @Nullable ResponseModel response) {

            }

            @Override
            public void failureChangePasswordByForgotPassword(@Nullable ResponseModel response) {

            }

            @Override
            public void successChangePassword(@Nullable ResponseModel response) {

            }

            @Override
            public void failureChangePassword(@Nullable ResponseModel response) {

            }

            @Override
            public void alertInternet() {

            }
        });
        presenter.deviceAppId(deviceAppId);

        // OTP
        otpPresenter.initView(new OTPMVP.ViewOTP() {
            @Override
            public void showProgress() {
                if (onRequestOTPCallback != null)
                    onRequestOTPCallback.showProgress();
            }

            @Override
            public void hideProgress() {
                if (onRequestOTPCallback != null)
                    onRequestOTPCallback.hideProgress();
            }

            @Override
            public void alertInternet() {

            }

            @Override
            public void alertInvalidMobileNumber() {

            }

            @Override
            public void alertFormatMobileNumber() {

            }

            @Override
            public void alertFormatOTP() {

            }

            @Override
            public void successOTP(@NotNull ResponseModel response, @Nullable ResOTPModel resOTPModel, @NotNull String mobileNumber) {
                if (onRequestOTPCallback != null)
                    onRequestOTPCallback.result(true, resOTPModel, mobileNumber, response);
            }

            @Override
            public void showFailureOTP(@NotNull ResponseModel response) {
                // A failure sends null for both the OTP model and the mobile number, with only the
                // response filled in.
                if (onRequestOTPCallback != null)
                    onRequestOTPCallback.result(false, null, null, response);
            }

            @Override
            public void successConfirmOTP(@NotNull ResponseModel response, @Nullable ConfirmOTPModel confirmOTPModel) {
            }

            @Override
            public void showFailureConfirmOTP(@NotNull ResponseModel response) {
            }
        });
        otpPresenter.deviceAppId(deviceAppId);
    }

    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    // OTP
    public void requestOTP(String urlBzbs,
                           String appId,
                           String uuid,
                           String contactNumber,
                           OnRequestOTPCallback onRequestOTPCallback) {

        // A second request made before the first completes replaces the listener, so both results
        // go to the newer one.
        this.onRequestOTPCallback = onRequestOTPCallback;
        otpPresenter.requestOTP(urlBzbs, appId, uuid, contactNumber);
    }

    public void confirmChangeMobileNumber(String baseBzbsUrl,
                                          String tokenBzbs,
                                          String contactNumber,
                                          String idCard,
                                          String otp,
                                          String refCode, OnChangeMobileCallback changeMobileCallback) {

        this.changeMobileCallback = changeMobileCallback;
        // The presenter takes otp before idCard, the reverse of this method's parameter order.
        presenter.callServiceChangeMobileNumber(baseBzbsUrl, tokenBzbs, contactNumber, otp, idCard, refCode);
    }


}
