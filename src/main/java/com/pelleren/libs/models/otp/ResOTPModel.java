package com.pelleren.libs.models.otp;

import com.google.gson.Gson;

/**
 * Reply to an OTP request. Its refcode is sent back with the OTP the user enters.
 */
public class ResOTPModel {
    private String refcode;

    public String getRefcode() {
        return refcode;
    }

    public static ResOTPModel parse(String json) {
        return new Gson().fromJson(json, ResOTPModel.class);
    }
}
