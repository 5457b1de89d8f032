/*
 * Callbacks for one request: cached text under a file name, progress with a percentage, HTTP
 * failure or success with the body text, and an IOException tied to the URL.
 */
package com.pelleren.libs.v2.http.okhttp;

import java.io.IOException;

import okhttp3.Headers;

public interface FailureListener {

    void cache(String cacheFileName, String response);

    void progress(long transferred, long total, float percentage);

    void failure(String url, int statusCode, Headers headers, String response);

    void successfully(String url, int statusCode, Headers headers, String response);

    void onFailure(String url, IOException e);

}
