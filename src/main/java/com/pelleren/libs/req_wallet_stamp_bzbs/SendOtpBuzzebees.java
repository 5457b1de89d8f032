/*
 * Asks the Buzzebees service to send a one-time code to a mobile number. The app id, device udid
 * and number are all placed into the URL, and no token header or body is attached. Its refcode in
 * the response is what the confirm, top-up and transfer requests later read from ResOTPModel.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import okhttp3.Headers;

public class SendOtpBuzzebees {
    private final Activity mActivity;
    private final String mobileNumber;
    private final String urlBuzz;
    private final String appId;
    private final String udid;

    /**
     * No token is taken, so this request is made before any Buzzebees token is needed.
     */
    public SendOtpBuzzebees(Activity activity, String urlBuzz, String appId, String udid, String mobileNumber) {
        this.mActivity = activity;
        this.urlBuzz = urlBuzz;
        this.appId = appId;
        this.udid = udid;
        this.mobileNumber = mobileNumber;
    }

    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            // The builder gets only a URL and a callback, so the method is the builder's default.
            String url = UrlStampWalletBzbs.bzbs.getOtp(urlBuzz, appId, udid, mobileNumber);
            new HttpRequest.Builder()
                    .with(mActivity)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            // Failures are not logged here, unlike in ConfirmOtpBuzzebees; the
                            // error status still goes to the caller.
                            super.failure(tag, code, headers, result);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
