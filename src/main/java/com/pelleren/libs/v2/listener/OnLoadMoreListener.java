/*
 * Single-method callback with no arguments and no result, usable as a lambda.
 */
package com.pelleren.libs.v2.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
