/*
 * Wraps one outcome of an HTTP call, cache read or upload step for callers: a tag, status code,
 * headers, body text and a Type saying where it came from. Each constructor fills a different
 * subset, so the fields it skips stay null or 0. getError turns the body into an ErrorDialogModel
 * and falls back to an empty one whenever the body is not a JSON object.
 */
package com.pelleren.libs.models.request;

import com.pelleren.libs.models.error.ErrorDialogModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.google.gson.Gson;

import okhttp3.Headers;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ResponseModel {
    private String token;
    private String url;
    private HttpParams params;
    private String tag;
    private int code;
    private Headers headers;
    private HttpHeaders buzzHeaders;
    private String result;
    private Response response;
    private Type type;
    private ErrorDialogModel error;
    private Long uploadSize;
    private Long totalUploadSize;
    private Float progress;

    public ResponseModel() {
    }

    /**
     * Unlike the next two constructors, this one leaves type null and keeps the raw okhttp
     * Response.
     */
    public ResponseModel(String tag, int code, Headers headers, String result, Response response) {
        this.tag = tag;
        this.code = code;
        this.headers = headers;
        this.result = result;
        this.response = response;
    }

    public ResponseModel(String tag, int code, Headers headers, String result) {
        this.tag = tag;
        this.code = code;
        this.headers = headers;
        this.result = result;
        this.type = Type.Network;
    }

    public ResponseModel(String tag, int code, String result) {
        this.tag = tag;
        this.code = code;
        this.result = result;
        this.type = Type.Network;
    }

    public ResponseModel(Type type, String tag, String result) {
        this.tag = tag;
        this.result = result;
        this.type = type;
    }

    /**
     * The type argument only chooses the tag: Cache sets it to "cache", and any other value leaves
     * tag null.
     */
    public ResponseModel(Type type, int code, Headers headers, String result) {
        this.code = code;
        this.headers = headers;
        this.result = result;
        if (type == Type.Cache)
            this.tag = "cache";

    }

    /**
     * Builds an upload progress event. progress is stored as passed and is not derived from the
     * two sizes, so 50 of 200 bytes does not produce 0.25 here.
     */
    public ResponseModel(Long uploadSize, Long totalUploadSize, Float progress) {
        this.uploadSize = uploadSize;
        this.totalUploadSize = totalUploadSize;
        this.progress = progress;
        this.type = Type.Progress;
        this.tag = "progress";
    }

    public HttpHeaders getBuzzHeaders() {
        // Returns a new empty HttpHeaders when none was set, so callers need no null check. That
        // new object is not stored, so changes made to it are lost.
        return buzzHeaders == null ? new HttpHeaders() : buzzHeaders;
    }

    public void setBuzzHeaders(HttpHeaders buzzHeaders) {
        this.buzzHeaders = buzzHeaders;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpParams getParams() {
        return params;
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public String getResult() {
        return ValidateUtils.value(result);
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static ResponseModel parseResponse(String data) {
        return new Gson().fromJson(data, ResponseModel.class);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public ErrorDialogModel getError() {
        if (result != null) {
            try {
                // nextValue reads only the leading value, so the shape of the body decides the
                // branch. "{...}" goes to Gson, while "[1]" or plain text such as Not found yields
                // an empty model.
                Object obj = new JSONTokener(result).nextValue();
                if (obj instanceof JSONObject)
                    error = new Gson().fromJson(result, ErrorDialogModel.class);
                else
                    error = new ErrorDialogModel();
            } catch (JSONException e) {
                // Malformed text, such as a lone opening brace, lands here and also yields an
                // empty model.
                e.printStackTrace();
                error = new ErrorDialogModel();
            }

        } else {
            error = new ErrorDialogModel();
        }
        // Each call re-parses result and overwrites the error field, so a later setResult is
        // reflected on the next call.
        return error;
    }

    public Long getUploadSize() {
        return uploadSize;
    }

    public Long getTotalUploadSize() {
        return totalUploadSize;
    }

    public Float getProgress() {
        return progress;
    }
    /**
     * The constructors here set Network, Progress or a passed-in value. The other constants reach
     * a model through the (Type, tag, result) constructor or setType.
     */
    public enum Type {
        Cache,
        Network,
        Progress,
        NoConnection,
        None;
    }

}
