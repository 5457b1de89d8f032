/*
 * Verifies a one-time password for a given mobile number and, on success, passes the new tokens
 * back to the stamp detail fragment. The caller has already requested an OTP and passes its
 * response in; show builds the dialog and setUIDialog binds its views. From there the user can
 * resend, which replaces the stored OTP response, or confirm, which sends the typed code with that
 * response. An optional EventDialog is notified as the dialog is shown, closed by the user, or
 * completed successfully. A failed confirm keeps the dialog open with an error message so the user
 * can try again.
 */
package com.pelleren.libs.stamp_v1.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.ConfirmOtpBuzzebees;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.stamp_v1.fragment.StampDetailFragment;
import com.pelleren.libs.stamp_v1.listener.CallbackStamp;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;

import okhttp3.Headers;

public class StampOTPDialog {


    private static String TAG = StampOTPDialog.class.getName();
    private CallbackStamp callback;
    private String urlBuzz;
    private Activity mActivity;
    private Dialog dialog;
    private UnderlineTextView tvResendOTP;
    private Button btnClose;
    private Button btnActive;
    private SendOtpBuzzebees otpBuzzebees;
    private ConfirmOtpBuzzebees confirmOtpBuzzebees;
    private EditText edtOTP;
    private TextView tvRefCode;
    private String mobileNumber;
    private ProgressView pvCircle;
    private TextView tvError;
    private ResOTPModel resOTPModel;
    private final String udid;
    private final String appId;
    private final String tokenBuzz;
    private StampDetailFragment stampDetailFragment;
    private EventDialog eventDialog;

    /**
     * resOTPModel is the response from the first OTP request; its ref code is shown and it is sent
     * with the confirmation. mobileNumber must have at least 10 characters.
     */
    public StampOTPDialog(StampDetailFragment stampDetailFragment, Activity mActivity, String urlBuzz, String udid, String appId, String tokenBuzz, String mobileNumber, ResOTPModel resOTPModel, EventDialog eventDialog, CallbackStamp callback) {
        this.stampDetailFragment = stampDetailFragment;
        this.mActivity = mActivity;
        this.urlBuzz = urlBuzz;
        this.udid = udid;
        this.appId = appId;
        this.tokenBuzz = tokenBuzz;
        this.mobileNumber = mobileNumber;
        this.resOTPModel = resOTPModel;
        this.eventDialog = eventDialog;
        this.callback = callback;
    }

    /**
     * Creates a new dialog on each call; later callbacks dismiss whichever dialog was created
     * last.
     */
    public void show() {

        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_libs_stamp_otp);
        dialog.setCancelable(false);


        // Small screens use the full display width, all others 90%
        if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_SMALL) {

            Window window = dialog.getWindow();
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() * 1, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The event dialog is notified before this dialog is actually displayed.
        if (eventDialog != null) {
            eventDialog.show();
        }

        setUIDialog(dialog);

        dialog.show();
    }

    private void setUIDialog(final Dialog dialog) {

        tvResendOTP = ButterKnife.findById(dialog, R.id.tv_resend_otp);
        TextView tvPhoneNumber = ButterKnife.findById(dialog, R.id.tv_phone_number);
        tvRefCode = ButterKnife.findById(dialog, R.id.tv_ref_code);
        edtOTP = ButterKnife.findById(dialog, R.id.edt_otp);
        btnClose = ButterKnife.findById(dialog, R.id.btn_close);
        btnActive = ButterKnife.findById(dialog, R.id.btn_active);
        pvCircle = ButterKnife.findById(dialog, R.id.pv_circle);
        tvError = ButterKnife.findById(dialog, R.id.tv_error);

        // Needs at least 10 characters or substring throws; "0812345678" becomes "(081-234-5678)".
        // Characters after the tenth are not shown.
        String txtMobile = "(" + mobileNumber.substring(0, 3) + "-" + mobileNumber.substring(3, 6) + "-" + mobileNumber.substring(6, 10) + ")";
        tvPhoneNumber.setText(txtMobile);
        // Throws if resOTPModel is null, even though confirmOTP and getOTP check for null.
        tvRefCode.setText(mActivity.getString(R.string.txt_ref_code) + ValidateUtils.value(resOTPModel.getRefcode()));

        tvResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the field stops a code typed for the previous OTP from being sent with
                // the new ref code.
                edtOTP.setText("");
                getOTP();

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only notifies the event dialog; the CallbackStamp is not called.
                dialog.dismiss();
                if (eventDialog != null) {
                    eventDialog.close();
                }
            }
        });

        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOTP();
            }
        });
    }


    /**
     * Does nothing when there is no OTP response, because the confirmation needs its data.
     */
    private void confirmOTP() {

        if (resOTPModel != null) {

            String otp = edtOTP.getText().toString();

            // Only the length is checked, so any six characters pass; anything else shows a toast
            // and sends nothing.
            if (otp.length() != 6) {
                Logg.toast(mActivity, mActivity.getString(R.string.alert_otp_format));
                return;
            }

            ViewUtils.visible(pvCircle);
            // Sends whichever OTP response is current, so after a resend the new ref code is used.
            confirmOtpBuzzebees = new ConfirmOtpBuzzebees(mActivity, tokenBuzz, urlBuzz, mobileNumber, otp, resOTPModel);
            confirmOtpBuzzebees.execute(new ResponseListener() {

                @Override
                public void successfully(String tag, int code, Headers headers, String result) {

                    ViewUtils.gone(pvCircle);
                    // Gson returns null for an empty body, so the callback may receive null.
                    ConfirmOTPModel confirmOTPModel = new Gson().fromJson(result, ConfirmOTPModel.class);
                    if (callback != null) {
                        callback.CallOTPSuccess(confirmOTPModel);
                    }
                    // The returned tokens replace the fragment's tokens so its later requests use
                    // them; missing values go through ValidateUtils.value.
                    if (confirmOTPModel != null) {
                        stampDetailFragment.setBuzzToken(ValidateUtils.value(confirmOTPModel.getToken()));
                        stampDetailFragment.setWalletToken(ValidateUtils.value(confirmOTPModel.getEwallet_token()));
                    }
                    Logg.i(result);
                    // The dialog is dismissed before the event dialog's submit is called.
                    dialog.dismiss();
                    if (eventDialog != null) {
                        eventDialog.submit();
                    }
                }

                @Override
                public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                    super.failure(tag, code, headers, result, status);
                    Logg.e(result);
                    ViewUtils.gone(pvCircle);
                    ViewUtils.visible(tvError);
                    // The dialog stays open and the progress view is hidden, so the user can
                    // correct the code or resend.
                    tvError.setText(R.string.stamp_alert_send_otp_failed);
                }
            });
        }
    }

    /**
     * Requests a new OTP for the same number, using appId and udid instead of the token used by
     * confirmOTP.
     */
    private void getOTP() {

        if (resOTPModel != null) {
            otpBuzzebees = new SendOtpBuzzebees(mActivity, urlBuzz, appId, udid, mobileNumber);
            otpBuzzebees.execute(new ResponseListener() {
                @Override
                public void successfully(String tag, int code, Headers headers, String result) {
                    ResOTPModel newOTPModel = new Gson().fromJson(result, ResOTPModel.class);
                    // An unparseable response keeps the previous OTP response and ref code.
                    if (newOTPModel == null) {
                        Logg.e(result);
                        return;
                    }
                    // Replacing the field is what makes confirmOTP send the new ref code.
                    resOTPModel = newOTPModel;
                    tvRefCode.setText("Ref Code : " + ValidateUtils.value(resOTPModel.getRefcode()));
                    Logg.toast(mActivity, Res.getString(mActivity, R.string.txt_alert_send_otp) + " " + mobileNumber + " " + Res.getString(mActivity, R.string.txt_so));
                }

                @Override
                public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                    super.failure(tag, code, headers, result, status);
                    // A failed resend is only logged; the previous OTP response stays in use.
                    Logg.e(result);
                }
            });
        }


    }

}
