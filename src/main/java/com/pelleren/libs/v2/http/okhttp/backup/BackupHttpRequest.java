/*
 * Sends one HTTP request with OkHttp for an Android Activity and reports the outcome through
 * listener callbacks. The Builder gathers settings, and its build() creates the request, whose
 * constructor runs execute() at once. execute() validates input and appends a device_app_id query
 * parameter. It then either serves only a cached string (cacheOnly) or builds an OkHttpClient,
 * optionally delivers cached data, and starts a background task that sends a GET, a form-body
 * POST/PUT/DELETE or a multipart file upload. Responses are read on the OkHttp thread and routed
 * on the UI thread by callSuccess or callFailure, and a shared cancel flag turns most deliveries
 * into disconnect() calls.
 */
package com.pelleren.libs.v2.http.okhttp.backup;

import android.app.Activity;
import android.content.Context;

import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.CacheLibs;
import com.pelleren.libs.v2.http.okhttp.BaseRequest;
import com.pelleren.libs.v2.http.okhttp.CacheListener;
import com.pelleren.libs.v2.http.okhttp.CountingFileRequestBody;
import com.pelleren.libs.v2.http.okhttp.ErrorListener;
import com.pelleren.libs.v2.http.okhttp.FailureListener;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.pelleren.libs.v2.http.okhttp.SslTrustFactory;
import com.nanotasks.BackgroundWork;
import com.nanotasks.Completion;
import com.nanotasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each instance serves a single request: the constructor sends it, and mCode, mHeaders and mResult
 * are filled by the response callback before callSuccess reads them on the UI thread.
 */
public class BackupHttpRequest extends BaseRequest {
    private boolean cacheOnly = false;
    /**
     * The timeouts are static, in seconds, and shared by every instance; a nonzero builder value
     * overwrites them in the constructor, so it also applies to later requests that leave their
     * own value at 0. Example: a request built with readTimeOut(60) makes the next default request
     * read with 60 s, not 30.
     */
    public static int connectTimeOut = 20;
    public static int writeTimeout = 20;
    public static int readTimeout = 30;

    public enum HttpMethod {
        GET , POST , DELETE , PUT
    }

    /**
     * Holds the HTTP status of the response; it stays 0 when no response arrives, matching the 0
     * passed to failure callbacks for transport errors.
     */
    private int mCode = 0;
    public boolean cache = false;
    private Activity mActivity;
    private String url;
    private HttpMethod httpMethod;

    private HttpParams params;
    private HttpHeaders headers;
    private File image;
    private Response responseData;
    private String key;

    private ResponseListener responseListener;
    private ErrorListener errorListener;
    private FailureListener failureListener;
    private InputStream is;
    private CacheListener cacheListener;

    /**
     * When set, customStatusCode replaces response.isSuccessful() as the success test in
     * callSuccess; customErrorCode selects which non-success codes go to errorListener.
     */
    private Integer[] customStatusCode;
    private Integer[] customErrorCode;
    private OkHttpClient client;
    /**
     * Checked before each listener callback; setting it does not by itself abort a call already on
     * the network.
     */
    private boolean cancel;
    /**
     * Assigned only by postFile, so only uploads can be aborted through Builder.disconnect(); GET
     * and form requests are sent without storing their Call.
     */
    private Call call;
    private Object progress; // Error Object
    private String tag;
    /**
     * Body text read once in the response callback and then reused for every listener and for
     * caching.
     */
    private String mResult;
    private Headers mHeaders;
    private boolean sslPinningEnabled;

    /**
     * Copies every builder setting, resets the cancel flag and sends the request immediately
     * through execute(), so a RuntimeException from validation propagates out of Builder.build().
     */
    public BackupHttpRequest(Builder builder){
        cacheName = builder.cacheName;
        mActivity = builder.mActivity;
        url = builder.url;
        httpMethod = builder.httpMethod;
        params = builder.params;
        headers = builder.headers;
        image = builder.image;
        key = builder.key;
        customStatusCode = builder.customStatusCode;
        customErrorCode = builder.customErrorCode;
        responseListener = builder.responseListener;
        errorListener = builder.errorListener;
        failureListener = builder.failureListener;
        progress = builder.progress;
        tag = builder.tag;
        cache = builder.cache;
        is = builder.is;
        cacheOnly = builder.cacheOnly;
        cacheListener = builder.cacheListener;
        sslPinningEnabled = builder.sslPinningEnabled;

        // A builder timeout of 0 means unset and keeps the current static value.
        if(builder.connectTimeOut != 0){
            connectTimeOut = builder.connectTimeOut;
        }
        if(builder.writeTimeout != 0){
            writeTimeout = builder.writeTimeout;
        }
        if(builder.readTimeout != 0){
            readTimeout = builder.readTimeout;
        }

        setCancel(false);

        execute();
    }

    /**
     * Runs on the caller's thread until build() hands the network work to a background task; cache
     * reads and the no-network failure callback are triggered from here.
     */
    public void execute(){
        // Url Check
        if(url == null)
            throw new RuntimeException("Url not null");
        else if(ValidateUtils.empty(url))
            throw new RuntimeException("Url not empty");
        else if(mActivity == null)
            throw new RuntimeException("Activity not null");

        // Defaults let the rest of the code assume params, httpMethod and tag are non-null: no
        // params, a GET, and an empty tag passed to listeners.
        if(params == null)
            params = new HttpParams();
        if(httpMethod == null)
            httpMethod = HttpMethod.GET;
        if(tag == null)
            tag = "";

        if(!mActivity.getString(R.string.facebook_app_id).equals("empty")){
            if(url.contains("?")){
                if(!url.contains("device_app_id")){
                    url += "&device_app_id=" + mActivity.getString(R.string.facebook_app_id);
                }
            }else{
                url += "?device_app_id=" + mActivity.getString(R.string.facebook_app_id);
            }
        }

        // In cacheOnly mode no client is built and nothing is sent; a stored string goes to
        // cacheListener only if it is not Invalid as JSON and the request is not cancelled.
        if(cacheOnly){
            if(cacheName == null){
                cacheName = url;
            }
            CacheLibs.initCaching(mActivity);
            CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                @Override
                public void onSuccess(String s) {
                    if(!(ValidateUtils.isJSONValid(s) == ValidateUtils.JSON_TYPE.Invalid)){
                        if(!cancel){
                            if(cacheListener != null){
                                cacheListener.cache(tag , s);
                            }
                        }
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
        }else{
            // With pinning on, the stream from ValidateUtils replaces any stream given to
            // sslContextFactory().
            if(sslPinningEnabled){
                is = ValidateUtils.getInputStream(mActivity);
            }

            // Without a certificate stream the client uses OkHttp's default TLS setup; with one,
            // SslTrustFactory supplies the socket factory, and a null factory falls back to the
            // default client.
            if(is == null){
                client = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeOut , TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout , TimeUnit.SECONDS)
                        .readTimeout(readTimeout , TimeUnit.SECONDS)
                        .build();
            }else{
                SslTrustFactory sslTrust = new SslTrustFactory(is);
                SSLSocketFactory factory = sslTrust.sslContextTrusted().getSocketFactory();
                if(factory != null){
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut , TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout , TimeUnit.SECONDS)
                            .readTimeout(readTimeout , TimeUnit.SECONDS)
                            .sslSocketFactory(factory)
                            .build();
                }else{
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut , TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout , TimeUnit.SECONDS)
                            .readTimeout(readTimeout , TimeUnit.SECONDS)
                            .build();
                }
            }

            // Cached JSON for responseListener.cache is requested before the network request
            // starts, so a listener may receive cached data first and the fresh response later.
            if(cache){
                if(cacheName == null){
                    // The cache key defaults to the url after device_app_id has been appended, the
                    // same key the cacheOnly branch builds.
                    cacheName = url;
                }
                CacheLibs.initCaching(mActivity);
                CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                    @Override
                    public void onSuccess(String s) {
                        if(!(ValidateUtils.isJSONValid(s) == ValidateUtils.JSON_TYPE.Invalid)){
                            if(!cancel){
                                if(responseListener != null){
                                    responseListener.cache(tag , s);
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Without a network the request is not sent, and failure(tag, 0, null, "") is called
            // directly on the calling thread rather than through runOnUiThread; any cache read
            // above was already triggered.
            if(NetUtil.isNetworkAvailable(mActivity)){
                build();
            }else{
                if(responseListener != null){
                    responseListener.failure(tag , 0 , null , "");
                }
            }
        }
    }

    /**
     * Moves request construction to a background task; the send itself is asynchronous through
     * enqueue, so doInBackground returns right after queuing and its Boolean result goes to an
     * empty onSuccess.
     */
    private void build(){
        Tasks.executeInBackground(mActivity, new BackgroundWork<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // A file set through postImage takes priority over httpMethod: the upload is
                // always sent as a multipart POST.
                if (image != null) {
                    postFile();
                }else{
                    switch (httpMethod){
                        case GET :
                            get();
                            break;
                        case POST :
                        // DELETE and PUT share the form-body path with POST, so params are sent as
                        // a form body on DELETE and PUT too.
                        case DELETE :
                        case PUT :
                            post(httpMethod);
                            break;
                    }
                }
                return false;
            }
        }, new Completion<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean result) {

            }

            // Exceptions thrown while building the request, such as an url Request.Builder
            // rejects, reach the same failure path; other exception types are wrapped in an
            // IOException so callFailure keeps one signature.
            @Override
            public void onError(Context context, Exception e) {
                callFailure(e instanceof IOException ? (IOException) e : new IOException(e));
            }
        });

    }

    /**
     * Sends only headers and the url; params are not added to a GET, so query values must already
     * be in the url.
     */
    private void get(){
        Request.Builder builder = new Request.Builder();

        if(headers != null){
            for (HttpHeaders.HeaderValue map : headers.getKeyValueModels()) {
                builder.addHeader(map.getKey(), map.getValue());
            }
        }

        builder.url(url);

        Request request = builder.build();
        run(request);
    }

    /**
     * Builds an url-encoded form from params; with no params the FormBody is empty but is still
     * sent as the body.
     */
    private void post(HttpMethod httpMethod){
        FormBody.Builder formBody = new FormBody.Builder();

        // Params from page builder
        if(params != null){
            for (HttpParams.PartValue map : params.getKeyValueModels()){
                formBody.add(map.getKey(),  map.getValue());
            }
        }

        Request.Builder builder = new Request.Builder();
        if(headers != null){
            for (HttpHeaders.HeaderValue map : headers.getKeyValueModels()) {
                builder.addHeader(map.getKey(), map.getValue());
            }
        }

        builder.url(url);
        // GET never reaches this switch because build() routes it to get().
        switch (httpMethod){
            case POST: builder.post(formBody.build());
                break;
            case PUT:builder.put(formBody.build());
                break;
            case DELETE:builder.delete(formBody.build());
                break;
        }

        Request request = builder.build();
        run(request);
    }

    /**
     * Queues the call on the client's dispatcher; both callbacks run on an OkHttp worker thread,
     * and callFailure and callSuccess switch to the UI thread.
     */
    private void run(Request request){
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callFailure(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // When cancelled, the body is closed to release the connection, and disconnect()
                // is called on the OkHttp thread with no UI-thread switch.
                if(cancel){
                    response.body().close();

                    if(responseListener != null){
                        responseListener.disconnect();
                    }

                } else {

                    // The body is read here on the OkHttp thread, before switching to the UI
                    // thread, because a response body can be read only once. mResult then holds
                    // the text for every listener. A body cut off while it is read fails the call
                    // as a lost connection does.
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
                }
            }
        });
    }

    /**
     * Uploads image as a multipart/form-data POST: each param becomes a text part, then the file
     * part streams through CountingFileRequestBody, which reports the bytes sent.
     */
    private void postFile(){

        // Read once up front so every progress callback divides by the same size.
        final long totalSize = image.length();

        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);

        if(params != null){
            for (HttpParams.PartValue map : params.getKeyValueModels()){
                multipart.addFormDataPart(map.getKey(),  map.getValue());
            }
        }

        // The part header is built by string concatenation, so key and file name are inserted as
        // they are and a null key appears as the text null.
        multipart.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"; filename=\"" + image.getName() + "\""),
                new CountingFileRequestBody(image, "image/*", new CountingFileRequestBody.ProgressListener() {

                    @Override
                    public void transferred(final long num) {

                        // Progress is reported on the UI thread, with one Runnable posted for each
                        // transferred callback.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Percent of bytes sent. Example: 512 of 2048 bytes gives 25.0.
                                // For a zero-length file the float division by zero gives NaN or
                                // Infinity instead of throwing.
                                float progress = (num / (float) totalSize) * 100;
                                if(responseListener != null){
                                    responseListener.progress(num , totalSize , progress);
                                }
                            }
                        });

                    }
                }));

        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .post(multipart.build());

        if(headers != null){
            for (HttpHeaders.HeaderValue map : headers.getKeyValueModels()) {
                requestBuilder.addHeader(map.getKey(), map.getValue());
            }
        }

        Request request = requestBuilder.build();
        // The Call is kept so Builder.disconnect() can abort the upload.
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callFailure(e);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // Same cancel handling and single body read as in run().
                if(cancel){
                    response.body().close();

                    if(responseListener != null){
                        responseListener.disconnect();
                    }

                }else{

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
                }
            }
        });
    }

    /**
     * Reports a transport or read error on the UI thread with two callbacks in order: onFailure
     * with the exception, then failure with code 0, null headers and an empty body, the same shape
     * used when no network is available. failureListener and errorListener are not called, and the
     * cancel flag is not checked here.
     */
    private void callFailure(IOException e){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(responseListener != null){
                    responseListener.onFailure(tag , e);
                    responseListener.failure(tag , 0 , null , "");
                }
            }
        });
    }

    /**
     * Routes a received response on the UI thread. Every listener, errorListener and
     * failureListener included, is reached only when responseListener is non-null. Success means
     * membership in customStatusCode or, when that is null, a 2xx code; other codes go to
     * errorListener if its code list matches, else to failureListener, else to
     * responseListener.failure.
     */
    private void callSuccess(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Custom Status Code
                if(customStatusCode != null){
                    boolean isCustomStatusCode = false;
                    for (Integer aCustomStatusCode : customStatusCode) {
                        if (responseData.code() == aCustomStatusCode) {
                            isCustomStatusCode = true;
                            break;
                        }
                    }

                    if(responseListener != null){
                        if(isCustomStatusCode){
                            if(!cancel) {
                                putCaching(mResult);
                                responseListener.successfully(tag, mCode, mHeaders, mResult);
                            }else{
                                responseListener.disconnect();
                            }
                        }else{
                            // errorListener is consulted only when customErrorCode is also set;
                            // the two-argument customErrorCallback overloads leave it null, so
                            // those responses fall through to failureListener or responseListener.
                            boolean errorCode = false;
                            if(errorListener != null){
                                if(customErrorCode != null){
                                    for(int aCustomErrorCode : customErrorCode){
                                        if(responseData.code() == aCustomErrorCode){
                                            errorCode = true;
                                            break;
                                        }
                                    }
                                    if(errorCode){
                                        if(!cancel) {
                                            errorListener.failure(tag, mCode, mHeaders, mResult, progress, mActivity);
                                        }else{
                                            responseListener.disconnect();
                                        }
                                        // Returning keeps a matched error code from also reaching
                                        // failureListener or responseListener.
                                        return;
                                    }
                                }
                            }
                            if(failureListener != null){
                                if(!cancel) {
                                    failureListener.failure(tag, mCode, mHeaders, mResult);
                                }else{
                                    responseListener.disconnect();
                                }
                            }else{
                                if(!cancel) {
                                    responseListener.failure(tag, mCode, mHeaders, mResult);
                                }else{
                                    responseListener.disconnect();
                                }
                            }
                        }
                    }
                    // The custom-code branch is final; the isSuccessful() path below runs only
                    // when customStatusCode is null.
                    return;
                }

                if(responseListener != null){
                    if(responseData.isSuccessful()){

                        // Here the body is cached before the cancel check, so a cancelled
                        // successful request still stores it; in the custom-code branch caching
                        // happens only when not cancelled.
                        putCaching(mResult);

                        if(!cancel) {
                            responseListener.successfully(tag, mCode, mHeaders, mResult);
                        }
                        else{
                            responseListener.disconnect();
                        }
                    }else {
                        boolean errorCode = false;
                        if(errorListener != null){
                            if(customErrorCode != null){
                                for(int aCustomErrorCode : customErrorCode){
                                    if(responseData.code() == aCustomErrorCode){
                                        errorCode = true;
                                        break;
                                    }
                                }
                                if(errorCode){
                                    if(!cancel) {
                                        errorListener.failure(tag, mCode, mHeaders, mResult, progress, mActivity);
                                    }else{
                                        responseListener.disconnect();
                                    }
                                    return;
                                }
                            }
                        }
                        if(failureListener != null){
                            if(!cancel) {
                                failureListener.failure(tag, mCode, mHeaders, mResult);
                            }else{
                                responseListener.disconnect();
                            }
                        }else{
                            if(!cancel) {
                                responseListener.failure(tag, mCode, mHeaders, mResult);
                            }
                            else{
                                responseListener.disconnect();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the body under cacheName, falling back to the url, only when caching is on and the
     * text is longer than 6 characters and not Invalid as JSON. Example: "{}" is skipped by
     * length, while {"a":1}, with 7 characters, is stored.
     */
    private void putCaching(String message){
        if (cache){
            if(cacheName == null){
                cacheName = url;
            }
            if(message != null && message.length() > 6 && !(ValidateUtils.isJSONValid(message) == ValidateUtils.JSON_TYPE.Invalid)){
                CacheLibs.putObject(mActivity, cacheName, message);
            }
        }
    }

    /**
     * Within this class only the constructor passes false; every other caller passes true.
     */
    public void setCancel(boolean cancel){
        this.cancel = cancel;
    }

    /**
     * disconnect() and destroy() only set the flag; unlike Builder.disconnect(), they do not
     * cancel the OkHttp call.
     */
    public void disconnect(){
        cancel();
    }

    public void destroy(){
        cancel();
    }

    public void cancel(){
        this.cancel = true;
    }

    public String getUrl(){
        return this.url;
    }

    /**
     * Collects settings in any order, and each setter overwrites the earlier value of its field.
     * build() must be called last because it sends the request at once; the Builder keeps the
     * instance so its cancel() and disconnect() can reach it.
     */
    public static final class Builder {
        private String cacheName;
        private Activity mActivity;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpHeaders headers;
        private File image;
        private String key;
        private Object progress;
        private BackupHttpRequest request;

        private ResponseListener responseListener;
        private ErrorListener errorListener;
        private FailureListener failureListener;
        private CacheListener cacheListener;

        private Integer[] customStatusCode;
        private Integer[] customErrorCode;
        private String tag;

        /**
         * The deprecated methods set the same fields as cacheName(), with(), load(), method(),
         * params(), headers() and callback().
         */
        @Deprecated
        public Builder withCacheName(String val) {
            cacheName = val;
            return this;
        }

        @Deprecated
        public Builder activity(Activity val){
            mActivity = val;
            return this;
        }

        @Deprecated
        public Builder withActivity(Activity val){
            mActivity = val;
            return this;
        }

        @Deprecated
        public Builder withUrl(String val){
            url = val;
            return this;
        }

        @Deprecated
        public Builder url(String val){
            url = val;
            return this;
        }

        @Deprecated
        public Builder withHttpMethod(HttpMethod val){
            httpMethod = val;
            return this;
        }

        @Deprecated
        public Builder withParams(HttpParams val){
            params = val;
            return this;
        }

        @Deprecated
        public Builder withHeaders(HttpHeaders val){
            headers = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(ResponseListener val){
            responseListener = val;
            return this;
        }

        @Deprecated
        public Builder withCallback(FailureListener val){
            failureListener = val;
            return this;
        }

        public Builder cacheName(String val) {
            cacheName = val;
            return this;
        }

        public Builder with(Activity val){
            mActivity = val;
            return this;
        }
        public Builder load(String val){
            url = val;
            return this;
        }
        public Builder method(HttpMethod val){
            httpMethod = val;
            return this;
        }
        public Builder params(HttpParams val){
            params = val;
            return this;
        }
        public Builder headers(HttpHeaders val){
            headers = val;
            return this;
        }
        /**
         * Replaces any headers set earlier with a single Authorization header of the form "token
         * <token>"; a token that ValidateUtils.empty accepts leaves headers untouched. Calling
         * headers() afterwards drops this header, so the order of calls matters.
         */
        public Builder tokenHeader(String token){
            if(!ValidateUtils.empty(token)){
                headers = new HttpHeaders().addPart("Authorization" , "token " + token);
            }
            return this;
        }
        /**
         * Setting a file switches the request to a multipart upload regardless of method(); key
         * names the form field that carries the file.
         */
        public Builder postImage(String key , File fileImage){
            this.key = key;
            image = fileImage;
            return this;
        }
        public Builder callback(ResponseListener val){
            responseListener = val;
            return this;
        }
        public Builder callback(CacheListener val){
            cacheListener = val;
            return this;
        }
        public Builder callback(FailureListener val){
            failureListener = val;
            return this;
        }
        /**
         * progress is stored as an opaque object and handed back to errorListener together with
         * the Activity; statusCode lists the codes routed to that listener.
         */
        public Builder withCustomErrorCallback(ErrorListener val , Object progress , Integer... statusCode){
            errorListener = val;
            this.progress = progress;
            customErrorCode = statusCode;
            return this;
        }
        public Builder customErrorCallback(ErrorListener val, Object progress , Integer... statusCode){
            errorListener = val;
            this.progress = progress;
            customErrorCode = statusCode;
            return this;
        }
        public Builder withCustomErrorCallback(ErrorListener val , Object progress){
            errorListener = val;
            this.progress = progress;
            return this;
        }
        public Builder customErrorCallback(ErrorListener val , Object progress){
            errorListener = val;
            this.progress = progress;
            return this;
        }
        /**
         * These codes define success for callSuccess; an empty array is not null, so no code
         * matches and every response takes the error routing.
         */
        public Builder withStatusCode(Integer... statusCode){
            customStatusCode = statusCode;
            return this;
        }
        public Builder customStatusCode(Integer... statusCode){
            customStatusCode = statusCode;
            return this;
        }
        public Builder tag(int val){
            tag(String.valueOf(val));
            return this;
        }
        public Builder tag(String val){
            tag = val;
            return this;
        }

        // Time out
        private int connectTimeOut = 0;
        private int writeTimeout = 0;
        private int readTimeout = 0;

        /**
         * Timeouts are in seconds; leaving one at 0 keeps the shared static value.
         */
        public Builder connectTimeOut(int val){
            this.connectTimeOut = val;
            return this;
        }
        public Builder writeTimeout(int val){
            this.writeTimeout = val;
            return this;
        }
        public Builder readTimeOut(int val){
            this.readTimeout = val;
            return this;
        }

        // cache
        private boolean cache = false;
        /**
         * Turns on delivery of the stored copy before the request and storage of a valid JSON body
         * after success.
         */
        public Builder cache(){
            this.cache = true;
            return this;
        }
        public Builder cache(boolean b){
            this.cache = b;
            return this;
        }

        // CacheOnly
        private boolean cacheOnly = false;
        /**
         * Skips the network entirely; results go only to the CacheListener set through
         * callback(CacheListener).
         */
        public Builder cacheOnly(){
            this.cacheOnly = true;
            return this;
        }

        // SSL
        private InputStream is;
        /**
         * Certificate data handed to SslTrustFactory to build the client's socket factory;
         * replaced when sslPinning() is also set.
         */
        public Builder sslContextFactory(InputStream is){
            this.is = is;
            return this;
        }

        // SSL pinning
        private boolean sslPinningEnabled = false;
        public Builder sslPinning(){ this.sslPinningEnabled = true; return this;}

        public BackupHttpRequest build() {
            request = new BackupHttpRequest(this);
            return request;
        }

        /**
         * Requires build() to have been called first, because request is used without a null
         * check; it only sets the flag.
         */
        public void cancel(){
            request.setCancel(true);
        }

        /**
         * Aborts the stored call, which exists only for uploads, and sets the cancel flag; before
         * build() it does nothing.
         */
        public void disconnect(){
            if(request != null){
                if(request.call != null) {
                    request.call.cancel();
                }
                request.setCancel(true);
            }
        }
    }
}
