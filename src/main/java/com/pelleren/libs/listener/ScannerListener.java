package com.pelleren.libs.listener;

/**
 * Reports whether a scan succeeded, together with the scanned code.
 */
public interface ScannerListener {
    void result(boolean isSuccess, String scanCode);
}
