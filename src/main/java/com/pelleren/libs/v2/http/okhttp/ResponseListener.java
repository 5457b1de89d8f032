/*
 * Callback base class for these requests: only successfully must be overridden, and the other
 * methods default to doing nothing, except progress, which logs the upload percentage.
 */
package com.pelleren.libs.v2.http.okhttp;

import android.support.annotation.Nullable;

import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.Logg;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.Headers;

public abstract class ResponseListener {

    public abstract void successfully(String tag, int code, Headers headers, String result);

    public void onFailure(String tag, IOException ex)
    {

    }

    public void failure(String tag, int code, @Nullable Headers headers, String result)
    {

    }

    public void failure(ResponseModel responseModel)
    {

    }

    public void failure(String tag, int code, @Nullable Headers headers, String result, ErrorAction.ErrorStatus errorStatus) {

    }

    public void cache(String tag, String result) {

    }

    /**
     * The default logs the percentage, e.g. num 256 of totalSize 1024 logs "25.0".
     */
    public void progress(long num, long totalSize, float progress) {
        try {
            Logg.l("OkHttp Upload", String.valueOf(num / (float) totalSize * 100));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {

    }
}
