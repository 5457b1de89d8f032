package com.pelleren.libs.listener;

import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.request.ResponseModel;

import org.jetbrains.annotations.Nullable;

/**
 * All three payloads are nullable; mobileNumber is passed separately from response.
 */
public interface OnRequestOTPCallback extends BaseProgressListener{
    void result(boolean isSuccess, @Nullable ResOTPModel model, @Nullable String mobileNumber, @Nullable ResponseModel response);
}
