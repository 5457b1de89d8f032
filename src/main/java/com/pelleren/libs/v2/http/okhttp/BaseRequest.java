/*
 * Holds a public cache name and the choices of loading dialog for requests.
 */
package com.pelleren.libs.v2.http.okhttp;

public class BaseRequest {

    public String cacheName;

    public enum DialogType {
        DEFAULT_DIALOG_LOADING,
        DARK_MODEL_DIALOG,
        CUSTOM_DIALOG,
        NONE
    }

}
