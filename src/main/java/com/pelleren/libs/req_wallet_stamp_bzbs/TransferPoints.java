/*
 * Sends one boolean, isTransfer, as a POST to the Buzzebees transferPoints endpoint with the token
 * in the header. The parameters are logged as JSON before the request is built, and the outcome
 * goes back to the caller with an error status added on failure. Unlike TransferCoins, no OTP or
 * refcode is sent.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import okhttp3.Headers;

public class TransferPoints {
    private final Activity mActivity;
    private String tokenBuzz;
    private final String urlBuzz;
    /**
     * This is the only value sent in the body; the constructor fixes it for every execute call on
     * the instance.
     */
    private boolean isTransfer;

    public TransferPoints(Activity activity, String mTokenBuzz, String urlBuzz, boolean isTransfer) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.isTransfer = isTransfer;
    }

    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            String url = UrlStampWalletBzbs.bzbs.transferPoints(urlBuzz);
            HttpParams params = new HttpParams();
            // The boolean is passed to addPart as is, and HttpParams decides how it is encoded.
            params.addPart("isTransfer", isTransfer);
            // Gson serialises the HttpParams object itself, so the log shows its internal fields.
            Logg.json(new Gson().toJson(params));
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
                            // The failure path does no logging beyond the request logging above.
                            super.failure(tag, code, headers, result);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
