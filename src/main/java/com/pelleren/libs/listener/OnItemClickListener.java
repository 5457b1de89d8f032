/*
 * Untyped item-click callback; unlike OnClickItemCallback, data arrives as an Object.
 */
package com.pelleren.libs.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, Object data);
}
