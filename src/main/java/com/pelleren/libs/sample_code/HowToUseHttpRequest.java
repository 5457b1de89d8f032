/*
 * Four static examples build an HttpRequest through its Builder. Each sets a URL, an HTTP method,
 * the activity and a ResponseListener, then calls build(). They differ by method and by whether
 * form parts or headers are attached. The plain GET and POST log the response body as JSON, while
 * the header examples serialize the response Headers with Gson and log that. Only successfully is
 * overridden, so other outcomes fall to ResponseListener's own handling.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import okhttp3.Headers;

public class HowToUseHttpRequest {
    /**
     * A plain GET with no params or headers attached.
     */
    public static void getOnly(final Activity mActivity) {
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .load("url")
                .method(HttpRequest.HttpMethod.GET)
                .with(mActivity)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.i("---------------------------");
                        Logg.json(result);
                    }
                });
        // build() comes last; each setter above returns the builder, which is why the calls chain.
        builder.build();
    }
    /**
     * A POST with a form body. HttpParams.addPart returns the same object, so several parts can be
     * added in one expression before params() receives them.
     */
    public static void postOnly(final Activity mActivity) {
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .load("url")
                .params(new HttpParams()
                        .addPart("???", "???")
                        .addPart("???", "???")
                        .addPart("???", "???"))
                .method(HttpRequest.HttpMethod.POST)
                .with(mActivity)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.e("---------------------------");
                        Logg.json(result);
                    }
                });
        builder.build();
    }


    /**
     * A GET that carries an Authorization header built with HttpHeaders.addPart. On success it
     * logs the response headers rather than the body.
     */
    public static void getWithHeader(final Activity mActivity) {
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .load("url")
                .headers(new HttpHeaders()
                        .addPart("Authorization", "??? ???"))
                .method(HttpRequest.HttpMethod.GET)
                .with(mActivity)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.t("---------------------------");
                        // Gson turns the okhttp3 Headers object into JSON so that it can go
                        // through Logg.json like the body does in the other examples.
                        Logg.json(new Gson().toJson(headers));
                    }
                });
        builder.build();
    }
    /**
     * Uses the same header setup as getWithHeader, but with POST and no params, and it logs
     * through Logg.d.
     */
    public static void postWithHeader(final Activity mActivity) {
        HttpRequest.Builder builder = new HttpRequest.Builder()
                .load("url")
                .headers(new HttpHeaders()
                        .addPart("Authorization", "??? ???"))
                .method(HttpRequest.HttpMethod.POST)
                .with(mActivity)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int returnCode, Headers headers, String result) {
                        Logg.d("---------------------------");
                        Logg.json(new Gson().toJson(headers));
                    }
                });
        builder.build();
    }
}
