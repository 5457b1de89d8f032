/*
 * Asks the user to confirm renewing a stamp card and, on confirmation, sends a POST renew request
 * for that card. show builds and sizes a non-cancelable dialog, setUIDialog binds its buttons, and
 * renew issues the request with the card id and wallet token. Either outcome of the request is
 * passed to the CallBack and then closes the dialog. No input is read from the dialog; it only
 * offers a Close and a confirm button.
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

import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.rey.material.widget.ProgressView;

import okhttp3.Headers;

public class RenewDialog {

    private String urlBuzz;
    private String urlWallet;
    private final String walletToken;
    private StampModel stampModel;
    private CallBack callback;
    private static String TAG = RenewDialog.class.getName();
    private Activity mActivity;
    private Dialog dialog;
    private UnderlineTextView tvResendOTP;
    private Button btnClose;
    private Button btnSendOTP;
    private SendOtpBuzzebees otpBuzz;
    private EditText edtMobileNumber;
    private ProgressView pvCircle;
    private TextView tvError;
    private ResOTPModel resOTPModel;

    /**
     * The stamp model supplies the stamp id for the URL and analytics, and the card id for the
     * request body; it must be non-null before any button is pressed.
     */
    public RenewDialog(Activity mActivity, String urlWallet, String walletToken, StampModel stampModel, CallBack callback) {
        this.mActivity = mActivity;
        this.urlWallet = urlWallet;
        this.walletToken = walletToken;
        this.stampModel = stampModel;
        this.callback = callback;
    }

    /**
     * Must be called before any other method, because it creates the dialog that setUIDialog and
     * renew use.
     */
    public void show() {

        dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_libs_stamp_renew);
        // With cancel disabled, back or an outside tap cannot close it, so the user must choose
        // Close or Renew.
        dialog.setCancelable(false);


        // Small screens use the full display width, all others 90%
        if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE ||
                (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            Window window = dialog.getWindow();
            // getWidth returns pixels; the product is truncated, e.g. a 1080 px display gives 972.
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own shape show without the theme's
            // dialog frame.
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
        // Views are looked up after setContentView, since findById searches the inflated layout.
        setUIDialog(dialog);

        dialog.show();
    }

    private void setUIDialog(final Dialog dialog) {

        btnClose = ButterKnife.findById(dialog, R.id.btn_close);
        btnSendOTP = ButterKnife.findById(dialog, R.id.btn_send_otp);
        pvCircle = ButterKnife.findById(dialog, R.id.pv_circle);
        tvError = ButterKnife.findById(dialog, R.id.tv_error);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label is stampId and name joined by a pipe, e.g. "12|Coffee Card".
                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "Click Renew Card No", String.format("%1$s|%2$s",
                        ValidateUtils.value(stampModel.getStampId()),
                        ValidateUtils.value(stampModel.getName()))
                );
                // Closing sends no request and does not call the CallBack.
                dialog.dismiss();
            }
        });

        btnSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled first so repeated taps cannot start more than one renew request; the
                // dialog is dismissed on either outcome, so it is not re-enabled.
                v.setEnabled(false);
                AnalyticsUtils.sendAnalyticsEvent("Stamp Profile", "Click Renew Card Yes", String.format("%1$s|%2$s",
                        ValidateUtils.value(stampModel.getStampId()),
                        ValidateUtils.value(stampModel.getName()))
                );
                renew();
            }
        });
    }

    /**
     * Shows the progress view while the request is pending; the listener runs when the response or
     * an error arrives.
     */
    private void renew() {

        ViewUtils.hideKeyboard(mActivity);
        ViewUtils.visible(pvCircle);

        new HttpRequest.Builder(mActivity,
                UrlStampWalletBzbs.stamp.renew(urlWallet, stampModel.getStampId()),
                HttpRequest.HttpMethod.POST, new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {

                // The caller's handler runs before the dialog is dismissed.
                ViewUtils.gone(pvCircle);
                ViewUtils.visible(tvError);
                if (callback != null)
                    callback.onSuccessful(tag, code, headers, result);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result) {
                // The base failure handling runs first, then the caller is told and the dialog
                // closes; the progress view is left as is because the dialog goes away.
                super.failure(tag, code, headers, result);
                if (callback != null)
                    callback.onFailure(tag, code, headers, result);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }).params(new HttpParams().addPart("cardId", stampModel.getCardId())).tokenHeader(walletToken).build();
    }

    /**
     * Both methods receive the raw request tag, HTTP code, headers and body text.
     */
    public interface CallBack {

        void onSuccessful(String tag, int code, Headers headers, String result);

        void onFailure(String tag, int code, Headers headers, String result);
    }
}
