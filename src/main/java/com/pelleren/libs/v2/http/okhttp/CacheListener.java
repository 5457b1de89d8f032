package com.pelleren.libs.v2.http.okhttp;

public interface CacheListener {

    /**
     * Receives a response string together with the cache file name it belongs to.
     */
    void cache(String cacheFileName, String response);

}
