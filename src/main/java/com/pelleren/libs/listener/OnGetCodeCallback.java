/*
 * Reports whether obtaining a code succeeded, along with the code itself.
 */
package com.pelleren.libs.listener;

public interface OnGetCodeCallback {
    void result(boolean isSuccess, String code);
}
