package com.pelleren.libs.models.helper;

import com.pelleren.libs.bus.BusProvider;

/**
 * One finished request (url, tag, result text and HTTP code, 0 on failure), posted on the bus for
 * the API helper dialog.
 */
public class ApiHelper {

    private final String url;
    private final String tag;
    private final String result;
    private final int code;

    public ApiHelper(String url, String tag, String result, int code) {
        this.url = url;
        this.tag = tag;
        this.result = result;
        this.code = code;
    }

    /**
     * Must be called on the main thread, as the bus delivers there.
     */
    public static void push(String url, String tag, String result, int code) {
        BusProvider.getInstance().post(new ApiHelper(url, tag, result, code));
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }
}
