/*
 * Connectivity view contract whose progress show and hide methods each take a LoadingType
 * argument, unlike InternetView.
 */
package com.pelleren.libs.kt_lang.utils;

import com.pelleren.libs.models.LoadingType;

public interface InternetViewV2 {
    /**
     *  Show Progress
     */
    void showProgress(LoadingType type);

    /**
     *  Hide Progress
     */
    void hideProgress(LoadingType type);

    /**
     *  Alert Internet
     */
    void alertInternet();
}
