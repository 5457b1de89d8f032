/*
 * Holds a cache key and a list-or-object response flag, and writes successful responses to
 * CacheLibs under that key.
 */
package com.pelleren.libs.v2.http;

import java.net.HttpURLConnection;

public class BaseAsyntask {

    /*
        Flag Check type response
     */
    private boolean isObject = false;

    /*
            Name for find json string
         */
    public String cacheName;

    public void initList() {
        isObject = false;
    }

    public void initObj() {
        isObject = true;
    }

    /**
     * Turns dots into hyphens and lowercases the result, so "User.List" becomes "user-list".
     */
    public String changeCacheName(String cacheName) {
        return cacheName
                .replace(".", "-")
                .replace("\\[\\]", "-")
                .replace("\\{\\}", "-")
                .replace("\\{", "-")
                .replace("\\}", "-")
                .replace("\\[", "-")
                .replace("\\]", "-")
                .toLowerCase();
    }

    /**
     * Saves only when a key is set and the status is 200, passing a null context, so the cache
     * must already be initialised.
     */
    public void saveCache(String response, int status) {

        if (cacheName == null) return;
        if (status != HttpURLConnection.HTTP_OK) return;
        CacheLibs.putObject(null, cacheName, response);
    }
}
