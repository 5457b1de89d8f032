/*
 * Lazily builds one HttpProxyCacheServer in a static field that all getProxy callers share; only
 * the first caller's Context configures it.
 */
package com.pelleren.libs.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class VideoCacheLibs {

    private static HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context).build();
    }
}
