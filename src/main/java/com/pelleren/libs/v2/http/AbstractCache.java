/*
 * Base hook with a no-op four-argument cache callback for subclasses.
 */
package com.pelleren.libs.v2.http;

public abstract class AbstractCache {
    public void onCache(String cacheResponse, long xTrim, long xCache, long measure) {
    }
}
