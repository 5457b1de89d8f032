package com.pelleren.libs.v3.http.okhttp;

/**
 * Receives two strings on a cache event; their order is set by the caller.
 */
public interface CacheListener {
    void cache(String value1, String value2);
}
