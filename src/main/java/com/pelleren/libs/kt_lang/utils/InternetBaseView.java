/*
 * Minimal view contract with only the connection alert and no progress hooks.
 */
package com.pelleren.libs.kt_lang.utils;

public interface InternetBaseView {
    /**
     *  Alert Internet
     */
    void alertInternet();
}
