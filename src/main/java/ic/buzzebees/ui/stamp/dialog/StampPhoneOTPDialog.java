/*
 * Shows a non-cancelable dialog where the user enters the one-time password sent to a mobile
 * number. The dialog shows the formatted number and a reference code, and it can resend the code
 * or confirm it through a StampOTPPresenter, which answers through the ViewOTP methods. A
 * successful resend replaces the stored response and number, so the next confirm uses the newest
 * reference. A successful confirm stores the returned tokens in UserPref, closes the dialog and
 * calls eventDialog.submit(). Close calls eventDialog.close(), and show() calls eventDialog.show()
 * before this dialog appears.
 */
package ic.buzzebees.ui.stamp.dialog;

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
import com.pelleren.libs.req_wallet_stamp_bzbs.ConfirmOtpBuzzebees;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.rey.material.widget.ProgressView;

import ic.buzzebees.R;
import ic.buzzebees.ui.stamp.mvp.StampMVP;
import ic.buzzebees.ui.stamp.mvp.StampOTPPresenter;

import okhttp3.Headers;

public class StampPhoneOTPDialog implements StampMVP.ViewOTP{
    private static String TAG = StampPhoneOTPDialog.class.getName();

    private UnderlineTextView tvResendOTP;

    private TextView tvRefCode;

    private Button btnClose;

    private Button btnActive;

    private ProgressView pvCircle;

    private TextView tvError;

    private EditText edtOTP;

    private Dialog dialog;
    private Activity mActivity;
    private String urlBuzz;

    private final String udid;
    private final String appId;
    /**
     * Stored, but the confirm request reads the token from UserPref at click time instead of this
     * field.
     */
    private final String tokenBuzz;

    /**
     * Must hold at least ten characters, because setUIDialog slices characters 0 to 10 for
     * display; successOTP may replace it.
     */
    private String mobileNumber;

    /**
     * The OTP response whose reference code is shown and which confirmOTP receives; a successful
     * resend swaps in the new one.
     */
    private ResOTPModel resOTPModel;
    /**
     * Optional caller hook, checked for null at each use: show() at opening, submit() after a
     * confirm and close() on the close button.
     */
    private EventDialog eventDialog;
    private StampOTPPresenter presenter;

    private SendOtpBuzzebees otpBuzzebees;
    private ConfirmOtpBuzzebees confirmOtpBuzzebees;

    /**
     * Only stores the arguments; resOTPModel must be non-null by the time show() runs, since
     * setUIDialog reads its refcode.
     */
    public StampPhoneOTPDialog(Activity mActivity,String urlBuzz, String udid, String appId, String tokenBuzz,
                               String mobileNumber, ResOTPModel resOTPModel, EventDialog eventDialog) {
        this.mActivity = mActivity;
        this.urlBuzz = urlBuzz;
        this.udid = udid;
        this.appId = appId;
        this.tokenBuzz = tokenBuzz;
        this.mobileNumber = mobileNumber;
        this.resOTPModel = resOTPModel;
        this.eventDialog = eventDialog;
    }

    public void show() {
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_libs_stamp_otp);
        dialog.setCancelable(false);

        // The presenter is created per show() and bound to this view, so resend and confirm
        // results arrive at this instance's callbacks.
        presenter = new StampOTPPresenter(mActivity);
        presenter.initView(this);

        // Display Size Screen
        if((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            Window window = dialog.getWindow();
            // Large and xlarge screens: 90% of the display width, e.g. a 720 px display gives 648
            // px, with the height wrapping the content and a transparent background.
            window.setLayout((int)(window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }else{
            if((mActivity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL){
                Window window = dialog.getWindow();
                window.setLayout((int)(window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }else if((mActivity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL){
                Window window = dialog.getWindow();
                // Small screens take the full display width; the branch below gives unmatched size
                // classes 90%.
                window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() * 1,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }else{
                Window window = dialog.getWindow();
                window.setLayout((int)(window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // The caller is notified before the views are bound and the dialog is shown.
        if(eventDialog != null){
            eventDialog.show();
        }

        this.setUIDialog(dialog);
        dialog.show();
    }

    /**
     * Binds the views from the dialog's content, fills in the number and reference code, and wires
     * resend, close and confirm.
     */
    private void setUIDialog(final Dialog dialog) {
        tvResendOTP = ButterKnife.findById(dialog,R.id.tv_resend_otp);
        TextView tvPhoneNumber = ButterKnife.findById(dialog,R.id.tv_phone_number);
        tvRefCode = ButterKnife.findById(dialog,R.id.tv_ref_code);
        edtOTP = ButterKnife.findById(dialog,R.id.edt_otp);
        btnClose = ButterKnife.findById(dialog,R.id.btn_close);
        btnActive = ButterKnife.findById(dialog,R.id.btn_active);
        pvCircle = ButterKnife.findById(dialog,R.id.pv_circle);
        tvError = ButterKnife.findById(dialog,R.id.tv_error);

        // Formats the first ten characters as (XXX-XXX-XXXX), e.g. "0812345678" becomes
        // "(081-234-5678)"; extra characters are dropped, and a number shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        String txtMobile = "("+
                mobileNumber.substring(0,3) + "-" +
                mobileNumber.substring(3,6) + "-" +
                mobileNumber.substring(6,10) + ")";
        tvPhoneNumber.setText(txtMobile);
        // The label comes from a string resource, followed by the refcode passed through
        // ValidateUtils.value.
        tvRefCode.setText(mActivity.getString(R.string.txt_ref_code)+ ValidateUtils.value(resOTPModel.getRefcode()));

        tvResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the old code and resends to the stored number; no spinner is shown, and
                // the result arrives at successOTP or showFailureOTP.
                edtOTP.setText("");
                presenter.requestOTP(urlBuzz,appId,udid,mobileNumber);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then releases the presenter and notifies the caller that the
                // flow ended without a confirmation.
                dialog.dismiss();
                presenter.destroy();
                if(eventDialog != null){
                    eventDialog.close();
                }
            }
        });

        btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier error, then confirms with the current response, the typed
                // code, the stored number and the token read from UserPref at the moment of the
                // click.
                ViewUtils.visible(pvCircle);
                ViewUtils.gone(tvError);
                presenter.confirmOTP(urlBuzz,resOTPModel,edtOTP.getText().toString(),mobileNumber,
                        UserPref.Get.tokenBuzz());
            }
        });
    }

    /**
     * Tokens are saved only for a non-null response; a null response still dismisses and calls
     * submit(), leaving the stored tokens unchanged.
     */
    @Override
    public void successConfirmOTP(ConfirmOTPModel confirmOTPModel) {
        if(confirmOTPModel != null){
            UserPref.Put.tokenBuzz(ValidateUtils.value(confirmOTPModel.getToken()));
            UserPref.Put.tokenWallet(ValidateUtils.value(confirmOTPModel.getEwallet_token()));
        }
        ViewUtils.gone(pvCircle);
        dialog.dismiss();
        if(eventDialog != null){
            eventDialog.submit();
        }
    }

    /**
     * Only hides the spinner and shows a toast, so the dialog stays open for a corrected code.
     */
    @Override
    public void alertFormatOTP() {
        ViewUtils.gone(pvCircle);
        Logg.toast(mActivity,mActivity.getString(R.string.alert_otp_format));
    }

    /**
     * Shows the same fixed message whatever the code or body; the dialog stays open so the user
     * can retry.
     */
    @Override
    public void showFailureConfirmOTP(String tag, int code, Headers headers, String result) {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);

        String error = mActivity.getString(R.string.stamp_alert_invalid_otp);
        tvError.setText(error);
    }

    /**
     * No-op, like alertInvalidMobileNumber below, because the number is fixed when this dialog is
     * created.
     */
    @Override
    public void alertFormatMobileNumber() {

    }

    @Override
    public void alertInvalidMobileNumber() {

    }

    /**
     * A null response is ignored, which keeps the previous reference; otherwise the new one
     * replaces it, and the label uses a literal "Ref Code : " prefix rather than the string
     * resource used in setUIDialog.
     */
    @Override
    public void successOTP(ResOTPModel resOTPModel, String mobileNumber) {
        if (resOTPModel == null) {
            return;
        }
        this.resOTPModel = resOTPModel;
        this.mobileNumber = mobileNumber;
        tvRefCode.setText("Ref Code : " + ValidateUtils.value(resOTPModel.getRefcode()));
        Logg.toast(mActivity,mActivity.getString(R.string.stamp_txt_alert_send_otp,mobileNumber));
    }

    /**
     * The error is shown inline; the entered code and stored reference are left as they are.
     */
    @Override
    public void showFailureOTP(String tag, int code, Headers headers, String result) {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        tvError.setText(R.string.stamp_alert_send_otp_failed);
    }
}
