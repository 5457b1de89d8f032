/*
 * Callback contract that reports an authentication result, either success with a login model or
 * failure.
 */
package com.pelleren.libs.kt_lang.auth;

import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.request.ResponseModel;

public interface AuthCallback {
    void success(ResponseModel response, LoginFacebookModel loginModel);
    void failure(ResponseModel response);
}
