package com.pelleren.libs.models.otp;

/**
 * Reply to an OTP confirmation: the new session token and the wallet token.
 */
public class ConfirmOTPModel {
    private String token;
    private String ewallet_token;

    public String getToken() {
        return token;
    }

    public String getEwallet_token() {
        return ewallet_token;
    }
}
