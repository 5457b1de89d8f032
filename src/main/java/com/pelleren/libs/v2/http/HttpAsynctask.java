/*
 * Sends one HTTP request through the loopj AsyncHttpClient and relays its outcome to a
 * CallbackHttpAsyncTask. The constructor fixes the URL, parameters and method. execute()
 * percent-encodes the URL and picks a private sender by HttpMethod. GET and POST first ask
 * CacheLibs for a cached string under cacheName, which loadCache hands to onCache. Every sender
 * passes a non-null response body to saveCache and then forwards success, failure and progress to
 * the callback. After onCancel() the callback is no longer called.
 */
package com.pelleren.libs.v2.http;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpAsynctask extends BaseAsyntask {

    /**
     * Rewritten in place by execute(), so it holds the encoded form once a request has started.
     */
    private String url;
    private RequestParams params;
    private HttpMethod method;
    /**
     * Set only by onCancel(); every handler checks it before reaching the callback.
     */
    private boolean isCancelRequest = false;
    private Activity mActivity;
    /**
     * Replaced by a new client on each send, so it refers to the latest request only.
     */
    private AsyncHttpClient client;
    /**
     * May stay null; every callback site checks for null first, so results are then dropped.
     */
    private CallbackHttpAsyncTask callbackHttpAsyncTask;


    /**
     * Calls CacheLibs.initCaching on every construction, before any cache read or write in
     * execute().
     */
    public HttpAsynctask(Activity mActivity, String url, RequestParams params, HttpMethod method) {
        this.mActivity = mActivity;
        this.url = url;
        this.params = params;
        this.method = method;
        CacheLibs.initCaching(mActivity);
    }

    /**
     * Sets the cacheName field inherited from BaseAsyntask and returns this, so it can be chained
     * before execute.
     */
    public HttpAsynctask setCache(String cacheName) {
        this.cacheName = cacheName;
        return this;
    }

    /**
     * Uses url as it stands, before execute() encodes it. For "a b", the cache name stays "a b"
     * while the request goes to "a%20b".
     */
    public HttpAsynctask setCache() {
        return setCache(url);
    }

    /**
     * Stores the callback before sending, so loadCache and the response handlers can see it.
     */
    public void execute(CallbackHttpAsyncTask callbackHttpAsyncTask) {
        this.callbackHttpAsyncTask = callbackHttpAsyncTask;
        execute();
    }

    /**
     * Called directly, this keeps whatever callback was set before, or none. The replacements turn
     * "a b#c" into "a%20b%23c". "%" is not replaced, so an already encoded "%20" passes through
     * unchanged.
     */
    public void execute() {
        // Percent-encode characters that are not allowed in a URL
        url = url.replace(" ", "%20").replace("\"", "%22").replace("#", "%23").replace("{", "%7B")
                .replace("}", "%7D").replace("<", "%3C").replace(">", "%3E").replace("|", "%7C");
        // Switching on a null method throws NullPointerException. Only GET and POST read the
        // cache; PUT, DELETE and POST_IMAGE go straight to the network, though all of them still
        // save responses.
        switch (method) {
            case GET:
                // The cache lookup is started before the network request is sent. A lookup failure
                // is ignored, so the request goes ahead either way.
                CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                    @Override
                    public void onSuccess(String object) {
                        loadCache(object);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
                GET();
                break;
            case POST:
                CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                    @Override
                    public void onSuccess(String object) {
                        loadCache(object);
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
                POST();
                break;
            case PUT:
                PUT();
                break;
            case DELETE:
                DELETE();
                break;
            case POST_IMAGE:
                POST_IMAGE();
                break;
        }
    }

    /**
     * Hands the cached string itself to onCache, not the parsed value, and does so only when a
     * callback is set.
     */
    private void loadCache(String jsonCache) {
        if (callbackHttpAsyncTask != null) {
            try {
                // Reads only the first JSON value. Text starting with "{" or "[" reaches onCache.
                // A scalar such as "42" is silently skipped.
                Object json = new JSONTokener(jsonCache).nextValue();
                if (json instanceof JSONObject) {
                    callbackHttpAsyncTask.onCache(jsonCache);
                } else if (json instanceof JSONArray) {
                    callbackHttpAsyncTask.onCache(jsonCache);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void GET() {
        client = new AsyncHttpClient();
        // Sets a 30000 ms timeout, then allows zero retries with a 5000 ms retry wait, so a failed
        // request is reported without being resent.
        client.setTimeout(30000);
        client.setMaxRetriesAndTimeout(0, 5000);

        client.get(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Runs before the cancel check, so a response that arrives after onCancel() is
                // still cached.
                if (response != null)
                    saveCache(new String(response), statusCode);
                // A cancelled request still completes, and only the callback is skipped.
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onSuccess(statusCode, headers, response);
                    }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onFailure(statusCode, headers, errorResponse, e);
                    }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onProgress(bytesWritten, totalSize);
                    }
            }
        });
    }

    private void POST() {
        client = new AsyncHttpClient();
        client.setTimeout(30000);
        client.setMaxRetriesAndTimeout(0, 5000);
        client.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Only the POST path wraps this step, so any exception from saveCache or from the
                // callback's onSuccess is swallowed here.
                try {
                    if (response != null)
                        saveCache(new String(response), statusCode);
                    if (!isCancelRequest)
                        if (callbackHttpAsyncTask != null) {
                            callbackHttpAsyncTask.onSuccess(statusCode, headers, response);
                        }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onFailure(statusCode, headers, errorResponse, e);
                    }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onProgress(bytesWritten, totalSize);
                    }
            }
        });
    }

    /**
     * Skips the cache read. The request body comes from the RequestParams given to the
     * constructor.
     */
    private void PUT() {
        client = new AsyncHttpClient();
        client.setTimeout(30000);
        client.setMaxRetriesAndTimeout(0, 5000);

        client.put(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                if (response != null)
                    saveCache(new String(response), statusCode);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onSuccess(statusCode, headers, response);
                    }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onFailure(statusCode, headers, errorResponse, e);
                    }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onProgress(bytesWritten, totalSize);
                    }
            }
        });
    }

    private void DELETE() {
        client = new AsyncHttpClient();
        client.setTimeout(30000);
        client.setMaxRetriesAndTimeout(0, 5000);

        client.delete(url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                if (response != null)
                    saveCache(new String(response), statusCode);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onSuccess(statusCode, headers, response);
                    }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onFailure(statusCode, headers, errorResponse, e);
                    }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onProgress(bytesWritten, totalSize);
                    }
            }
        });
    }

    private void POST_IMAGE() {
        client = new AsyncHttpClient();
        client.setTimeout(30000);
        client.setMaxRetriesAndTimeout(0, 5000);
        // Receives the body as raw bytes. These are also turned into a String with the default
        // charset and passed to saveCache like a text response.
        client.post(url, params, new BinaryHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] imageData) {
                if (imageData != null)
                    saveCache(new String(imageData), statusCode);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onSuccess(statusCode, headers, imageData);
                    }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onFailure(statusCode, headers, errorResponse, e);
                    }
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                super.onProgress(bytesWritten, totalSize);
                if (!isCancelRequest)
                    if (callbackHttpAsyncTask != null) {
                        callbackHttpAsyncTask.onProgress(bytesWritten, totalSize);
                    }
            }
        });
    }

    /**
     * Only raises the flag; the HTTP request itself is not aborted.
     */
    public void onCancel() {
        this.isCancelRequest = true;
    }

}
