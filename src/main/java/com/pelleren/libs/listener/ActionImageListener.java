/*
 * Reports whether an image action succeeded, along with the related URL.
 */
package com.pelleren.libs.listener;

public interface ActionImageListener {
    void result(final boolean isSuccess, String url);
}
