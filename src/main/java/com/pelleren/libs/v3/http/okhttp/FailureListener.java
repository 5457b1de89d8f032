/*
 * Request callbacks: failure and cache deliver a ResponseModel, success delivers URL, status code,
 * headers and text, and progress reports bytes and percent.
 */
package com.pelleren.libs.v3.http.okhttp;

import com.pelleren.libs.models.request.ResponseModel;

import okhttp3.Headers;

public interface FailureListener {
    void failure(ResponseModel responseModel);

    void successfully(String url, int code, Headers headers, String result);

    void cache(ResponseModel value);

    void progress(long bytesWritten, long totalSize, float percent);
}
