/*
 * Dialog event base: close is required; show, submit and failure default to no-ops.
 */
package com.pelleren.libs.dialog;

import okhttp3.Headers;

public abstract class EventDialog {
    public abstract void close();
    public void show(){}
    public void submit(){}
    public void failure(String tag, int code, Headers headers, String result){}
}
