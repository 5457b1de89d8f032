/*
 * Moves coins through the Buzzebees transferCoins endpoint as an OTP-confirmed POST. Only the OTP
 * and the refcode from the earlier OTP response go in the body, and the Buzzebees token goes in
 * the header. Results return to the caller's listener, with an error status attached on failure.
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

public class TransferCoins {
    private final Activity mActivity;
    private String tokenBuzz;
    private final String urlBuzz;
    private final String otp;
    private final ResOTPModel resOTPModel;

    /**
     * There is no amount or target argument; the request body contains only the OTP pair.
     */
    public TransferCoins(Activity activity, String mTokenBuzz, String urlBuzz, String otp, ResOTPModel resOTPModel) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.otp = otp;
        this.resOTPModel = resOTPModel;
    }

    /**
     * A null activity means no request is sent and no callback is made.
     */
    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            String url = UrlStampWalletBzbs.bzbs.transferCoins(urlBuzz);
            HttpParams params = new HttpParams();
            params.addPart("otp", otp);
            // resOTPModel must be non-null; its refcode pairs this OTP with the request that
            // produced it.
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
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            super.failure(tag, code, headers, result);
                            // The caller receives ErrorAction.errorStatus computed from the body
                            // and code next to the raw result.
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
