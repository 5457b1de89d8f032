/*
 * Abstract HTTP callback with required success and failure handlers and optional progress and
 * cache hooks.
 */
package com.pelleren.libs.v2.http;

import android.util.Log;

import cz.msebera.android.httpclient.Header;

public abstract class CallbackHttpAsyncTask extends AbstractCache {

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] response);

    /**
     * Logs bytes sent against the total, so 512 of 2048 shows 25%; a total of zero or less shows
     * -1%.
     */
    public void onProgress(long writeBytes, long totaSize) {
        Log.d("onProgress", String.format("Progress %d from %d (%2.0f%%)", writeBytes, totaSize, (totaSize > 0) ? (writeBytes * 1.0 / totaSize) * 100 : -1));
    }

    public abstract void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e);

    public void onCache(String cacheResponse) {
    }
}
