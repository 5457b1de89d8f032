package com.pelleren.libs.v2.http.okhttp;

import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

/**
 * Ordered list of request headers. Duplicate names are kept as separate headers, in insertion
 * order.
 */
public class HttpHeaders {

    ArrayList<HeaderValue> keyValueModels;

    public HttpHeaders() {
        keyValueModels = new ArrayList<>();
    }

    public static class HeaderValue {
        String key, value;

        public HeaderValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public HttpHeaders addPart(String key, String value) {
        keyValueModels.add(new HeaderValue(ValidateUtils.value(key), ValidateUtils.value(value)));
        return this;
    }

    public ArrayList<HeaderValue> getKeyValueModels() {
        return keyValueModels;
    }
}
