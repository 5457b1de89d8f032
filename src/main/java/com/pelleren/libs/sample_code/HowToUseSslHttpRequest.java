/*
 * Sends HttpRequests that use certificates read from the app's assets. The public test opens one
 * certificate and builds a pinned request with it. main opens three certificates and calls the
 * private test overload four times, once for each certificate and once with no stream. Each of
 * those requests is tagged with the certificate's file name, so the success or failure log shows
 * which one was used.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Headers;

public class HowToUseSslHttpRequest {
    public void test(Activity mActivity) {
        // Starts as null so the builder still gets a value if opening the asset throws, because
        // the exception is only printed.
        InputStream sslStream = null;
        try {
            sslStream = mActivity.getAssets().open("certificate.crt");
        } catch (IOException e) {
            e.printStackTrace();
        }
        new HttpRequest.Builder()
                .with(mActivity)
                .load("url from cert")
                .sslContextFactory(sslStream)
                .sslPinning()
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.i("successfully " + tag);
                    }
                    @Override
                    public void failure(String tag, int returnCode, Headers headers, String communicationFailed) {
                        // super.failure runs first, so ResponseListener's own failure handling
                        // happens before the log line.
                        super.failure(tag, returnCode, headers, communicationFailed);
                        Logg.e("failure " + tag);
                    }
                })
                .build();
    }

    private void main(Activity mActivity) {
        String         url    = "https://stg.rewards.example/api/main/dashboard?app_name=rewards";
        InputStream    sslOne = null;
        InputStream    sslTwo = null;
        InputStream    sslThr = null;
        InputStream    sslNon = null;
        String         key    = "nvidia.crt";
        String         keyOne = "buzzebees.crt";
        String         keyTwo = "example.crt";
        String         keyNon = "null";
        // All three opens share one try block, so if the first one throws, the later streams are
        // never opened and stay null.
        try {
            sslOne = mActivity.getAssets().open(key);
            sslTwo = mActivity.getAssets().open(keyOne);
            sslThr = mActivity.getAssets().open(keyTwo);
        } catch (IOException e) {
            e.printStackTrace();
        }
        test(mActivity, url, key, sslOne);
        test(mActivity, url, keyOne, sslTwo);
        test(mActivity, url, keyTwo, sslThr);
        // sslNon is never assigned, so this call passes a null stream under the tag "null".
        test(mActivity, url, keyNon, sslNon);
    }

    /**
     * Unlike the public test, this overload sets a tag and logs the url together with the tag on
     * both success and failure.
     */
    private void test(final Activity mActivity, final String url, final String tag, InputStream ssl) {
        new HttpRequest.Builder()
                .with(mActivity)
                .load(url)
                .tag(tag)
                .sslContextFactory(ssl)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.i("success : " + url + " " + tag);
                    }
                    @Override
                    public void failure(String tag, int returnCode, Headers headers, String communicationFailed) {
                        super.failure(tag, returnCode, headers, communicationFailed);
                        Logg.e("failure : " + url + " " + tag);
                    }
                })
                .build();
    }
}
