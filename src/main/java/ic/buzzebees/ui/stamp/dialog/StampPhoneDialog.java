/*
 * Shows a non-cancelable dialog where the user types a mobile number and asks for a one-time
 * password. show() builds the dialog, sizes its window by the screen-size class, binds the views
 * and creates a StampOTPPresenter that reports back through the ViewOTP methods. So show() has to
 * run before any of those callbacks, because until then the dialog, presenter and views are still
 * null. On success the number and response go to CallbackOtp and the dialog closes. On failure the
 * dialog stays open with an error, cleared input and a re-enabled button, and the failure is also
 * passed to the caller.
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

import com.pelleren.libs.models.otp.ConfirmOTPModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.rey.material.widget.ProgressView;

import ic.buzzebees.R;
import ic.buzzebees.ui.stamp.mvp.StampMVP;
import ic.buzzebees.ui.stamp.mvp.StampOTPPresenter;

import okhttp3.Headers;

public class StampPhoneDialog implements StampMVP.ViewOTP {
    private static String TAG = StampPhoneDialog.class.getName();

    private Button btnClose;

    private Button btnSendOTP;

    private ProgressView pvCircle;

    private EditText edtMobileNumber;

    private UnderlineTextView tvResendOTP;

    private TextView tvError;

    private SendOtpBuzzebees otpBuzz;

    private Dialog dialog;

    private Activity mActivity;

    private String urlBuzz;
    /**
     * udid and appId are passed unchanged to every presenter.requestOTP call made from the send
     * button.
     */
    private final String udid;
    private final String appId;
    private final String walletToken;

    private ResOTPModel resOTPModel;

    /**
     * Optional; both successOTP and showFailureOTP check it for null before calling it.
     */
    private CallbackOtp callbackOtp;
    private StampOTPPresenter presenter;

    /**
     * Only stores the arguments; no dialog, view or presenter exists until show() is called.
     */
    public StampPhoneDialog(Activity mActivity, String urlBuzz, String udid, String appId, String walletToken,
                            CallbackOtp callbackOtp) {
        this.mActivity = mActivity;
        this.urlBuzz = urlBuzz;
        this.udid = udid;
        this.appId = appId;
        this.walletToken = walletToken;
        this.callbackOtp = callbackOtp;
    }

    public void show() {
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_stamp_phone_otp);
        dialog.setCancelable(false);

        // A new presenter is created and bound on every show(), so its send results come back to
        // this instance's ViewOTP methods.
        presenter = new StampOTPPresenter(mActivity);
        presenter.initView(this);

        // Display Size Screen
        if((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            // Large and xlarge screens get 90% of the display width, e.g. a 1200 px display gives
            // (int)(1200 * 0.9) = 1080 px; the height wraps the content, and the transparent
            // window background leaves the drawing to the layout.
            Window window = dialog.getWindow();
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
                // Small screens use the full display width instead of 90%.
                window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() * 1,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }else{
                // Any size class not matched above, such as undefined, falls back to the same 90%
                // width.
                Window window = dialog.getWindow();
                window.setLayout((int)(window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                        WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Views are bound and listeners attached before the dialog appears, so the buttons work as
        // soon as it is visible.
        this.setUIDialog(dialog);
        dialog.show();
    }

    /**
     * Looks views up inside the dialog's content, so setContentView must already have run;
     * tvResendOTP is not bound here and stays null.
     */
    private void setUIDialog(final Dialog dialog) {
            btnClose = ButterKnife.findById(dialog,R.id.btn_close);
            btnSendOTP = ButterKnife.findById(dialog,R.id.btn_send_otp);
            pvCircle = ButterKnife.findById(dialog,R.id.pv_circle);
            tvError = ButterKnife.findById(dialog,R.id.tv_error);
            edtMobileNumber = ButterKnife.findById(dialog,R.id.edt_mobile_number);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing releases the presenter and dismisses without calling callbackOtp, so the
                // caller gets neither a success nor a failure.
                presenter.destroy();
                dialog.dismiss();
            }
        });

        btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner shows and the button is disabled to block a second request while one
                // is pending; the alert and failure callbacks below undo both, and the number is
                // sent as the raw typed text.
                ViewUtils.visible(pvCircle);
                btnSendOTP.setEnabled(false);
                presenter.requestOTP(urlBuzz,appId,udid,edtMobileNumber.getText().toString());
            }
        });
    }

    /**
     * No-op: this dialog has no OTP entry field.
     */
    @Override
    public void alertFormatOTP() {

    }

    @Override
    public void alertFormatMobileNumber() {
        // Resets the spinner and button so the user can correct the number and send again; the
        // dialog stays open.
        ViewUtils.gone(pvCircle);
        btnSendOTP.setEnabled(true);
        Logg.toast(mActivity,mActivity.getString(R.string.alert_mobile_format));
    }

    @Override
    public void alertInvalidMobileNumber() {
        ViewUtils.gone(pvCircle);
        btnSendOTP.setEnabled(true);
        Logg.toast(mActivity,mActivity.getString(R.string.txt_validate_stamp_number));
    }

    @Override
    public void successOTP(ResOTPModel resOTPModel, String mobileNumber) {
        // The button is not re-enabled here because the dialog is dismissed right after the caller
        // is told.
        ViewUtils.gone(pvCircle);
        if(callbackOtp != null){
            callbackOtp.onSuccessful(mobileNumber,resOTPModel);
        }
        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * The failure is shown inline and passed to the caller, but the dialog stays open; the number
     * field is emptied, so the user must type it again before retrying.
     */
    @Override
    public void showFailureOTP(String tag, int code, Headers headers, String result) {
        ViewUtils.gone(pvCircle);
        ViewUtils.visible(tvError);
        btnSendOTP.setEnabled(true);
        tvError.setText(R.string.stamp_alert_send_otp_failed);
        edtMobileNumber.setText("");
        if(callbackOtp != null){
            callbackOtp.onFailure(tag,code,headers,result);
        }
    }

    /**
     * No-op, like showFailureConfirmOTP below: OTP confirmation is not started from this dialog.
     */
    @Override
    public void successConfirmOTP(ConfirmOTPModel confirmOTPModel) {

    }

    @Override
    public void showFailureConfirmOTP(String tag, int code, Headers headers, String result) {

    }

    /**
     * onSuccessful receives the mobile number echoed back by the presenter together with its OTP
     * response; onFailure receives the raw tag, status code, headers and body.
     */
    public interface CallbackOtp {
        void onSuccessful(String mobileNumber, ResOTPModel result);
        void onFailure(String tag, int code, Headers headers, String result);
    }
}
