/*
 * Moves a wallet balance out through the Buzzebees top-up endpoint, after OTP verification, to an
 * e-wallet, a mobile number or a bank account. The constructors choose the destination, and
 * execute turns it into a dest code with its matching contact or bank fields. Every request also
 * carries the wallet card id, the OTP and the refcode from the earlier OTP response.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import android.app.Activity;

import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import okhttp3.Headers;

public class TopupWallet {
    private final Activity mActivity;
    private TypeDestination destination;
    private String tokenBuzz;
    private String contactNumber;
    private String contactNumberBank;
    private String bankCode;
    private String bankAccountName;
    private String subCampaignId;
    private final String walletCardId;
    private final String urlBuzz;
    private final String otp;
    private boolean e_WALLET;
    private final ResOTPModel resOTPModel;

    /**
     * e_WALLET is unboxed when it is stored, so passing null throws a NullPointerException; true
     * picks EWALLET and false picks TOPUP, so after this constructor destination is never null.
     */
    public TopupWallet(Activity activity, String mTokenBuzz, String urlBuzz, String subCampaignId, String walletCardId, String contactNumber, String otp, ResOTPModel resOTPModel, Boolean e_WALLET) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.subCampaignId = subCampaignId;
        this.walletCardId = walletCardId;
        this.contactNumber = contactNumber;
        this.otp = otp;
        this.resOTPModel = resOTPModel;
        this.e_WALLET = e_WALLET;
        if (e_WALLET)
            destination = TypeDestination.EWALLET;
        else
            destination = TypeDestination.TOPUP;

    }

    /**
     * This is the bank-capable form; contactNumber here is used as the bank account number when
     * destination is BANKING, and contactNumberBank is an extra contact number.
     */
    public TopupWallet(Activity activity, String mTokenBuzz, String urlBuzz, String subCampaignId, String walletCardId, String contactNumber, String bankCode, String otp, ResOTPModel resOTPModel, TypeDestination destination, String bankAccountName, String contactNumberBank) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.subCampaignId = subCampaignId;
        this.walletCardId = walletCardId;
        this.contactNumber = contactNumber;
        this.bankCode = bankCode;
        this.otp = otp;
        this.resOTPModel = resOTPModel;
        this.destination = destination;
        this.bankAccountName = bankAccountName;
        this.contactNumberBank = contactNumberBank;
    }

    /**
     * Same as the twelve-argument form but without contactNumberBank, which stays null, so a
     * BANKING request from here sends no contact_number.
     */
    public TopupWallet(Activity activity, String mTokenBuzz, String urlBuzz, String subCampaignId, String walletCardId, String contactNumber, String bankCode, String otp, ResOTPModel resOTPModel, TypeDestination destination, String bankAccountName) {
        this.mActivity = activity;
        this.tokenBuzz = mTokenBuzz;
        this.urlBuzz = urlBuzz;
        this.subCampaignId = subCampaignId;
        this.walletCardId = walletCardId;
        this.contactNumber = contactNumber;
        this.bankCode = bankCode;
        this.otp = otp;
        this.resOTPModel = resOTPModel;
        this.destination = destination;
        this.bankAccountName = bankAccountName;
    }

    /**
     * If the activity is null, nothing is sent and the listener is not called.
     */
    public void execute(final ResponseListener listener) {
        if (mActivity != null) {
            // subCampaignId is part of the URL, not the body.
            String url = UrlStampWalletBzbs.wallet.topup(urlBuzz, subCampaignId);
            HttpParams params = new HttpParams();
            params.addPart("walletcard", walletCardId);
            params.addPart("otp", otp);
            // resOTPModel must not be null, since getRefcode is called on it directly.
            params.addPart("refcode", ValidateUtils.value(resOTPModel.getRefcode()));
            // A null destination is possible only through the two bank constructors, and they
            // leave e_WALLET false, so that case falls to the dest "mobile" branch below.
            if (destination != null)
                switch (destination) {
                    // For example, new TopupWallet(..., true) gives EWALLET, which sends dest
                    // "tmn" with contact_number set to contactNumber.
                    case EWALLET:
                        params.addPart("dest", "tmn");
                        params.addPart("contact_number", contactNumber);
                        break;
                    case TOPUP:
                        params.addPart("dest", "mobile");
                        params.addPart("contact_number", contactNumber);
                        break;
                    // Banking sends contactNumber as bank_account rather than contact_number;
                    // contact_number is added only when contactNumberBank is neither empty nor
                    // null.
                    case BANKING:
                        params.addPart("bank_account_name", bankAccountName);
                        params.addPart("bank_account", contactNumber);
                        params.addPart("bank_code", bankCode);
                        params.addPart("dest", "bank");
                        if (ValidateUtils.notEmptyOrNull(contactNumberBank))
                            params.addPart("contact_number", contactNumberBank);
                        break;
                }
            else if (e_WALLET) {
                params.addPart("dest", "tmn");
                params.addPart("contact_number", contactNumber);
            } else {
                params.addPart("dest", "mobile");
                params.addPart("contact_number", contactNumber);
            }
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
                            listener.failure(tag, code, headers, result, ErrorAction.errorStatus(result, code));
                        }
                    })
                    .build();
        }
    }
    /**
     * Each value maps to one dest code in execute: EWALLET to "tmn", TOPUP to "mobile", BANKING to
     * "bank".
     */
    public enum TypeDestination {
        EWALLET, TOPUP, BANKING
    }
}
