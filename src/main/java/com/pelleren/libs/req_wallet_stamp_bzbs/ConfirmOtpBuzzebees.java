/*
 * Sends the contact number and a one-time code to the Buzzebees OTP auth endpoint as a POST and
 * relays the outcome to the caller. The constructor captures every value the request needs, and
 * execute builds the parameters, the token header and the callback in one pass. Failures are
 * logged and forwarded with an error status derived from the response body and HTTP code.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import okhttp3.Headers;

/**
 * Each instance carries the data for a single confirmation request; execute can be called again to
 * resend the same data.
 */
public class ConfirmOtpBuzzebees {
    private final Activity mActivity;
    private String tokenBuzz;
    private final String mobileNumber;
    private final String urlBuzz;
    private final String otp;
    private final ResOTPModel resOTPModel;

    /**
     * resOTPModel must not be null, because execute reads its refcode without a null check.
     */
    public ConfirmOtpBuzzebees(Activity activity, String mTokenBuzz, String urlBuzz, String mobileNumber, String otp, ResOTPModel resOTPModel) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.otp = otp;
        this.resOTPModel = resOTPModel;
        this.mobileNumber = mobileNumber;
    }

    /**
     * When the activity is null, nothing is sent and the listener is never called back, so the
     * caller gets no signal either way.
     */
    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            String url = UrlStampWalletBzbs.bzbs.authOTP(urlBuzz);
            HttpParams params = new HttpParams();
            params.addPart("contact_number", mobileNumber);
            params.addPart("otp", otp);
            // The refcode from the earlier OTP response ties this confirmation to that request,
            // and ValidateUtils.value wraps the possibly missing value.
            params.addPart("refcode", ValidateUtils.value(resOTPModel.getRefcode()));
            Logg.i(url);
            new HttpRequest.Builder()
                    .with(mActivity)
                    .load(url)
                    .params(params)
                    .tokenHeader(tokenBuzz)
                    .method(HttpRequest.HttpMethod.POST)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            // Success is passed through unchanged, with no logging or parsing of
                            // the result.
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            // The base failure handler runs first, then the raw body is logged,
                            // then the caller's five-argument failure overload receives
                            // ErrorAction.errorStatus computed from the body and code.
                            super.failure(tag, code, headers, result);
                            Logg.e(result);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
