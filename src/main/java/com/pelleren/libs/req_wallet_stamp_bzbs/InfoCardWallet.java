/*
 * Fetches a stamp card's details from the wallet service, with the card id, mac address and an
 * optional mode all carried in the URL. The request carries the wallet token as a header but has
 * no body and no explicit method, so the builder's default method applies. Success is relayed
 * unchanged; on failure the keyboard is hidden and the error status is added.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import okhttp3.Headers;

public class InfoCardWallet {
    private final Activity mActivity;
    private String tokenWallet;
    private final String cardId;
    private final String urlWallet;
    private final String macAddress;
    private final String mode;

    /**
     * Use this constructor when a mode value has to appear in the card-info URL.
     */
    public InfoCardWallet(Activity activity, String mTokenWallet, String urlWallet, String cardId, String macAddress, String mode) {
        this.mActivity = activity;
        this.tokenWallet = mTokenWallet;
        this.urlWallet = urlWallet;
        this.cardId = cardId;
        this.macAddress = macAddress;
        this.mode = mode;
    }
    /**
     * Without a mode, an empty string is stored, so cardInfo always receives a non-null mode from
     * this class.
     */
    public InfoCardWallet(Activity activity, String mTokenWallet, String urlWallet, String cardId, String macAddress) {
        this.mActivity = activity;
        this.tokenWallet = mTokenWallet;
        this.urlWallet = urlWallet;
        this.cardId = cardId;
        this.macAddress = macAddress;
        this.mode = "";
    }

    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            // Every request detail except the token sits in this URL, and
            // UrlStampWalletBzbs.stamp.cardInfo decides how the four values are joined.
            String url = UrlStampWalletBzbs.stamp.cardInfo(urlWallet, cardId, macAddress, mode);
            Logg.i(url);
            new HttpRequest.Builder()
                    .with(mActivity)
                    .tokenHeader(tokenWallet)
                    .load(url)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            super.failure(tag, code, headers, result);
                            // As in CreateCardWallet, the keyboard is hidden only on the failure
                            // path.
                            ViewUtils.hideKeyboard(mActivity);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
