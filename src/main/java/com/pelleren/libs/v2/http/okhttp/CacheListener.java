package com.pelleren.libs.v2.http.okhttp;

public interface CacheListener {

    /**
     * Receives the request's tag together with the cached response string.
     */
    void cache(String tag, String response);

}
