/*
 * Receives the position index of an item when it is viewed.
 */
package com.pelleren.libs.listener;

public interface CallbackAdapterAnalyticsView {
    void onView(int pos);
}
