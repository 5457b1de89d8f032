package com.pelleren.service.http;

import android.content.Context;

import java.io.InputStream;

/**
 * Certificate streams for pinned requests, one per certificate period. The tree holds no pinned
 * certificates, so both give null and pinned requests fall back to the platform's trust store.
 */
public class HttpInputStream {

    public static InputStream inputStream2015_2018(Context context) {
        return null;
    }

    public static InputStream inputStream2018_2021(Context context) {
        return null;
    }
}
