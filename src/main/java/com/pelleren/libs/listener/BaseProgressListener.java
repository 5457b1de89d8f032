/*
 * Progress show and hide hooks that several result callbacks in this package extend.
 */
package com.pelleren.libs.listener;

public interface BaseProgressListener {
    void showProgress();
    void hideProgress();
}
