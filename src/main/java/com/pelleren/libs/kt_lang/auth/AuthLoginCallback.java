/*
 * Login result callback; unlike AuthCallback, success also carries the LoginType that was used.
 */
package com.pelleren.libs.kt_lang.auth;

import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;

public interface AuthLoginCallback {
    void success(ResponseModel response, LoginFacebookModel loginModel, LoginType type);

    void failure(ResponseModel response);
}
