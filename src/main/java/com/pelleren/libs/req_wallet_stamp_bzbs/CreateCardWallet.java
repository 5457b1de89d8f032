/*
 * Creates a stamp card or a wallet card with one POST request built from device details and an
 * issuer. The type given to the constructor picks which endpoint path is used, while the body
 * fields are the same for both. Results go back through the caller's ResponseListener, and on
 * failure the keyboard is hidden before the error status is passed on.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.models.stamp.CreateCardParams;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import okhttp3.Headers;

public class CreateCardWallet {
    private final Activity mActivity;
    private String baseUrlWallet;
    private final String tokenWallet;
    private final CreateCardParams cardParams;
    /**
     * This selects the endpoint only; it has no effect on which fields are sent.
     */
    private TYPE_CREATE_CARD type;
    private String issuer;

    /**
     * There are two card kinds, and each maps to its own createCard URL in UrlStampWalletBzbs.
     */
    public enum TYPE_CREATE_CARD {
        STAMP, WALLET
    }

    public CreateCardWallet(Activity mActivity, String baseUrlWallet, String tokenWallet, CreateCardParams cardParams
            , String issuer, TYPE_CREATE_CARD type) {
        this.mActivity = mActivity;
        this.baseUrlWallet = baseUrlWallet;
        this.tokenWallet = tokenWallet;
        this.cardParams = cardParams;
        this.issuer = issuer;
        this.type = type;
    }

    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            HttpParams params = new HttpParams();
            // cardParams must be non-null; its getters supply imei, os, platform and carrier, and
            // issuer comes from the constructor argument.
            params.addPart("imei", cardParams.getImei());
            params.addPart("issuer", issuer);
            params.addPart("os", cardParams.getOs());
            params.addPart("platform", cardParams.getPlatform());
            params.addPart("carrier", cardParams.getCarrier());
            String url;
            // Only STAMP takes the stamp path; WALLET and a null type both fall through to the
            // wallet URL.
            if (type == TYPE_CREATE_CARD.STAMP)
                url = UrlStampWalletBzbs.stamp.createCard(baseUrlWallet);
            else
                url = UrlStampWalletBzbs.wallet.createCard(baseUrlWallet);
            Logg.i(url);
            // Logs the parameter object as JSON through Gson, which can include the device imei.
            Logg.json(new Gson().toJson(params));
            new HttpRequest.Builder()
                    .with(mActivity)
                    .tokenHeader(tokenWallet)
                    .params(params)
                    .load(url)
                    .method(HttpRequest.HttpMethod.POST)
                    .callback(new ResponseListener() {
                        @Override
                        public void successfully(String tag, int code, Headers headers, String result) {
                            listener.successfully(tag, code, headers, result);
                        }

                        @Override
                        public void failure(final String tag, final int code, final Headers headers, final String result) {
                            super.failure(tag, code, headers, result);
                            // Hiding the keyboard happens only on failure, using the captured
                            // activity, before the caller is told.
                            ViewUtils.hideKeyboard(mActivity);
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }

}
