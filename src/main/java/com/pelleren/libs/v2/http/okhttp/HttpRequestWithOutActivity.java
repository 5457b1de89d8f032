/*
 * Sends one HTTP request through OkHttp as soon as Builder.build() creates the object: the
 * constructor copies the builder's settings and calls execute(). execute() checks the url and
 * context, fills in defaults, may add a device_app_id query parameter, creates a client and starts
 * the request on a background task. That task sends a multipart upload, a GET or a form-encoded
 * body, and OkHttp delivers the reply on its own thread into shared fields. callSuccess or
 * callFailure then posts to the main looper, where the status code chooses the listener method and
 * a JSON body may be cached. The cancel flag is read on all these threads and suppresses most
 * callbacks once set.
 */
package com.pelleren.libs.v2.http.okhttp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.CacheLibs;
import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRequestWithOutActivity extends BaseRequest {
    /**
     * Timeouts in seconds are static, so a nonzero value from one builder stays in effect for
     * every later request in the process.
     */
    public static int connectTimeOut = 20;
    public static int writeTimeout = 20;
    public static int readTimeout = 30;

    private String url;
    private Context mContext;

    private HttpMethod httpMethod;
    private HttpParams params;
    private HttpHeaders headers;
    private File image;
    private String key;
    private Integer[] customErrorCode;
    private Integer[] customStatusCode;
    private ResponseListener responseListener;
    private ErrorListener errorListener;
    private FailureListener failureListener;
    private Object progress;
    private String tag;
    private CacheListener cacheListener;
    private InputStream is;
    private boolean cacheOnly = false;

    /**
     * Set through setCancel from the builder and read on OkHttp callback threads and the main
     * thread.
     */
    private boolean cancel;
    private OkHttpClient client;
    /**
     * Written on the OkHttp callback thread before callSuccess posts to the main thread, which
     * reads the status from it.
     */
    private Response responseData;
    private Call call;
    private String mResult;
    private Headers mHeaders;
    private int mCode = 0;
    public boolean cache = false;

    public static enum HttpMethod {
        GET, POST, DELETE, PUT;
    }

    /**
     * Network work starts inside this constructor, so the request is already on its way when
     * Builder.build() returns.
     */
    public HttpRequestWithOutActivity(Builder builder) {
        this.cacheName = builder.cacheName;
        this.mContext = builder.mContext;
        this.url = builder.url;
        this.httpMethod = builder.httpMethod;
        this.params = builder.params;
        this.headers = builder.headers;
        this.image = builder.image;
        this.key = builder.key;
        this.customStatusCode = builder.customStatusCode;
        this.customErrorCode = builder.customErrorCode;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
        this.failureListener = builder.failureListener;
        this.progress = builder.progress;
        this.tag = builder.tag;
        this.cache = builder.cache;
        this.is = builder.is;
        this.cacheOnly = builder.cacheOnly;
        this.cacheListener = builder.cacheListener;

        // A builder value of 0 means "not set" and keeps the current static timeout.
        if (builder.connectTimeOut != 0)
            this.connectTimeOut = builder.connectTimeOut;
        if (builder.writeTimeout != 0)
            this.writeTimeout = builder.writeTimeout;
        if (builder.readTimeout != 0)
            this.readTimeout = builder.readTimeout;
        this.setCancel(false);
        execute();
    }

    /**
     * Throws RuntimeException for a null or empty url or a null context; null params, method and
     * tag become an empty HttpParams, GET and "".
     */
    public void execute() {
        if (url == null)
            throw new RuntimeException("Url not null");
        if (ValidateUtils.empty(url))
            throw new RuntimeException("Url not empty");
        if (mContext == null)
            throw new RuntimeException("Context not null");

        if (params == null)
            params = new HttpParams();
        if (httpMethod == null)
            httpMethod = HttpMethod.GET;
        if (tag == null)
            tag = "";
        // Append the app id as a query parameter unless it is unset or already present
        if (!mContext.getString(R.string.facebook_app_id).equals("empty")) {
            if (url.contains("?")) {
                if (!url.contains("device_app_id")) {
                    url = url + "&device_app_id=" + mContext.getString(R.string.facebook_app_id);
                }
            } else {
                url = url + "?device_app_id=" + mContext.getString(R.string.facebook_app_id);
            }
        }

        // A new client is built on every execute call, using the static timeouts as they stand at
        // this point.
        client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        // When offline the failure is reported at once on the calling thread with code 0, null
        // headers and an empty result, and onFailure is not called.
        if (NetUtil.isNetworkAvailable(mContext)) {
            build();
        } else {
            if (responseListener != null)
                responseListener.failure(tag, 0, null, "");
        }
    }

    /**
     * Runs the request setup off the calling thread; any exception thrown there reaches onError
     * and is reported through callFailure wrapped in an IOException.
     */
    private void build() {
        Tasks.executeInBackground(mContext, new BackgroundWork<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // A file set by postImage takes precedence over the chosen method, and the upload
                // is always sent as POST.
                if (image != null) {
                    postFile();
                } else {
                    switch (httpMethod) {
                        case GET:
                            get();
                            break;
                        case POST:
                        case DELETE:
                        case PUT:
                            post(httpMethod);
                            break;
                    }
                }
                // The returned value is ignored by onSuccess; results are delivered through the
                // OkHttp callbacks instead.
                return false;
            }
        }, new Completion<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {

            }

            @Override
            public void onError(Context context, Exception e) {
                callFailure(new IOException(e));
            }
        });
    }

    /**
     * Params are not sent with GET; only the headers and the url are used.
     */
    private void get() {
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            // addHeader appends, so a name that appears twice in the headers is sent twice rather
            // than replaced.
            for (Iterator<HttpHeaders.HeaderValue> iterator = headers.getKeyValueModels().iterator(); iterator.hasNext(); ) {
                HttpHeaders.HeaderValue partValue = iterator.next();
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }
        builder.url(url);
        Request request = builder.build();
        run(request);
    }

    /**
     * Sends the params as an application/x-www-form-urlencoded body; an empty params object gives
     * an empty form body.
     */
    private void post(HttpMethod httpMethod) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (Iterator<HttpParams.PartValue> iterator = params.getKeyValueModels().iterator(); iterator.hasNext(); ) {
                HttpParams.PartValue partValue = iterator.next();
                formBody.add(partValue.getKey(), partValue.getValue());
            }
        }

        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (Iterator<HttpHeaders.HeaderValue> iterator = headers.getKeyValueModels().iterator(); iterator.hasNext(); ) {
                HttpHeaders.HeaderValue partValue = iterator.next();
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }
        builder.url(url);

        // GET has no case here because build() sends GET through get().
        switch (httpMethod) {
            case POST:
                builder.post(formBody.build());
                break;
            case DELETE:
                builder.delete(formBody.build());
                break;
            case PUT:
                builder.put(formBody.build());
                break;
        }
        Request request = builder.build();

        run(request);
    }

    /**
     * The Call is not stored in the call field, so Builder.disconnect() can only set the cancel
     * flag for requests sent this way.
     */
    private void run(Request request) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On cancel the body is closed without being read so the response's connection is
                // released.
                if (!cancel) {
                    responseData = response;
                    mCode = response.code();
                    mHeaders = response.headers();
                    // string() reads the whole body into memory, and the body can be consumed only
                    // once. A body cut off while it is read fails the call as a lost connection
                    // does.
                    try {
                        mResult = response.body().string();
                    } catch (IOException e) {
                        callFailure(e);
                        return;
                    }

                    // Called for every HTTP status, including errors; callSuccess decides between
                    // success and failure.
                    callSuccess();
                } else {
                    response.body().close();
                }
            }
        });
    }

    /**
     * Builds a multipart form with each param as a text field plus one file part named by key, and
     * reports upload progress on the main thread.
     */
    private void postFile() {
        // File.length() gives 0 for a missing file.
        final long totalSize = image.length();
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        if (params != null) {
            for (Iterator<HttpParams.PartValue> iterator = params.getKeyValueModels().iterator(); iterator.hasNext(); ) {
                HttpParams.PartValue partValue = iterator.next();
                multipart.addFormDataPart(partValue.getKey(), partValue.getValue());
            }
        }
        multipart.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"; filename=\"" + image.getName() + "\""),
                new CountingFileRequestBody(image, "image/*", new CountingFileRequestBody.ProgressListener() {
                    @Override
                    public void transferred(final long num) {
                        Handler mainHandler = new Handler(mContext.getMainLooper());
                        Runnable myRunnable = new Runnable() {
                            public void run() {
                                // Percentage of bytes sent, e.g. num 512 of totalSize 2048 gives
                                // 25.0.
                                float progress = (num / (float) totalSize) * 100;
                                if (responseListener != null)
                                    responseListener.progress(num, totalSize, progress);
                            }
                        };
                        mainHandler.post(myRunnable);
                    }
                }));

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(multipart.build());
        if (headers != null) {
            for (Iterator<HttpHeaders.HeaderValue> iterator = headers.getKeyValueModels().iterator(); iterator.hasNext(); ) {
                HttpHeaders.HeaderValue partValue = iterator.next();
                requestBuilder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        // Kept in the call field so Builder.disconnect() can cancel an upload in progress.
        call = client.newCall(requestBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!cancel) {
                    responseData = response;
                    mCode = response.code();
                    mHeaders = response.headers();
                    try {
                        mResult = response.body().string();
                    } catch (IOException e) {
                        callFailure(e);
                        return;
                    }
                    callSuccess();
                } else {
                    response.body().close();
                }
            }
        });
    }

    /**
     * Posts to the main thread and calls both onFailure with the exception and failure with code
     * 0, null headers and an empty result; the cancel flag is checked when the runnable runs, not
     * when it is posted.
     */
    private void callFailure(final IOException e) {
        Handler mainHandler = new Handler(mContext.getMainLooper());
        Runnable myRunnable = new Runnable() {
            public void run() {
                if (responseListener != null && !cancel) {
                    responseListener.onFailure(tag, e);
                    responseListener.failure(tag, 0, null, "");
                }
            }
        };
        mainHandler.post(myRunnable);
    }

    private void callSuccess() {
        Handler mainHandler = new Handler(mContext.getMainLooper());
        Runnable myRunnable = new Runnable() {
            public void run() {
                // With custom codes, success means the status is in the list, whatever its class:
                // customStatusCode(200, 400) and a 400 reply call successfully, while a 201 reply
                // goes to failure.
                if (customStatusCode != null) {
                    // The labeled block lets a cancelled successful request leave without caching
                    // or calling back.
                    UI:
                    {
                        boolean isSuccess = false;
                        for (Integer code : customStatusCode) {
                            if (responseData.code() == code) {
                                isSuccess = true;
                                break;
                            }
                        }

                        if (responseListener != null) {
                            if (isSuccess) {
                                if (cancel) break UI;
                                putCaching(mResult);
                                responseListener.successfully(tag, mCode, mHeaders, mResult);
                            } else {
                                // A FailureListener takes the place of responseListener.failure,
                                // but only runs when a ResponseListener is also set.
                                if (failureListener != null) {
                                    if (!cancel)
                                        failureListener.failure(tag, mCode, mHeaders, mResult);
                                } else {
                                    if (!cancel)
                                        responseListener.failure(tag, mCode, mHeaders, mResult);
                                }
                            }
                        }
                    }
                } else {
                    if (responseListener != null) {
                        // Without custom codes, isSuccessful() treats 200 to 299 as success.
                        if (responseData.isSuccessful()) {
                            // In this branch the body is cached before the cancel check, so a
                            // cancelled request can still write the cache.
                            putCaching(mResult);
                            if (!cancel)
                                responseListener.successfully(tag, mCode, mHeaders, mResult);
                        } else {
                            if (failureListener != null) {
                                if (!cancel)
                                    failureListener.failure(tag, mCode, mHeaders, mResult);
                            } else {
                                if (!cancel)
                                    responseListener.failure(tag, mCode, mHeaders, mResult);
                            }
                        }
                    }
                }
            }
        };
        mainHandler.post(myRunnable);
    }

    /**
     * Caches only when caching is on, the body is longer than 6 characters and ValidateUtils does
     * not judge it Invalid JSON; "{}" is never cached.
     */
    private void putCaching(String result) {
        if (cache) {
            if (cacheName == null)
                cacheName = url;
            if (result != null)
                if (result.length() > 6) {
                    if (ValidateUtils.isJSONValid(result) != ValidateUtils.JSON_TYPE.Invalid) {
                        CacheLibs.putObject(mContext, cacheName, result);
                    }
                }
        }
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Gathers settings; build() creates the request and starts it immediately, and cancel and
     * disconnect act on the request it created.
     */
    public static final class Builder {
        private HttpRequestWithOutActivity request;
        private String cacheName;
        private Context mContext;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpHeaders headers;
        private File image;
        private String key;
        private Integer[] customErrorCode;
        private Integer[] customStatusCode;
        private ResponseListener responseListener;
        private ErrorListener errorListener;
        private FailureListener failureListener;
        private Object progress;
        private String tag;
        private CacheListener cacheListener;
        private InputStream is;
        private boolean cacheOnly = false;

        /**
         * Zero timeouts mean "not set" and leave the static defaults unchanged.
         */
        private int connectTimeOut = 0;
        private int writeTimeout = 0;
        private int readTimeout = 0;

        private boolean cache = false;

        public Builder() {
        }

        @Deprecated
        public Builder withCacheName(String val) {
            cacheName = val;
            return this;
        }

        @Deprecated
        public Builder activity(Activity val) {
            mContext = val;
            return this;
        }

        @Deprecated
        public Builder withActivity(Activity val) {
            mContext = val;
            return this;
        }

        @Deprecated
        public Builder withUrl(String val) {
            url = val;
            return this;
        }

        @Deprecated
        public Builder url(String val) {
            url = val;
            return this;
        }

        @Deprecated
        public Builder withHttpMethod(HttpMethod val) {
            httpMethod = val;
            return this;
        }

        @Deprecated
        public Builder withParams(HttpParams val) {
            params = val;
            return this;
        }

        @Deprecated
        public Builder withHeaders(HttpHeaders val) {
            headers = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(ResponseListener val) {
            responseListener = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(FailureListener val) {
            failureListener = val;
            return this;
        }

        public Builder cacheName(String val) {
            cacheName = val;
            return this;
        }

        public Builder with(Context val) {
            mContext = val;
            return this;
        }

        public Builder load(String val) {
            url = val;
            return this;
        }

        public Builder method(HttpMethod val) {
            httpMethod = val;
            return this;
        }

        public Builder params(HttpParams val) {
            params = val;
            return this;
        }

        public Builder headers(HttpHeaders val) {
            headers = val;
            return this;
        }

        /**
         * Replaces any headers set earlier, and a later headers() call replaces this one; an empty
         * token leaves headers untouched.
         */
        public Builder tokenHeader(String val) {
            if (!ValidateUtils.empty(val)) {
                headers = new HttpHeaders().addPart("Authorization", "token " + val);
            }
            return this;
        }

        /**
         * Setting a file switches the request to a multipart POST whatever method is chosen.
         */
        public Builder postImage(String key, File fileImage) {
            this.key = key;
            image = fileImage;
            return this;
        }

        public Builder callback(ResponseListener val) {
            responseListener = val;
            return this;
        }

        public Builder callback(CacheListener val) {
            cacheListener = val;
            return this;
        }

        public Builder callback(FailureListener val) {
            failureListener = val;
            return this;
        }

        public Builder withCustomErrorCallback(ErrorListener val, Object progress, Integer... statusCode) {
            errorListener = val;
            this.progress = progress;
            customErrorCode = statusCode;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress, Integer... statusCode) {
            errorListener = val;
            this.progress = progress;
            customErrorCode = statusCode;
            return this;
        }

        public Builder withCustomErrorCallback(ErrorListener val, Object progress) {
            errorListener = val;
            this.progress = progress;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress) {
            errorListener = val;
            this.progress = progress;
            return this;
        }

        /**
         * Codes listed here are treated as success in callSuccess instead of the 200 to 299 range.
         */
        public Builder withStatusCode(Integer... val) {
            customStatusCode = val;
            return this;
        }

        public Builder customStatusCode(Integer... val) {
            customStatusCode = val;
            return this;
        }

        public Builder tag(int val) {
            return tag(String.valueOf(val));
        }

        public Builder tag(String val) {
            tag = val;
            return this;
        }

        public Builder connectTimeOut(int val) {
            connectTimeOut = val;
            return this;
        }

        public Builder writeTimeout(int val) {
            writeTimeout = val;
            return this;
        }

        public Builder readTimeOut(int val) {
            readTimeout = val;
            return this;
        }

        public Builder cache() {
            cache(true);
            return this;
        }

        public Builder cache(boolean val) {
            cache = val;
            return this;
        }

        public Builder cacheOnly() {
            cacheOnly = true;
            return this;
        }

        public Builder sslContextFactory(InputStream is) {
            this.is = is;
            return this;
        }

        /**
         * Each call creates and sends a new request, and only the newest one is kept for cancel
         * and disconnect.
         */
        public HttpRequestWithOutActivity build() {
            request = new HttpRequestWithOutActivity(this);
            return request;
        }

        /**
         * Requires build() to have run first, since request is null before that.
         */
        public void cancel() {
            request.setCancel(true);
        }

        /**
         * Cancels the OkHttp call only for uploads, where call is set; for other requests it just
         * sets the cancel flag, which drops the later callbacks.
         */
        public void disconnect() {
            if (request != null) {
                if (request.call != null) {
                    request.call.cancel();
                }
                request.setCancel(true);
            }
        }
    }
}
