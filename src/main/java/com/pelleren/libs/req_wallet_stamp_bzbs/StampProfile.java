/*
 * Loads the profile of one stamp for one card from the wallet service. Both ids go into the URL,
 * the wallet token goes in the header, and the outcome is relayed to the caller with an error
 * status added on failure.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import okhttp3.Headers;

public class StampProfile {
    private final Activity mActivity;
    /**
     * stampId and cardId are set once by the constructor and used only to build the URL.
     */
    private String stampId;
    private String cardId;
    private final String urlWallet;
    private final String tokenWallet;

    public StampProfile(Activity activity, String urlWallet, String stampId, String cardId, String tokenWallet) {
        this.mActivity = activity;
        this.urlWallet = urlWallet;
        this.stampId = stampId;
        this.cardId = cardId;
        this.tokenWallet = tokenWallet;
    }

    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            // No method() call is made, so this uses the builder's default method and sends no
            // body.
            String url = UrlStampWalletBzbs.stamp.stampProfile(urlWallet, stampId, cardId);
            Logg.i(url);
            new HttpRequest.Builder()
                    .with(mActivity)
                    .load(url)
                    .tokenHeader(tokenWallet)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            // No keyboard handling or logging happens here, unlike the card-wallet
                            // requests.
                            super.failure(tag, code, headers, result);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
