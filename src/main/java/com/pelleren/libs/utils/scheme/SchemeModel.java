package com.pelleren.libs.utils.scheme;

/**
 * One query parameter of a scheme url; the value is null when the url lacks the key.
 */
public class SchemeModel {

    private final String key;
    private final String value;

    public SchemeModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }
}
