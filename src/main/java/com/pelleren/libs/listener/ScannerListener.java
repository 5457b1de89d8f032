package com.pelleren.libs.listener;

/**
 * Reports whether a scan succeeded, together with a type string.
 */
public interface ScannerListener {
    void result(boolean isSuccess, String type);
}
