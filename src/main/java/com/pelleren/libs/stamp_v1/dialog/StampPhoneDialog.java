/*
 * Shows a non-cancelable phone-number dialog and requests a one-time password for that number
 * through SendOtpBuzzebees. show() builds and sizes the window, then setUIDialog binds the views
 * and wires the two buttons, and the send button drives getOTP(). getOTP() checks the number,
 * locks the button while the request runs, and reports the outcome to the CallbackOtp given to the
 * constructor. On success the parsed ResOTPModel and the number are passed on and the dialog
 * closes; on failure the dialog stays open for another try.
 */
package com.pelleren.libs.stamp_v1.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.SendOtpBuzzebees;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.widget.text.UnderlineTextView;
import com.google.gson.Gson;
import com.rey.material.widget.ProgressView;

import okhttp3.Headers;

public class StampPhoneDialog {
	private static String TAG = StampPhoneDialog.class.getName();

	/**
	 * Receives the result of each request; may be null, in which case results only update the
	 * dialog.
	 */
	private CallbackOtp callbackOtp;

	private Activity mActivity;
	private Button btnClose, btnSendOTP;
	private EditText edtMobileNumber;
	private ProgressView pvCircle;
	private TextView tvError;
	private UnderlineTextView tvResendOTP;
	private Dialog dialog;

	private String urlBuzz;
	private final String udid, appId, walletToken;

	/**
	 * Holds the response from the most recent successful request, parsed with Gson.
	 */
	private ResOTPModel resOTPModel;

	private SendOtpBuzzebees otpBuzz;

	/**
	 * On success the caller gets the exact number typed together with the parsed response; on
	 * failure it gets the raw HTTP details unchanged.
	 */
	public interface CallbackOtp {
		void onSuccessful(String numberPhone, ResOTPModel otpModel);

		void onFailure(String tag, int statusCode, Headers responseHeaders, String rawResponse);
	}

	public StampPhoneDialog(Activity activity, String urlBuzz, String udid, String appId, String walletToken, CallbackOtp callbackOtp) {
		this.mActivity = activity;
		this.urlBuzz = urlBuzz;
		this.udid = udid;
		this.appId = appId;
		this.walletToken = walletToken;
		this.callbackOtp = callbackOtp;
	}

	public void show() {
		// A new Dialog is built on each call, so calling show() again replaces the reference that
		// getOTP's success path dismisses.
		dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_libs_stamp_mobile);
		// With cancel disabled, back and outside taps do nothing, so only the close button or a
		// successful request closes the dialog.
		dialog.setCancelable(false);
		// check tablet
		if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
				|| (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			Window window = dialog.getWindow();
			// Width is 90% of the display, for example a 1080 px wide display gives 972 px; height
			// wraps the content.
			window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} else
		// check device
		if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			Window window = dialog.getWindow();
			window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			Window window = dialog.getWindow();
			// Small screens are the only case that uses the full display width instead of 90%.
			window.setLayout(1 * window.getWindowManager().getDefaultDisplay().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		} else {
			Window window = dialog.getWindow();
			window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		// Views are looked up only after setContentView, since findById searches the inflated
		// content.
		setUIDialog(dialog);
		dialog.show();
	}

	private void setUIDialog(final Dialog dialog) {
		edtMobileNumber = ButterKnife.findById(dialog, R.id.edt_mobile_number);
		btnClose = ButterKnife.findById(dialog, R.id.btn_close);
		btnSendOTP = ButterKnife.findById(dialog, R.id.btn_send_otp);
		pvCircle = ButterKnife.findById(dialog, R.id.pv_circle);
		tvError = ButterKnife.findById(dialog, R.id.tv_error);

		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btnSendOTP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getOTP();
			}
		});
	}


	private void getOTP() {
		ViewUtils.hideKeyboard(mActivity);
		final String mobileNumber = edtMobileNumber.getText().toString();
		// The length check runs before the format check, so an entry of the wrong length shows the
		// format alert rather than the validation message.
		if (mobileNumber.length() != 10) {
			Logg.toast(mActivity, mActivity.getString(R.string.alert_mobile_format));
		} else if (!ValidateUtils.validatePhone(mobileNumber)) {
			Logg.toast(mActivity, mActivity.getString(R.string.txt_validate_stamp_number));
		} else {
			ViewUtils.visible(pvCircle);
			// Disabling the button blocks a second request while one is pending; only the failure
			// path enables it again.
			btnSendOTP.setEnabled(false);
			otpBuzz = new SendOtpBuzzebees(mActivity, urlBuzz, appId, udid, mobileNumber);
			otpBuzz.execute(new ResponseListener() {
				@Override
				public void successfully(String tag, int statusCode, Headers responseHeaders, String rawResponse) {
					ViewUtils.gone(pvCircle);
					resOTPModel = new Gson().fromJson(rawResponse, ResOTPModel.class);
					Logg.i(rawResponse);
					if (callbackOtp != null) {
						callbackOtp.onSuccessful(mobileNumber, resOTPModel);
					}
					if (dialog != null) {
						dialog.dismiss();
					}
				}

				@Override
				public void failure(String tag, int statusCode, Headers responseHeaders, String rawResponse, ErrorAction.ErrorStatus errorStatus) {
					super.failure(tag, statusCode, responseHeaders, rawResponse, errorStatus);
					Logg.e(rawResponse);
					ViewUtils.gone(pvCircle);
					ViewUtils.visible(tvError);
					btnSendOTP.setEnabled(true);
					tvError.setText(R.string.stamp_alert_send_otp_failed);
					// The typed number is cleared on failure, so the user must enter it again
					// before retrying.
					edtMobileNumber.setText("");

					if (callbackOtp != null) {
						callbackOtp.onFailure(tag, statusCode, responseHeaders, rawResponse);
					}
				}
			});
		}
	}
}
