/*
 * Asks the user to confirm renewing a stamp card, in a non-cancelable dialog. Both the yes and no
 * buttons log an analytics event labelled "stampId|name". Yes hands the wallet URL, stamp id, card
 * id and wallet token to StampOTPPresenter.renewStamp. The presenter reports through the ViewRenew
 * methods, which pass the raw response to CallBack and dismiss the dialog whatever the result.
 * show() must run first, because it creates the presenter and binds the views that those methods
 * use.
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

import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.rey.material.widget.ProgressView;

import ic.buzzebees.R;
import ic.buzzebees.ui.stamp.mvp.StampMVP;
import ic.buzzebees.ui.stamp.mvp.StampOTPPresenter;

import okhttp3.Headers;

public class StampRenewDialog implements StampMVP.ViewRenew {
    private static String TAG = StampRenewDialog.class.getName();

    private Button btnClose;

    private Button btnSendOTP;

    private ProgressView pvCircle;

    private EditText edtMobileNumber;

    private UnderlineTextView tvResendOTP;

    private TextView tvError;

    private Dialog dialog;
    private Activity mActivity;
    private String urlBuzz;
    private String urlWallet;

    private final String walletToken;

    private SendOtpBuzzebees otpBuzz;

    private ResOTPModel resOTPModel;
    /**
     * Must be non-null before any click: both click handlers dereference it without a check to
     * build the analytics label and the renew arguments.
     */
    private StampModel stampModel;
    /**
     * Optional; both result methods check it for null.
     */
    private CallBack callback;

    private StampOTPPresenter presenter;

    /**
     * Only stores the arguments; the dialog, views and presenter are created in show().
     */
    public StampRenewDialog(Activity mActivity, String urlWallet, String walletToken,
                            StampModel stampModel,
                            CallBack callback) {
        this.mActivity = mActivity;
        this.urlWallet = urlWallet;
        this.walletToken = walletToken;
        this.stampModel = stampModel;
        this.callback = callback;
    }

    public void show() {
        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_libs_stamp_renew);
        dialog.setCancelable(false);

        presenter = new StampOTPPresenter(mActivity);
        // Binds through initViewRenew, so results arrive at successRenew and failureRenew rather
        // than at ViewOTP methods.
        presenter.initViewRenew(this);

        // Display Size Screen
        if((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            Window window = dialog.getWindow();
            // Large and xlarge screens: 90% of the display width, e.g. 1080 px becomes 972 px,
            // with the height wrapping the content and a transparent background.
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

            this.setUIDialog(dialog);
            dialog.show();
    }

    /**
     * Binds only the close and send buttons, the spinner and the error text; the layout must
     * already be set on the dialog.
     */
    private void setUIDialog(final Dialog dialog) {
        btnClose = ButterKnife.findById(dialog,R.id.btn_close);
        btnSendOTP = ButterKnife.findById(dialog,R.id.btn_send_otp);
        pvCircle = ButterKnife.findById(dialog,R.id.pv_circle);
        tvError = ButterKnife.findById(dialog,R.id.tv_error);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label joins the two values with a pipe, e.g. stamp id "S1" and name "Gold"
                // give "S1|Gold"; closing does not call the callback or release the presenter.
                AnalyticsUtils.sendAnalyticsEvent(
                        "Stamp Profile",
                        "Click Renew Card No",
                        String.format("%1$s|%2$s",
                                ValidateUtils.value(stampModel.getStampId()),
                                ValidateUtils.value(stampModel.getName()))

                );
                dialog.dismiss();
            }
        });

        btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled on the first tap and never re-enabled, because both result callbacks
                // dismiss the dialog.
                v.setEnabled(false);
                AnalyticsUtils.sendAnalyticsEvent(
                        "Stamp Profile",
                        "Click Renew Card Yes",
                        String.format("%1$s|%2$s",
                                ValidateUtils.value(stampModel.getStampId()),
                                ValidateUtils.value(stampModel.getName()))

                );

                // The keyboard is hidden and the spinner shown while the renew request runs.
                ViewUtils.hideKeyboard(mActivity);
                ViewUtils.visible(pvCircle);
                presenter.renewStamp(urlWallet,
                        stampModel.getStampId(),
                        stampModel.getCardId(),
                        walletToken);
            }
        });
    }

    /**
     * The caller gets the raw tag, status code, headers and body before the dialog is dismissed.
     */
    @Override
    public void successRenew(String tag, int code, Headers headers, String result) {
        ViewUtils.gone(pvCircle);
        ViewUtils.gone(tvError);

        if(callback != null){
            callback.onSuccessful(tag, code, headers, result);
        }

        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Unlike successRenew, this neither hides the spinner nor shows tvError; the error is left to
     * the caller, and the dialog is dismissed.
     */
    @Override
    public void failureRenew(String tag, int code, Headers headers, String result) {
        if(callback != null){
            callback.onFailure(tag, code, headers, result);
        }

        if(dialog != null){
            dialog.dismiss();
        }
    }

    /**
     * Both methods receive the raw response pieces unchanged, so the caller decides how to read
     * the body.
     */
    public interface CallBack {
        void onSuccessful(String tag, int code, Headers headers, String result);
        void onFailure(String tag, int code, Headers headers, String result);
    }
}
