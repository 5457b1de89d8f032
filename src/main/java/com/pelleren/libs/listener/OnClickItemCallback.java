/*
 * Typed item-click callback that passes the view, its position and the data.
 */
package com.pelleren.libs.listener;

import android.view.View;

public interface OnClickItemCallback<T> {
    void onClick(View view, int position, T data);
}
