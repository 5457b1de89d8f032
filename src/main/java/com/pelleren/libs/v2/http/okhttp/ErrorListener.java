/*
 * Callback for a failed request, given its URL, status, headers, body text, error object and
 * Context.
 */
package com.pelleren.libs.v2.http.okhttp;

import android.content.Context;

import okhttp3.Headers;

public interface ErrorListener {

    void failure(String url, int statusCode, Headers headers,
                 String response, Object err, Context context);

}
