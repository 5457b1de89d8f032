/*
 * Two-way result callback that carries only the ResponseModel in either case.
 */
package com.pelleren.libs.kt_lang.auth;

import com.pelleren.libs.models.request.ResponseModel;

public interface ResumeCallback {
    void success(ResponseModel response);
    void failure(ResponseModel response);
}
