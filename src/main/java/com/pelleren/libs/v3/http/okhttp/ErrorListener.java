/*
 * Reports a failed request: message, status code, headers, error body, tag and Context.
 */
package com.pelleren.libs.v3.http.okhttp;

import android.content.Context;

import okhttp3.Headers;

public interface ErrorListener {
    void failure(String message, int code, Headers headers, String bodyError, Object tag, Context context);
}
