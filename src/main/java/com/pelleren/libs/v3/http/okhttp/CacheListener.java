package com.pelleren.libs.v3.http.okhttp;

/**
 * Receives the request's tag and the cached response text.
 */
public interface CacheListener {
    void cache(String tag, String result);
}
