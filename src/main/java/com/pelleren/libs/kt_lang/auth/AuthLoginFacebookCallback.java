/*
 * Login result callback that passes an extra JSONObject on both success and failure, which
 * AuthLoginCallback does not.
 */
package com.pelleren.libs.kt_lang.auth;

import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;

import org.json.JSONObject;

public interface AuthLoginFacebookCallback {
    void success(ResponseModel response, LoginFacebookModel loginModel, LoginType type, JSONObject objData);

    void failure(ResponseModel response, JSONObject objData);
}
