/*
 * Builds and runs one HTTP call with OkHttp and RxJava, set up through the nested Builder, whose
 * build() creates the request and starts it from the constructor. execute() checks the url and
 * context and appends a device_app_id query parameter. It then either answers from the local cache
 * alone, or builds an OkHttpClient (optionally with a socket factory made from an input stream)
 * and hands off to a GET, form-body or multipart sender. Each sender enqueues the call inside an
 * Observable that delivers on the Android main thread to the shared subscriber, which passes
 * status, headers and body to callSuccess or to a failure helper. These route the outcome to the
 * response, failure, error or cache listeners by status code, cache valid JSON bodies when caching
 * is on, and answer disconnect() instead on the response paths once cancelled.
 */
package com.pelleren.libs.v3.http.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pelleren.libs.dialog.EventDialog;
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
import com.pelleren.libs.v2.http.okhttp.BaseRequest;
import com.pelleren.libs.v2.http.okhttp.CountingFileRequestBody;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.http.okhttp.HttpParamsFile;
import com.pelleren.libs.v2.http.okhttp.SslTrustFactory;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance serves exactly one request: the constructor copies the builder's settings and
 * calls execute() at once, so the call is already in flight, or already answered from cache, when
 * Builder.build() returns. cacheName is inherited from BaseRequest; when caching, execute()
 * defaults it to the final url.
 */
public class HttpRequest extends BaseRequest {

    /**
     * Used for string resources, dialogs, cache initialisation, the network check and posting
     * callbacks through DeleyUtils.handler; execute() throws a RuntimeException when it is null.
     */
    private Context mContext;
    private String url;
    private HttpMethod httpMethod;
    private HttpParams params;
    private HttpParamsFile paramsImage;
    private HttpHeaders headers;
    private ResponseListener responseListener;
    private CacheListener cacheListener;
    private FailureListener failureListener;
    private ErrorListener errorListener;
    /**
     * Opaque value that is only handed back, unchanged, as an argument to errorListener.failure.
     */
    private Object progress;
    /**
     * When non-null, this list replaces response.isSuccessful() as the success test in
     * callSuccess.
     */
    private Integer[] customStatusCode;
    /**
     * Status codes sent to errorListener instead of the failure listeners; it has no effect while
     * errorListener is null.
     */
    private Integer[] customErrorCode;
    private String tag;
    private File image;
    private String key;
    private String mResult;
    /**
     * Certificate stream used to build the SSL socket factory. execute() replaces it with
     * ValidateUtils.getInputStream when sslPinningEnabled is set.
     */
    private InputStream is;
    /**
     * Code placed in the ResponseModel by callFailureSSL, so listeners can tell handshake failures
     * apart from other IO failures, which callFailure reports with code 0.
     */
    private int SSLErrorCode = -999;
    private boolean sslPinningEnabled;

    //dialog
    private BaseRequest.DialogType dialogType = BaseRequest.DialogType.NONE;
    /**
     * When true, execute() reads only the cache and never builds a client or touches the network.
     */
    private boolean cacheOnly = false;
    private Dialog dialog;

    //cache
    public boolean cache = false;
    /**
     * null means the facebook_app_id string resource is used instead; the value "none" suppresses
     * the query parameter altogether.
     */
    public String appId = null;

    /**
     * These timeouts, in seconds, are static and shared by every instance. The constructor
     * overwrites them with any non-zero builder value, and that value stays for later requests
     * that leave theirs at 0. For example, after one request uses readTimeOut(60), the next
     * request without it still reads with 60, not 30.
     */
    public static int connectTimeOut = 20;
    public static int writeTimeout = 20;
    public static int readTimeout = 30;

    /**
     * Rebuilt on every execute(), including the rerun after an SSL handshake retry.
     */
    private OkHttpClient client;
    /**
     * Assigned only by postFile, so Builder.disconnect can cancel the network call only for
     * multipart uploads; for the other methods it only sets the cancel flag.
     */
    private Call call;
    private Response responseData;
    /**
     * Kept so callSuccess, callFailure and callFailureSSL can unsubscribe once a result has been
     * handled.
     */
    private Subscription subscription;
    private Headers mHeaders;
    private ProgressDialog progressDialog;
    /**
     * Written on the OkHttp callback thread just before onNext emits the same object.
     */
    private ResponseModel responseModel;
    /**
     * Set by cancel(), destroy(), disconnect() and the Builder's cancel methods. It suppresses
     * delivery on the response paths but does not abort the HTTP call by itself.
     */
    private boolean cancel;
    /**
     * Status code of the last response, copied in onNext and read by getResponseModel and
     * errorListener.failure.
     */
    private int mCode = 0;

    public enum HttpMethod {
        GET,
        POST,
        DELETE,
        PUT,
        PATCH;
    }

    /**
     * A builder timeout of 0 means "keep the current static value". setCancel(false) comes before
     * execute() so that the request starts uncancelled, and execute() runs inside the constructor,
     * so building is the same as sending.
     */
    public HttpRequest(Builder builder) {
        this.cacheName = builder.cacheName;
        this.mContext = builder.mContext;
        this.url = builder.url;
        this.httpMethod = builder.httpMethod;
        this.params = builder.params;
        this.headers = builder.headers;
        this.image = builder.image;
        this.paramsImage = builder.paramsImage;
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
        this.sslPinningEnabled = builder.sslPinningEnabled;
        this.dialogType = builder.dialogType;
        this.dialog = builder.dialog;
        this.appId = builder.appId;
        if (builder.connectTimeOut != 0){
            connectTimeOut = builder.connectTimeOut;
        }
        if (builder.writeTimeout != 0){
            writeTimeout = builder.writeTimeout;
        }
        if (builder.readTimeout != 0){
            readTimeout = builder.readTimeout;
        }
        setCancel(false);
        execute();
    }

    /**
     * Runs once from the constructor and again on the first SSL handshake failure. A null or empty
     * url and a null context throw a RuntimeException before any dialog is shown; a missing method
     * falls back to GET, a missing tag to an empty string, and missing params to an empty set.
     */
    public void execute() {
        if (url == null)
            throw new RuntimeException("Url not null");
        if (ValidateUtils.empty(url))
            throw new RuntimeException("Url not empty");
        if (mContext == null)
            throw new RuntimeException("Activity or Context not null");
        if (params == null)
            params = new HttpParams();
        if (httpMethod == null)
            httpMethod = HttpMethod.GET;
        if (tag == null)
            tag = "";

        // Shown before any branch is chosen; the cache-only, offline and failure branches below
        // each hide it again, and network results hide it in the subscriber.
        showDialog(true);

        // check appId
        if (appId != null) {
            // Worked example with appId "42": "/list" becomes "/list?device_app_id=42", and
            // "/list?page=2" becomes "/list?page=2&device_app_id=42". On a rerun the url already
            // holds "?" and device_app_id, so nothing is added twice.
            if (!ValidateUtils.value(appId).equals("none")) {
                if (url.contains("?")) {
                    if (!url.contains("device_app_id")) {
                        url += "&" + "device_app_id" + "=" + appId;
                    }
                } else {
                    url += "?" + "device_app_id" + "=" + appId;
                }
            }
        } else {
            // add appId to url
            if (!mContext.getString(R.string.facebook_app_id).equals("empty")) {
                if (url.contains("?")) {
                    if (!url.contains("device_app_id")) {
                        url += "&" + "device_app_id" + "=" + mContext.getString(R.string.facebook_app_id);
                    }
                } else {
                    url += "?" + "device_app_id" + "=" + mContext.getString(R.string.facebook_app_id);
                }
            }
        }

        // Check OnlyCache
        if (cacheOnly){
            // The default key is the url with device_app_id added above, the key
            // putCaching() uses.
            // Cache-only loads never reach the network and never write the cache.
            if (cacheName == null){
                cacheName = url;
            }
            CacheLibs.initCaching(mContext);
            // A cache-only result goes only to cacheListener, never to responseListener; a stored
            // value that fails the JSON check is dropped without any callback, and read errors are
            // only printed.
            CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                @Override
                public void onSuccess(String result) {
                    ValidateUtils.JSON_TYPE json_type = ValidateUtils.isJSONValid(result);
                    if (json_type != ValidateUtils.JSON_TYPE.Invalid) {
                        if (!cancel) {
                            if (Logg.isDebug()) logReq("OkHttp Cache", result);
                            if (cacheListener != null)
                                cacheListener.cache(tag, result);
                        }
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    ex.printStackTrace();
                }
            });
            showDialog(false);
        }else {
            // check SSLPinning
            if (sslPinningEnabled) {
                is = ValidateUtils.getInputStream(mContext);
            }
            // Three client shapes share the same timeouts and logging interceptor: no stream gives
            // the default TLS setup, a stream with a usable factory gives that factory, and a
            // stream whose factory comes back null falls back to the default. The interceptor logs
            // bodies only when Logg.isDebug() is true.
            if (is == null) {
                client = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                            @Override
                            public void log(String message) {
                                if (Logg.isDebug()) logReq("OkHttp", message);
                            }
                        }).setLevel(HttpLoggingInterceptor.Level.BODY))
                        .build();
            } else {
                SslTrustFactory sslTrustFactory = new SslTrustFactory(is);
                SSLSocketFactory sslSocketFactory = sslTrustFactory.sslContextTrusted().getSocketFactory();
                if (sslSocketFactory != null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .sslSocketFactory(sslSocketFactory)
                            .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                                @Override
                                public void log(String message) {
                                    if (Logg.isDebug()) logReq("OkHttp", message);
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
                                    if (Logg.isDebug()) logReq("OkHttp", message);
                                }
                            }).setLevel(HttpLoggingInterceptor.Level.BODY))
                            .build();
                }
            }

            // check cache
            if (cache) {
                if (cacheName == null) cacheName = url;
                CacheLibs.initCaching(mContext);
                if (NetUtil.isNetworkAvailable(mContext)) {
                    CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                        @Override
                        public void onSuccess(String result) {
                            ValidateUtils.JSON_TYPE json_type = ValidateUtils.isJSONValid(result);
                            if (json_type != ValidateUtils.JSON_TYPE.Invalid) {
                                if (!cancel) {
                                    if (Logg.isDebug()) logReq("OkHttp Cache", result);
                                    if (responseListener != null) {
                                        ResponseModel responseModel = new ResponseModel(ResponseModel.Type.Cache, tag, result);
                                        responseModel.setParams(params);
                                        responseModel.setUrl(url);
                                        responseListener.cache(responseModel);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                } else {
                    // Offline with a cached copy, that copy is delivered through
                    // responseListener.successfully, still tagged Type.Cache, so the listener sees
                    // it as the final result.
                    if (CacheLibs.isExists(cacheName)) {
                        CacheLibs.getObject(cacheName, new CacheLibs.addOnListenerGet() {
                            @Override
                            public void onSuccess(String result) {
                                ValidateUtils.JSON_TYPE json_type = ValidateUtils.isJSONValid(result);
                                if (json_type != ValidateUtils.JSON_TYPE.Invalid) {
                                    if (!cancel) {
                                        if (Logg.isDebug()) logReq("OkHttp Cache", result);
                                        if (responseListener != null) {
                                            ResponseModel responseModel = new ResponseModel(ResponseModel.Type.Cache, tag, result);
                                            responseModel.setParams(params);
                                            responseModel.setUrl(url);
                                            responseListener.successfully(responseModel);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                        // Stop here: the offline cached result is final, and the network check below
                        // would only find no network.
                        showDialog(false);
                        return;
                    } else {
                        // Offline with nothing cached, the failure is reported here. The network check
                        // below then skips its own NoConnection report because cache is set.
                        showDialog(false);
                        if (responseListener != null) {
                            ResponseModel responseModel = new ResponseModel(ResponseModel.Type.NoConnection, tag, "");
                            responseModel.setParams(params);
                            responseModel.setUrl(url);
                            responseListener.failure(responseModel);
                        }
                    }
                }
            }

            // Outcomes by case: online runs build(); offline without caching reports NoConnection
            // here; offline with caching has already either returned or reported NoConnection
            // above, so it does nothing more.
            if (NetUtil.isNetworkAvailable(mContext)) {
                build();
            } else {
                if (!cache) {
                    if (responseListener != null){
                        ResponseModel responseModel = new ResponseModel(ResponseModel.Type.NoConnection, tag, "");
                        responseModel.setParams(params);
                        responseModel.setUrl(url);
                        responseListener.failure(responseModel);
                    }
                    showDialog(false);
                }
            }
        }
    }

    /**
     * The checked exception from ValidateUtils.value is only printed, so logging can never
     * interrupt a request.
     */
    private void logReq(String tag, String str) {
        try {
            Logg.l(tag, ValidateUtils.value(str));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any file input forces a multipart POST whatever httpMethod says; for example, PUT combined
     * with postImage still goes out as POST.
     */
    private void build() {
        // Check Type Image file
        if (image != null || paramsImage != null) {
            postFile();
        } else {
            // Check Method Type
            switch (httpMethod) {
                case GET:
                    get();
                    break;
                case POST:
                case DELETE:
                case PATCH:
                case PUT:
                    post(httpMethod);
                    break;
            }
        }
    }

    //Method Serivce GET
    private void get() {
        // Only headers and the url are used; params are not added to a GET, so query values must
        // already be in the url. addHeader keeps repeated header names rather than replacing them.
        Request.Builder builder = new Request.Builder();
        //set headers
        if (headers != null)
            for (HttpHeaders.HeaderValue valuePair : headers.getKeyValueModels()) {
                builder.addHeader(valuePair.getKey(), valuePair.getValue());
            }
        //set url
        builder.url(url);
        Request request = builder.build();
        run(request);
    }

    //Method Serivce POST
    private void post(HttpMethod httpMethod) {
        // Params become a url-encoded form body, and DELETE, PATCH and PUT carry it as well. Empty
        // params give an empty form body rather than no body.
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null)
            for (HttpParams.PartValue valuePair : params.getKeyValueModels()) {
                formBody.add(valuePair.getKey(), valuePair.getValue());
            }
        //set headers
        Request.Builder builder = new Request.Builder();
        if (headers != null)
            for (HttpHeaders.HeaderValue valuePair : headers.getKeyValueModels()) {
                builder.addHeader(valuePair.getKey(), valuePair.getValue());
            }
        //set url
        builder.url(url);
        // The method decides only which builder verb attaches the same form body; GET never
        // reaches here because build() sends it to get().
        switch (httpMethod) {
            case POST:
                builder.post(formBody.build());
                break;
            case DELETE:
                builder.delete(formBody.build());
                break;
            case PATCH:
                builder.patch(formBody.build());
                break;
            case PUT:
                builder.put(formBody.build());
                break;
        }
        Request request = builder.build();
        run(request);
    }

    /**
     * OkHttp runs the enqueued call on its own dispatcher threads, and observeOn moves the
     * subscriber's callbacks to the Android main thread, where dialogs and listeners are touched.
     */
    private void run(Request request) {
        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(Subscriber<? super ResponseModel> subscriber) {
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Handshake retry, traced: if ServiceUtils reports Input_2018_2021, the
                        // type is switched to Input_2015_2018, and execute() reruns through the
                        // handler without emitting an error, so only the rerun reports. If that
                        // rerun fails the handshake too, the type reads Input_2015_2018, is
                        // switched back, and the error reaches callFailureSSL.
                        if (e instanceof SSLHandshakeException){
                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())){
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                DeleyUtils.handler(mContext, () -> {
                                    hideProgressDialog();
                                    execute();
                                });
                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())){
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);
                            } else {
                                subscriber.onError(e);
                            }
                        }else {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // body().string() reads the whole body into memory and closes it, so the
                        // Response kept in the model can no longer be read for its body.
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

    //Method Upload/Multipart
    private void postFile() {
        // Builds a multipart/form-data body: plain params first as text parts, then the file
        // parts.
        MultipartBody.Builder multipart = new MultipartBody.Builder();
        multipart.setType(MultipartBody.FORM);
        if (params != null)
            for (HttpParams.PartValue valuePair : params.getKeyValueModels()) {
                multipart.addFormDataPart(valuePair.getKey(), valuePair.getValue());
            }
        // paramsImage takes precedence, and a single postImage file is ignored whenever it is set.
        // Zero-length files are skipped, and a part without a media type string is created with a
        // null MediaType.
        if (paramsImage != null){
            for (HttpParamsFile.PartValue valuePair : paramsImage.getKeyValueModels()) {
                if (valuePair.getValue().length() > 0) {
                    MediaType mediaType = null;
                    if (valuePair.getMediaType() != null)
                        mediaType = MediaType.parse(valuePair.getMediaType());
                    multipart.addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"" + valuePair.getKey() + "\"; " +
                                    "filename=\"" + valuePair.getValue().getName() + "\""),
                            RequestBody.create(mediaType, valuePair.getValue()));
                }
            }
        }else {
            // Only this single-image path reports upload progress; totalSize is set here and read
            // by the progress callback below.
            if (image != null && image.length() > 0) {
                totalSize = image.length();
                multipart.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"; " +
                                "filename=\"" + image.getName() + "\""),
                        new CountingFileRequestBody(image, "image/*", new CountingFileRequestBody.ProgressListener() {
                            @Override
                            public void transferred(final long num) {
                                DeleyUtils.handler(mContext, () -> {
                                    // Percentage as a float: 512 bytes sent of 2048 gives 512 /
                                    // 2048 * 100 = 25.0. totalSize cannot be 0 here, because this
                                    // branch needs image.length() > 0.
                                    float mProgress = ((float) num / totalSize * 100);
                                    if (responseListener != null)
                                        responseListener.progress(num, totalSize, mProgress);
                                });
                            }
                        }));
            }
        }
        //set url, body and headers
        Request.Builder builder = new Request
                .Builder()
                .url(url)
                .post(multipart.build());
        // Headers are added after the url and body, which is fine because Request.Builder accepts
        // them in any order before build().
        if (headers != null)
            for (HttpHeaders.HeaderValue valuePair : headers.getKeyValueModels()) {
                builder.addHeader(valuePair.getKey(), valuePair.getValue());
            }
        Request request = builder.build();
        // Stored in the field, unlike run(), so Builder.disconnect can cancel this upload at the
        // network level.
        call = client.newCall(request);

        // Same handshake-retry and emit logic as run(), but it enqueues the stored call instead of
        // creating a new one.
        subscription = Observable.create(new Observable.OnSubscribe<ResponseModel>() {
            @Override
            public void call(Subscriber<? super ResponseModel> subscriber) {
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (e instanceof SSLHandshakeException){
                            if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2018_2021.toString())){
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2015_2018);
                                DeleyUtils.handler(mContext, () -> {
                                    hideProgressDialog();
                                    execute();
                                });
                            } else if (ServiceUtils.getInputStreamType(mContext).equals(InputStreamType.Input_2015_2018.toString())){
                                ServiceUtils.setInputStreamType(mContext, InputStreamType.Input_2018_2021);
                                subscriber.onError(e);
                            } else {
                                subscriber.onError(e);
                            }
                        }else {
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

    // check Response
    Observer<ResponseModel> subscriber = new Observer<ResponseModel>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            // Hides the dialog first, then tells SSL handshake failures apart from other errors so
            // that they carry SSLErrorCode instead of code 0.
            showDialog(false);
            if (throwable != null && throwable instanceof SSLHandshakeException) {
                callFailureSSL(throwable);
            }else {
                callFailure(throwable);
            }
        }

        @Override
        public void onNext(ResponseModel response) {
            showDialog(false);
            // A result that arrives after cancel() is swallowed: only disconnect() is called, and
            // nothing is cached.
            if (cancel) {
                if (responseListener != null)
                    responseListener.disconnect();
                return;
            }
            // Copies the response into fields that callSuccess and getResponseModel read later,
            // after the handler post.
            responseData = response.getResponse();
            mCode = response.getCode();
            mHeaders = response.getHeaders();
            mResult = response.getResult();
            callSuccess();
        }
    };

    // Call Failure response
    private void callFailure(final Throwable e) {
        // Failures skip the cancel check and always reach responseListener.failure with code 0 and
        // an empty result; exceptions thrown by the listener are caught and printed.
        if (subscription != null)
            subscription.unsubscribe();
        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (responseListener != null) {
                    try {
                        ResponseModel responseModel = new ResponseModel(tag, 0, "");
                        responseModel.setParams(params);
                        responseModel.setUrl(url);
                        responseListener.failure(responseModel);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same as callFailure except that the code is SSLErrorCode, so listeners can react to a
     * handshake failure in particular.
     */
    private void callFailureSSL(final Throwable e) {
        if (subscription != null)
            subscription.unsubscribe();
        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (responseListener != null) {
                    try {
                        ResponseModel responseModel = new ResponseModel(tag, SSLErrorCode, "");
                        responseModel.setParams(params);
                        responseModel.setUrl(url);
                        responseListener.failure(responseModel);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

    // Call Success response
    private void callSuccess() {
        // Listener calls are posted through DeleyUtils.handler rather than made inline. Every
        // delivery below needs responseListener to be non-null, even when the target is
        // errorListener or failureListener.
        if (subscription != null)
            subscription.unsubscribe();
        DeleyUtils.handler(mContext, new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                boolean isCustomStatusCode = false;
                // Custom success, worked through: with customStatusCode(200, 409), a 409 is cached
                // and passed to successfully, while a 201 goes down the failure path even though
                // isSuccessful() would be true.
                if (customStatusCode != null) {
                    for (Integer code : customStatusCode) {
                        if (responseData.code() == code) {
                            isCustomStatusCode = true;
                            break;
                        }
                    }
                    if (responseListener != null) {
                        if (isCustomStatusCode) {
                            if (cancel) {
                                responseListener.disconnect();
                                return;
                            }
                            putCaching(mResult);
                            responseListener.successfully(getResponseModel());
                        } else {
                            // A code found in customErrorCode goes to errorListener with the raw
                            // code, headers and body; otherwise failureListener is used if set, or
                            // else responseListener.failure.
                            if (errorListener != null) {
                                boolean isCustom = false;
                                if (customErrorCode != null) {
                                    for (Integer code : customErrorCode) {
                                        if (responseData.code() == code) {
                                            isCustom = true;
                                            break;
                                        }
                                    }
                                    if (isCustom) {
                                        if (cancel) {
                                            responseListener.disconnect();
                                            return;
                                        }
                                        errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);
                                        return;
                                    }
                                }
                            }
                            if (failureListener != null) {
                                if (cancel) {
                                    responseListener.disconnect();
                                    return;
                                }
                                failureListener.failure(getResponseModel());
                            } else {
                                if (cancel) {
                                    responseListener.disconnect();
                                    return;
                                }
                                responseListener.failure(getResponseModel());
                            }
                        }
                    }
                    // Ends the custom-code branch so the default isSuccessful() branch below never
                    // runs for the same response.
                    return;
                }

                if (responseListener != null) {
                    if (responseData.isSuccessful()) {
                        // On this path the body is cached before the cancel check, so a cancelled
                        // request can still update the cache; the custom-code path above checks
                        // cancel first.
                        putCaching(mResult);
                        if (cancel) {
                            responseListener.disconnect();
                            return;
                        }
                        responseListener.successfully(getResponseModel());
                    } else {
                        if (errorListener != null) {
                            boolean isCustom = false;
                            if (customErrorCode != null) {
                                for (Integer code : customErrorCode) {
                                    if (responseData.code() == code) {
                                        isCustom = true;
                                        break;
                                    }
                                }
                                if (isCustom) {
                                    if (cancel) {
                                        responseListener.disconnect();
                                        return;
                                    }
                                    errorListener.failure(tag, mCode, mHeaders, mResult, progress, mContext);
                                    return;
                                }
                            }
                        }
                        if (failureListener != null) {
                            if (cancel) {
                                responseListener.disconnect();
                                return;
                            }
                            failureListener.failure(getResponseModel());
                        } else {
                            if (cancel) {
                                responseListener.disconnect();
                                return;
                            }
                            responseListener.failure(getResponseModel());
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores only non-null bodies that pass the JSON check, under cacheName, defaulting to the url
     * that already includes device_app_id. An invalid body leaves any earlier entry in place.
     */
    private void putCaching(String result) {
        if (cache) {
            if (cacheName == null) cacheName = url;
            if (result != null) {
                ValidateUtils.JSON_TYPE json_type = ValidateUtils.isJSONValid(result);
                if (json_type != ValidateUtils.JSON_TYPE.Invalid) {
                    CacheLibs.putObject(mContext, cacheName, result);
                }
            }
        }
    }

    /**
     * No dialog is ever shown for a single-image upload (image non-null), whatever dialogType
     * says. A null dialogType or NONE also does nothing.
     */
    private void showDialog(boolean isShow) {
        if (image != null) return;
        if (dialogType == null) return;
        if (dialogType == BaseRequest.DialogType.DEFAULT_DIALOG_LOADING) {
            if (isShow) {
                // The default loading dialog is created once per instance; later show calls while
                // the field is non-null do not create or show another.
                if (dialog == null) {
                    dialog = ProgressDialogCustomUtils.getDialogProgress(mContext);
                    dialog.show();
                }
            } else {
                if (dialog != null)
                    dialog.dismiss();
            }
        } else if (dialogType == BaseRequest.DialogType.DARK_MODEL_DIALOG) {
            if (isShow)
                showProgressDialog();
            else
                hideProgressDialog();
        } else if (dialogType == BaseRequest.DialogType.CUSTOM_DIALOG) {
            // A custom dialog is only shown and dismissed; the caller owns it and it is never
            // replaced here.
            if (dialog != null) {
                if (isShow)
                    dialog.show();
                else
                    dialog.dismiss();
            }
        }
    }

    /**
     * Public entry that changes dialogType for this request before showing or hiding, so later
     * automatic hides use the new type.
     */
    public void showDialog(BaseRequest.DialogType dialogType, boolean isShow) {
        this.dialogType = dialogType;
        showDialog(isShow);
    }

    private void showProgressDialog() {
        // Cancelable is true, so the user can dismiss this dialog with back; that does not cancel
        // the request.
        if (mContext != null)
            progressDialog = ProgressDialog.show(mContext, "", Res.getString(mContext, R.string.txt_please_wait), true, true);
    }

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
        // Only the DARK_MODEL_DIALOG progress dialog is held in this field; the other dialog types
        // are unaffected.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Deletes the entry under cacheName. It does nothing if cacheName was never set, for example
     * when neither caching nor a cacheName was requested; delete errors are printed.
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
     * Marks the request cancelled and hides the dialog. It leaves the HTTP call running, so a
     * result may still arrive and is then turned into disconnect(). destroy() and disconnect()
     * behave exactly the same.
     */
    public void cancel() {
        cancel = true;
        showDialog(false);
    }

    /**
     * Fresh model built from the copied fields plus the request's params, url and headers; the raw
     * OkHttp Response is not included.
     */
    private ResponseModel getResponseModel() {
        ResponseModel responseModel = new ResponseModel(tag, mCode, mHeaders, mResult);
        responseModel.setParams(params);
        responseModel.setUrl(url);
        responseModel.setBuzzHeaders(headers);
        return responseModel;
    }

    //Service
    public static final class Builder {
        private String cacheName;
        private Context mContext;
        private String url;
        private HttpMethod httpMethod;
        private HttpParams params;
        private HttpParamsFile paramsImage;
        private HttpHeaders headers;
        private ResponseListener responseListener;
        private CacheListener cacheListener;
        private FailureListener failureListener;
        private ErrorListener errorListener;
        private Object progress;
        private Integer[] customStatusCode;
        private Integer[] customErrorCode;
        private String tag;
        private File image;
        private String key;
        private InputStream is;

        private Dialog dialog;
        private BaseRequest.DialogType dialogType = BaseRequest.DialogType.NONE;
        private boolean cacheOnly = false;
        private HttpRequest request;

        /**
         * 0 means "not set": the request then keeps the shared static timeout.
         */
        private int connectTimeOut = 0;
        private int writeTimeout = 0;
        private int readTimeout = 0;
        private boolean cache = false;
        private String appId = null;
        private boolean sslPinningEnabled = false;

        public Builder() {
        }

        /**
         * The method is left null here, so execute() falls back to GET.
         */
        public Builder(Context context, String url) {
            mContext = context;
            this.url = url;
        }

        public Builder(Context context, String url, HttpMethod httpMethod, final ResponseListener response) {
            mContext = context;
            this.url = url;
            this.httpMethod = httpMethod;
            this.responseListener = response;
        }

        public Builder(Context context, String url, final ResponseListener response) {
            mContext = context;
            this.url = url;
            this.responseListener = response;
        }

        @Deprecated
        //Use method #cacheName
        public Builder withCacheName(String cacheName) {
            this.cacheName = cacheName;
            return this;
        }

        @Deprecated
        //Use method #with
        public com.pelleren.libs.v3.http.okhttp.HttpRequest.Builder activity(Activity activity) {
            this.mContext = activity;
            return this;
        }

        @Deprecated
        //Use method #with
        public Builder withActivity(Activity activity) {
            this.mContext = activity;
            return this;
        }

        @Deprecated
        //Use method #load
        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        @Deprecated
        //Use method #load
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        @Deprecated
        //Use method #method
        public Builder withHttpMethod(HttpMethod httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        @Deprecated
        //Use method #params
        public Builder withParams(HttpParams params) {
            this.params = params;
            return this;
        }

        @Deprecated
        //Use method #headers
        public Builder withHeaders(HttpHeaders headers) {
            this.headers = headers;
            return this;
        }

        @Deprecated
        //Use method #callback
        public Builder withCallback(final ResponseListener response) {
            this.responseListener = response;
            return this;
        }

        @Deprecated
        //Use method #callback
        public Builder withCallback(final FailureListener failure) {
            this.failureListener = failure;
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

        public Builder method(HttpMethod httpMethod) {
            this.httpMethod = httpMethod;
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

        public Builder tokenHeader(String token){
            // Replaces the whole headers object with one Authorization header, "token " plus the
            // value, dropping any headers set earlier; calling headers() afterwards drops the
            // token. An empty token leaves headers unchanged.
            if (!ValidateUtils.empty(token))
                this.headers = new HttpHeaders().addPart("Authorization", "token " + token);
            return this;
        }

        public Builder postImage(String key, File image) {
            // Sending a single image also turns off every loading dialog for this request (see
            // showDialog).
            this.key = key;
            this.image = image;
            return this;
        }

        public Builder MultipartFormData(HttpParamsFile paramsFile) {
            // When set, this list is used instead of any postImage file.
            this.paramsImage = paramsFile;
            return this;
        }

        public Builder callback(final ResponseListener response) {
            this.responseListener = response;
            return this;
        }
        public Builder callback(final CacheListener cache) {
            this.cacheListener = cache;
            return this;
        }
        public Builder callback(final FailureListener failure) {
            this.failureListener = failure;
            return this;
        }

        public Builder withCustomErrorCallback(final ErrorListener response, Object progress, Integer... statusCodes) {
            // The varargs codes decide which responses reach this listener; calling it with no
            // codes passes an empty array, so nothing matches.
            this.errorListener = response;
            this.progress = progress;
            this.customErrorCode = statusCodes;
            return this;
        }

        public Builder customErrorCallback(final ErrorListener response, Object progress, Integer... statusCodes) {
            this.errorListener = response;
            this.progress = progress;
            this.customErrorCode = statusCodes;
            return this;
        }

        public Builder withCustomErrorCallback(final ErrorListener response, Object progress) {
            // Leaves customErrorCode as it was, so this listener fires only if status codes were
            // given through another call.
            this.errorListener = response;
            this.progress = progress;
            return this;
        }

        public Builder customErrorCallback(final ErrorListener response, Object progress) {
            this.errorListener = response;
            this.progress = progress;
            return this;
        }

        public Builder withStatusCode(Integer... customStatusCode) {
            // Switches success detection to this list; see callSuccess for how unlisted 2xx codes
            // are then treated.
            this.customStatusCode = customStatusCode;
            return this;
        }

        public Builder customStatusCode(Integer... customStatusCode) {
            this.customStatusCode = customStatusCode;
            return this;
        }

        public Builder tag(int tag) {
            return tag(String.valueOf(tag));
        }
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder connectTimeOut(int connectTimeOut) {
            // These write into the shared static timeouts once the request is built, affecting
            // later requests too.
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

        public Builder cache(boolean b) {
            // Enables both reading the cached copy before or instead of the network and writing
            // valid JSON results back.
            cache = b;
            return this;
        }

        public Builder appId(String appId){
            this.appId = appId;
            return this;
        }

        public Builder cacheOnly() {
            // Takes precedence over cache(): execute() checks cacheOnly first and returns the
            // cached value only through the CacheListener.
            cacheOnly = true;
            return this;
        }

        public Builder dialog(BaseRequest.DialogType dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder customDialog(Dialog dialog) {
            // Also sets the type to CUSTOM_DIALOG; a later dialog(type) call changes the type but
            // keeps this dialog stored.
            this.dialogType = BaseRequest.DialogType.CUSTOM_DIALOG;
            this.dialog = dialog;
            return this;
        }

        public Builder sslContextFactory(InputStream is) {
            // Ignored if sslPinning() enabled pinning, because execute() then loads its own
            // stream.
            this.is = is;
            return this;
        }

        public Builder sslPinning() {
            // Reads the preference when this method is called, not when the request runs; if the
            // preference is off, pinning stays disabled.
            this.sslPinningEnabled = UserPref.Get.isSSLEnable();
            return this;
        }

        public HttpRequest build() {
            // Constructing the request sends it, so the returned object is already running.
            request = new HttpRequest(this);
            return request;
        }

        public void cancel() {
            // Sets only the flag; unlike HttpRequest.cancel(), it leaves any dialog showing until
            // the result or failure arrives.
            request.setCancel(true);
        }

        public void disconnect() {
            // Cancels the stored OkHttp call when there is one (multipart uploads only) and marks
            // the request cancelled; does nothing if build() was never called.
            if (request != null) {
                if (request.call != null) {
                    request.call.cancel();
                }
                request.setCancel(true);
            }
        }
    }

    /*Utils*/
    public String getUrl() {
        // Returns the url after execute() has run, so it includes any appended device_app_id
        // parameter.
        return url;
    }

    //Utils
    long totalSize = 0;
}
