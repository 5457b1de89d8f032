/*
 * Forgot-password result callback with progress hooks from BaseProgressListener.
 */
package com.pelleren.libs.listener;

import com.pelleren.libs.models.request.ResponseModel;

public interface OnForgotPasswordCallback extends BaseProgressListener{
    void result(boolean isSuccess, ResponseModel responseModel);
}
