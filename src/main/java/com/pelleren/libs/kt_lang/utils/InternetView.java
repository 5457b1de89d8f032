package com.pelleren.libs.kt_lang.utils;

/**
 * View contract for network screens: progress toggling plus an offline alert.
 */
public interface InternetView {
    /**
     *  Show Progress
     */
    void showProgress();

    /**
     *  Hide Progress
     */
    void hideProgress();

    /**
     *  Alert Internet
     */
    void alertInternet();
}
