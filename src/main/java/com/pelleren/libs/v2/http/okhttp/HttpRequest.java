/*
 * Sends one HTTP request through OkHttp and delivers the outcome to listener callbacks. Builder
 * collects the settings, and Builder.build creates an HttpRequest whose constructor copies them
 * and at once calls execute, so building a request also sends it. execute checks its inputs, shows
 * an optional loading dialog, then either reads only the local cache or builds an OkHttpClient,
 * may emit a cached copy first, and sends the call through get, post or postFile. The OkHttp
 * result is wrapped in an RxJava Observable and handed on the main thread to the shared
 * subscriber, which stores code, headers and body in fields and calls callSuccess to choose a
 * listener. The cancel flag is checked before each listener call, and each callback is posted
 * through DeleyUtils.handler.
 */
package com.pelleren.libs.v2.http.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.helper.ApiHelper;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ProgressDialogCustomUtils;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ServiceUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.http.CacheLibs;
import com.pelleren.service.http.InputStreamType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class HttpRequest extends BaseRequest {
    /**
     * Static timeouts in seconds, shared by every HttpRequest; a nonzero Builder value overwrites
     * them for this request and every later one, e.g. connectTimeOut(60) makes all clients built
     * afterwards use 60 seconds until another nonzero value is set.
     */
    public static int connectTimeOut = 20;
    public static int writeTimeout = 20;
    public static int readTimeout = 30;

    private Context mContext;
    private String url;
    private String tag;
    private HttpMethod httpMethod;
    private HttpParams params;
    private HttpHeaders headers;
    private File image;
    private String key;
    private Object progress;
    /**
     * Status codes that count as success in place of Response.isSuccessful; null means
     * isSuccessful decides.
     */
    private Integer[] customStatusCode;
    /**
     * Status codes routed to errorListener; it is only consulted when this array is non-null, so
     * an error callback registered without codes is never reached.
     */
    private Integer[] customErrorCode;
    private ResponseListener responseListener;
    private ErrorListener errorListener;
    private FailureListener failureListener;
    private CacheListener cacheListener;
    private Subscription subscription;
    private Call call;
    /**
     * Raw OkHttp response kept so callSuccess can test code() and isSuccessful() on the main
     * thread.
     */
    private Response responseData;
    private ResponseModel responseModel;
    private ProgressDialog progressDialog;
    private OkHttpClient client;
    /**
     * Checked before every listener call; when set, responseListener.disconnect is called instead
     * of the normal callback.
     */
    private boolean cancel;
    /**
     * Code passed to responseListener.failure when the failure is an SSL handshake error, to tell
     * it apart from the 0 used for other failures.
     */
    private int SSLErrorCode = -999;
    private boolean sslPinningEnabled;
    private BaseRequest.DialogType dialogType = BaseRequest.DialogType.NONE;
    private Dialog dialog;
    /**
     * When true, execute only reads the cache and delivers to cacheListener; no network call is
     * made.
     */
    private boolean cacheOnly = false;
    /**
     * Certificate source for the custom SSL socket factory; replaced by
     * ValidateUtils.getInputStream when pinning is enabled.
     */
    private InputStream is;
    /**
     * Status code, result body and headers copied from the ResponseModel in onNext and read later
     * by callSuccess and putCaching.
     */
    private int mCode = 0;
    private String mResult;
    private Headers mHeaders;
    /**
     * When true, a stored copy is sent to responseListener.cache before the network call and
     * successful bodies are written back by putCaching.
     */
    public boolean cache = false;

    /**
     * Field initializers, including subscriber, run before this body, so subscriber is ready when
     * execute reaches run. The cancel flag is cleared before execute so a reused flag state cannot
     * suppress the callbacks.
     */
    public HttpRequest(Builder builder) {
        cacheName = builder.cacheName;
        mContext = builder.mContext;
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
        dialogType = builder.dialogType;
        dialog = builder.dialog;

        // Zero is the Builder default and means keep the current static value.
        if (builder.connectTimeOut != 0) {
            HttpRequest.connectTimeOut = builder.connectTimeOut;
        }

        if (builder.writeTimeout != 0) {
            HttpRequest.writeTimeout = builder.writeTimeout;
        }

        if (builder.readTimeout != 0) {
            HttpRequest.readTimeout = builder.readTimeout;
        }

        setCancel(false);
        execute();
    }

    /**
     * Validates inputs, fills defaults, then takes either the cache-only path or the network path;
     * it is also called again after an SSL handshake retry, so each step here must tolerate a
     * second run on the same object.
     */
    public void execute() {
        // A null or empty url, or a null context, throws at once, which also escapes from the
        // constructor that called this method.
        if (url == null) {
            throw new RuntimeException("Url not null");
        }

        if (ValidateUtils.empty(url)) {
            throw new RuntimeException("Url not empty");
        }

        if (mContext == null) {
            throw new RuntimeException("Activity or Context not null");
        }

        // Missing params become an empty set and a missing method becomes GET, so build and post
        // can rely on both being non-null.
        if (params == null) {
            params = new HttpParams();
        }

        if (httpMethod == null) {
            httpMethod = HttpMethod.GET;
        }
        if (tag == null) {
            tag = "";
        }

        // Shown before any branch; each branch is responsible for hiding it again, either directly
        // or through the subscriber callbacks.
        showDialog(true);

        if (!mContext.getString(R.string.facebook_app_id).equals("empty")) {
            if (url.contains("?")) {
                if (!url.contains("device_app_id")) {
                    url += "&device_app_id=" + mContext.getString(R.string.facebook_app_id);
                }
            } else {
                url += "?device_app_id=" + mContext.getString(R.string.facebook_app_id);
            }
        }

        // Cache-only mode: the cache key defaults to the url (after the device_app_id step), and
        // only values that parse as JSON and arrive while not cancelled reach cacheListener.
        if (cacheOnly) {
            if (cacheName == null) {
                cacheName = url;
            }

            CacheLibs.initCaching(mContext);

            CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                @Override
                public void onSuccess(String val) {
                    if (ValidateUtils.isJSONValid(val) != ValidateUtils.JSON_TYPE.Invalid) {
                        if (!cancel) {
                            if (Logg.isDebug()) {
                                logReq("OkHttp Cache", val);
                            }

                            if (cacheListener != null) {
                                cacheListener.cache(tag, val);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });

            // Hidden as soon as getObject returns, without waiting for the cache callback.
            showDialog(false);

        } else {
            // With pinning on, the stream from ValidateUtils replaces any stream given through
            // sslContextFactory.
            if (sslPinningEnabled) {
                is = ValidateUtils.getInputStream(mContext);
            }

            // All three client branches use the same timeouts and logging interceptor; they differ
            // only in whether a custom SSLSocketFactory is installed. The interceptor logs at BODY
            // level, but its Logger forwards messages to logReq only when Logg.isDebug() is true.
            if (is == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                if (Logg.isDebug()) {
                                    logReq("OkHttp", message);
                                }
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build();
            } else {
                // If the trust factory yields no socket factory, the client falls back to the
                // default TLS setup rather than failing.
                SslTrustFactory sslFactory = new SslTrustFactory(is);
                SSLSocketFactory sslSocketFactory = sslFactory.sslContextTrusted().getSocketFactory();
                if (sslSocketFactory != null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .sslSocketFactory(sslSocketFactory)
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    if (Logg.isDebug()) {
                                        logReq("OkHttp", message);
                                    }
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                } else {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    if (Logg.isDebug()) {
                                        logReq("OkHttp", message);
                                    }
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                }
            }

            // With cache on, a stored JSON copy goes to responseListener.cache and the network
            // request is still sent afterwards, so the listener can receive a cached result
            // followed by the live one.
            if (cache) {

                if (cacheName == null) {
                    cacheName = url;
                }

                CacheLibs.initCaching(mContext);

                CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                    @Override
                    public void onSuccess(String val) {
                        if (ValidateUtils.isJSONValid(val) != ValidateUtils.JSON_TYPE.Invalid) {
                            if (!cancel) {
                                if (Logg.isDebug()) {
                                    logReq("OkHttp Cache", val);
                                }

                                if (responseListener != null) {
                                    responseListener.cache(tag, val);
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


            // Without a network connection no request is built; the listener gets failure with
            // code 0, null headers and an empty body, the same values callFailure uses.
            if (NetUtil.isNetworkAvailable(mContext)) {
                build();
            } else {
                if (responseListener != null) {
                    responseListener.failure(tag, 0, null, "");
                }

                showDialog(false);
            }
        }
    }

    /**
     * Writes debug output through Logg after passing it through ValidateUtils.value; an
     * UnsupportedEncodingException is only printed, so logging never interrupts the request.
     */
    private void logReq(String api, String o) {

        try {
            Logg.l(api, ValidateUtils.value(o));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * A file set by postImage takes priority over httpMethod: the request is then always a
     * multipart POST built by postFile.
     */
    private void build() {

        if (image != null) {
            postFile();
        } else {
            switch (httpMethod) {
                case GET:
                    get();
                    break;
                case POST:
                    post(httpMethod);
                    break;
                // DELETE and PUT carry the params as a form body, the same way as POST.
                case DELETE:
                case PUT:
                    post(httpMethod);
                    break;
            }
        }
    }

    /**
     * Only headers and url are used; params are not sent with GET, so any query values must
     * already be in the url.
     */
    private void get() {

        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        builder.url(url);
        Request request = builder.build();
        run(request);
    }

    /**
     * Params become URL-encoded form fields; the method argument only chooses which
     * Request.Builder verb receives the same form body.
     */
    private void post(HttpMethod httpMethod) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (HttpParams.PartValue partValue : params.getKeyValueModels()) {
                formBody.add(partValue.getKey(), partValue.getValue());
            }
        }

        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builder.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        builder.url(url);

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
     * Wraps an asynchronous OkHttp call in an Observable delivered on the main thread to the
     * shared subscriber; the resulting Subscription is kept so the result handlers can
     * unsubscribe. The Call is not stored in the call field here, so Builder.disconnect cannot
     * cancel it at the network level.
     */
    private void run(final Request request) {
        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(final Subscriber<? super ResponseModel> subscriber) {
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On an SSL handshake failure the stored stream type is switched. From
                        // Input_2018_2021 it becomes Input_2015_2018 and execute runs again on the
                        // main thread after dismissing the progress dialog; from Input_2015_2018
                        // it is switched back and the error is reported. Two handshake failures in
                        // a row therefore give one retry, followed by the error.
                        if (e instanceof SSLHandshakeException) {
                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())) {
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
                                    @Override
                                    public void onHandler() {
                                        hideProgressDialog();
                                        execute();
                                    }
                                });
                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())) {
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);
                            } else {
                                subscriber.onError(e);
                            }
                        } else {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read fully into a String on OkHttp's callback thread; the
                        // live Response is also kept for later code checks.
                        responseModel = new ResponseModel(tag, response.code(), response.headers(), response.body().string(), response);
                        subscriber.onNext(responseModel);
                        subscriber.onCompleted();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Single observer shared by run and postFile; it hides the dialog, then either reports an
     * error, signals disconnect for a cancelled request, or stores the result fields and calls
     * callSuccess.
     */
    Observer<ResponseModel> subscriber = new Observer<ResponseModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showDialog(false);
            // SSL handshake errors go to callFailureSSL so the listener sees SSLErrorCode; every
            // other error is reported with code 0.
            if (e != null && e instanceof SSLHandshakeException) {
                callFailureSSL(e);
            } else {
                callFailure(e);
            }
        }

        @Override
        public void onNext(ResponseModel response) {
            showDialog(false);
            if (cancel) {
                if (responseListener != null) {
                    responseListener.disconnect();
                }
            } else {
                responseData = response.getResponse();
                mCode = response.getCode();
                mHeaders = response.getHeaders();
                mResult = response.getResult();

                callSuccess();
            }
        }
    };

    private void postFile() {
        final long totalSize = image.length();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (params != null) {
            for (HttpParams.PartValue partValue : params.getKeyValueModels()) {
                builder.addFormDataPart(partValue.getKey(), partValue.getValue());
            }
        }

        builder.addPart(
                Headers.of("Content-Disposition",
                        "form-data; name=\"" + key + "\"; filename=\"" + image.getName() + "\""),
                new CountingFileRequestBody(image, "image/*", new CountingFileRequestBody.ProgressListener() {
                    @Override
                    public void transferred(final long num) {
                        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
                            @Override
                            public void onHandler() {
                                float progress = ((float) num / totalSize) * 100;
                                if (responseListener != null) {
                                    responseListener.progress(num, totalSize, progress);
                                }
                            }
                        });
                    }
                }));

        // Headers are added after the POST body is set; the order does not change the request
        // OkHttp builds.
        Request.Builder builderRequest = new Request.Builder().url(url)
                .post(builder.build());

        if (headers != null) {
            for (HttpHeaders.HeaderValue partValue : headers.getKeyValueModels()) {
                builderRequest.addHeader(partValue.getKey(), partValue.getValue());
            }
        }

        Request request = builderRequest.build();

        call = client.newCall(request);

        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(final Subscriber<? super ResponseModel> subscriber) {

                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (e instanceof SSLHandshakeException) {
                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())) {
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
                                    @Override
                                    public void onHandler() {
                                        hideProgressDialog();
                                        execute();
                                    }
                                });
                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())) {
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);
                            } else {
                                subscriber.onError(e);
                            }
                        } else {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        responseModel = new ResponseModel(tag, response.code(), response.headers(), response.body().string(), response);
                        subscriber.onNext(responseModel);
                        subscriber.onCompleted();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Ends the subscription, then on the handler thread logs the error through ApiHelper.push and
     * calls both onFailure and failure(tag, 0, null, ""); an exception thrown by the listener is
     * caught and printed.
     */
    private void callFailure(final Throwable e) {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (responseListener != null) {
                    try {
                        ApiHelper.push(url, tag, e.getMessage(), 0);
                        responseListener.onFailure(tag, null);
                        responseListener.failure(tag, 0, null, "");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same sequence as callFailure, except failure receives SSLErrorCode (-999) instead of 0.
     */
    private void callFailureSSL(final Throwable e) {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (responseListener != null) {
                    try {
                        ApiHelper.push(url, tag, e.getMessage(), 0);
                        responseListener.onFailure(tag, null);
                        responseListener.failure(tag, SSLErrorCode, null, "");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Chooses the callback for a received response. No listener at all is called when
     * responseListener is null, including failureListener and errorListener, because every branch
     * sits inside that check.
     */
    private void callSuccess() {
        if (subscription != null) {
            subscription.unsubscribe();
        }

        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {

                // With custom codes, membership in customStatusCode replaces isSuccessful.
                // Example: codes {200, 404}: a 404 goes to successfully and is cached, while a 500
                // goes on to the error and failure checks.
                if (customStatusCode != null) {
                    boolean isCusStatusCode = false;

                    for (Integer code : customStatusCode) {
                        if (responseData.code() == code) {
                            isCusStatusCode = true;
                            break;
                        }
                    }

                    if (responseListener != null) {
                        if (isCusStatusCode) {
                            if (cancel) {
                                responseListener.disconnect();
                            } else {
                                putCaching(mResult);

                                responseListener.successfully(tag, mCode, mHeaders, mResult);
                            }
                        } else {
                            // Error order: a code listed in customErrorCode goes to errorListener
                            // and returns; otherwise failureListener is used if set, and
                            // responseListener.failure if not.
                            if (errorListener != null) {
                                boolean loadError = false;
                                if (customErrorCode != null) {
                                    for (Integer code : customErrorCode) {
                                        if (responseData.code() == code) {
                                            loadError = true;
                                            break;
                                        }
                                    }

                                    if (loadError) {
                                        if (cancel) {
                                            responseListener.disconnect();
                                        } else {
                                            errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);
                                        }
                                        return;
                                    }
                                }
                            }

                            if (failureListener != null) {
                                if (cancel) {
                                    responseListener.disconnect();
                                } else {
                                    failureListener.failure(tag, mCode, mHeaders, mResult);
                                }
                            } else {
                                if (cancel) {
                                    responseListener.disconnect();
                                } else {
                                    responseListener.failure(tag, mCode, mHeaders, mResult);
                                }
                            }
                        }
                    }
                } else {
                    // Here the cache write happens before the cancel check, so a cancelled
                    // successful response is still stored, and only this success path logs the
                    // result through ApiHelper.push.
                    if (responseListener != null) {
                        if (responseData.isSuccessful()) {
                            putCaching(mResult);

                            if (cancel) {
                                responseListener.disconnect();
                            } else {
                                ApiHelper.push(url, tag, mResult, mCode);
                                responseListener.successfully(tag, mCode, mHeaders, mResult);
                            }
                        } else {
                            if (errorListener != null) {
                                boolean loadError = false;
                                if (customErrorCode != null) {
                                    for (Integer code : customErrorCode) {
                                        if (responseData.code() == code) {
                                            loadError = true;
                                            break;
                                        }
                                    }

                                    if (loadError) {
                                        if (cancel) {
                                            responseListener.disconnect();
                                        } else {
                                            errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);
                                        }
                                        return;
                                    }
                                }
                            }

                            if (failureListener != null) {
                                if (cancel) {
                                    responseListener.disconnect();
                                } else {
                                    failureListener.failure(tag, mCode, mHeaders, mResult);
                                }
                            } else {
                                if (cancel) {
                                    responseListener.disconnect();
                                } else {
                                    responseListener.failure(tag, mCode, mHeaders, mResult);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the body under cacheName (defaulting to url) only when caching is on, the value is
     * longer than 6 characters and it parses as JSON; a short body such as "{}" is never stored.
     */
    private void putCaching(String value) {
        if (cache) {
            if (cacheName == null) {
                cacheName = url;
            }

            if (value != null && value.length() > 6) {
                if (ValidateUtils.isJSONValid(value) != ValidateUtils.JSON_TYPE.Invalid) {
                    CacheLibs.putObject(mContext, cacheName, value);
                }
            }
        }
    }

    /**
     * Dialogs are skipped entirely for file uploads. The default loading dialog is created once
     * and kept after dismiss, so later show calls with that type find it non-null and do not show
     * it again.
     */
    private void showDialog(boolean isShow) {

        if (image == null) {
            if (dialogType != null) {
                if (dialogType == BaseRequest.DialogType.DEFAULT_DIALOG_LOADING) {
                    if (isShow) {
                        if (dialog == null) {
                            dialog = ProgressDialogCustomUtils.getDialogProgress(mContext);
                            dialog.show();
                        }
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else if (dialogType == BaseRequest.DialogType.DARK_MODEL_DIALOG) {
                    if (isShow) {
                        showProgressDialog();
                    } else {
                        hideProgressDialog();
                    }
                } else if (dialogType == BaseRequest.DialogType.CUSTOM_DIALOG && dialog != null) {
                    if (isShow) {
                        dialog.show();
                    } else {
                        dialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Changes the dialog type for this request and then applies the show or hide at once.
     */
    public void showDialog(BaseRequest.DialogType dialogType, boolean isShow) {
        this.dialogType = dialogType;
        showDialog(isShow);
    }

    /**
     * Indeterminate and cancelable ProgressDialog; the reference is overwritten on each call, so
     * only the latest one can be dismissed by hideProgressDialog.
     */
    private void showProgressDialog() {
        if (mContext != null) {
            progressDialog = ProgressDialog.show(mContext, "", Res.getString(mContext, R.string.txt_please_wait), true, true);
        }
    }

    /**
     * Same dialog, but dismissing it, including by the user since it is cancelable, calls
     * eventDialog.close.
     */
    private void showProgressDialog(final EventDialog eventDialog) {
        if (mContext != null) {
            progressDialog = ProgressDialog.show(mContext, "", Res.getString(mContext, R.string.txt_please_wait), true, true);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    eventDialog.close();
                }
            });
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Does nothing unless cacheName is set, either from the Builder or by a cache step that
     * defaulted it to the url; delete errors are printed.
     */
    public void clearCache() {
        if (cacheName != null) {
            try {
                CacheLibs.deleteObject(mContext, cacheName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void destroy() {
        cancel();
    }

    public void disconnect() {
        cancel();
    }

    /**
     * Sets the flag and hides the dialog; the network call keeps running and its result ends in
     * responseListener.disconnect instead of the normal callbacks.
     */
    public void cancel() {
        cancel = true;
        showDialog(false);
    }

    /**
     * GET sends no body; POST, DELETE and PUT all send params as a form body.
     */
    public enum HttpMethod {
        GET, POST, DELETE, PUT
    }

    public String getUrl() {
        return url;
    }

    /**
     * Collects settings with chained setters; the older with-prefixed setters write the same
     * fields as their shorter forms, and build both creates and sends the request.
     */
    public static final class Builder {
        private Context mContext;
        private String cacheName;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpHeaders headers;
        private File image;
        private String key;
        private ResponseListener responseListener;
        private ErrorListener errorListener;
        private FailureListener failureListener;
        private CacheListener cacheListener;
        private Object progress;
        private Integer[] customStatusCode;
        private Integer[] customErrorCode;
        private String tag;

        private BaseRequest.DialogType dialogType = BaseRequest.DialogType.NONE;

        private boolean cacheOnly = false;

        /**
         * Zero leaves the shared static timeout unchanged when the request is created.
         */
        private int connectTimeOut = 0;
        private int writeTimeout = 0;
        private int readTimeout = 0;
        private boolean cache = false;
        private boolean sslPinningEnabled = false;
        private Dialog dialog;
        private InputStream is;

        private HttpRequest request;

        public Builder() {
        }

        public Builder(Context context, String url) {
            this.mContext = context;
            this.url = url;
        }

        public Builder(Context context, String url, HttpMethod method, ResponseListener listener) {
            this.mContext = context;
            this.url = url;
            this.httpMethod = method;
            this.responseListener = listener;
        }

        public Builder(Context context, String url, ResponseListener listener) {
            this.mContext = context;
            this.url = url;
            this.responseListener = listener;
        }

        @Deprecated
        public Builder withCacheName(String cacheName) {
            this.cacheName = cacheName;
            return this;
        }

        @Deprecated
        public Builder activity(Activity activity) {
            this.mContext = activity;
            return this;
        }

        @Deprecated
        public Builder withActivity(Activity activity) {
            this.mContext = activity;
            return this;
        }

        @Deprecated
        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        @Deprecated
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Deprecated
        public Builder withHttpMethod(HttpMethod method) {
            this.httpMethod = method;
            return this;
        }

        @Deprecated
        public Builder withParams(HttpParams params) {
            this.params = params;
            return this;
        }

        @Deprecated
        public Builder withHeaders(HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        @Deprecated
        public Builder withCallback(ResponseListener listener) {
            this.responseListener = listener;
            return this;
        }

        @Deprecated
        public Builder withCallback(FailureListener listener) {
            this.failureListener = listener;
            return this;
        }

        public Builder cacheName(String cacheName) {
            this.cacheName = cacheName;
            return this;
        }

        public Builder with(Activity activity) {
            this.mContext = activity;
            return this;
        }

        public Builder with(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        public Builder method(HttpMethod method) {
            this.httpMethod = method;
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        public Builder headers(HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Replaces the whole headers object with a single Authorization header, discarding any
         * headers set earlier; an empty token leaves headers unchanged, and a later headers call
         * discards the token header.
         */
        public Builder tokenHeader(String token){
            if (!ValidateUtils.empty(token)) {
                this.headers = new HttpHeaders().addPart("Authorization", "token " + token);
            }

            return this;
        }

        /**
         * Setting a file switches the request to a multipart upload regardless of method and
         * suppresses the loading dialog.
         */
        public Builder postImage(String key, File image) {
            this.key = key;
            this.image = image;
            return this;
        }

        public Builder callback(ResponseListener listener) {
            this.responseListener = listener;
            return this;
        }

        public Builder callback(CacheListener listener) {
            this.cacheListener = listener;
            return this;
        }

        public Builder callback(FailureListener listener) {
            this.failureListener = listener;
            return this;
        }

        /**
         * Sets the error listener, the progress object passed back to it, and the codes that
         * select it.
         */
        public Builder withCustomErrorCallback(ErrorListener val, Object progress, Integer... statusCode) {
            this.errorListener = val;
            this.progress = progress;
            this.customErrorCode = statusCode;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress, Integer... statusCode) {
            this.errorListener = val;
            this.progress = progress;
            this.customErrorCode = statusCode;
            return this;
        }

        /**
         * Leaves customErrorCode as it was, so without codes set elsewhere this listener is never
         * called.
         */
        public Builder withCustomErrorCallback(ErrorListener val, Object progress) {
            this.errorListener = val;
            this.progress = progress;
            return this;
        }

        public Builder customErrorCallback(ErrorListener val, Object progress) {
            this.errorListener = val;
            this.progress = progress;
            return this;
        }

        public Builder withStatusCode(Integer... statusCode) {
            this.customStatusCode = statusCode;
            return this;
        }

        public Builder customStatusCode(Integer... statusCode) {
            this.customStatusCode = statusCode;
            return this;
        }

        /**
         * Integer tags are stored as their decimal string, e.g. 7 becomes "7".
         */
        public Builder tag(int tag) {
            return tag(String.valueOf(tag));
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder connectTimeOut(int connectTimeOut) {
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        public Builder writeTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public Builder readTimeOut(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder cache() {
            cache(true);
            return this;
        }

        public Builder cache(boolean val) {
            this.cache = val;
            return this;
        }

        public Builder cacheOnly() {
            this.cacheOnly = true;
            return this;
        }

        public Builder dialog(BaseRequest.DialogType dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder customDialog(Dialog dialog) {
            this.dialogType = BaseRequest.DialogType.CUSTOM_DIALOG;
            this.dialog = dialog;
            return this;
        }

        public Builder sslContextFactory(InputStream is) {
            this.is = is;
            return this;
        }

        /**
         * Reads the user preference once, at the moment this setter is called.
         */
        public Builder sslPinning() {
            this.sslPinningEnabled = UserPref.Get.isSSLEnable();
            return this;
        }

        /**
         * Creating the HttpRequest sends it immediately, and the instance is kept for cancel and
         * disconnect.
         */
        public HttpRequest build() {
            request = new HttpRequest(this);
            return request;
        }

        /**
         * Requires build to have run first, since request is read without a null check.
         */
        public void cancel() {
            request.setCancel(true);
        }

        /**
         * Cancels the OkHttp call only when it was stored, which postFile does; for other requests
         * only the cancel flag is set.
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
