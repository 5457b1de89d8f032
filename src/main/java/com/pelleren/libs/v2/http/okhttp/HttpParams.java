/*
 * Collects form fields as ordered key/value string pairs. addPart returns this so that calls
 * chain. build() and getKeyValueModels() return the same live list, so parts added later still
 * show in it. Duplicate keys are kept as separate entries.
 */
package com.pelleren.libs.v2.http.okhttp;

import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

public class HttpParams {

    ArrayList<PartValue> keyValueModels;

    public HttpParams() {
        keyValueModels = new ArrayList<>();
    }

    public static class PartValue {
        String key, value;

        public PartValue(String key, String value) {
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

    /**
     * Both key and value pass through ValidateUtils.value, so any Object value is stored as the
     * String it returns.
     */
    public HttpParams addPart(String key, Object value) {
        keyValueModels.add(new PartValue(ValidateUtils.value(key)
                , ValidateUtils.value(value)));
        return this;
    }

    public ArrayList<PartValue> getKeyValueModels() {
        return keyValueModels;
    }

    public ArrayList<PartValue> build() {
        return keyValueModels;
    }

}
