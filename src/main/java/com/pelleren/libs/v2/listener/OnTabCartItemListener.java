/*
 * Item callback that takes the view, its position and an extra int q.
 */
package com.pelleren.libs.v2.listener;

import android.view.View;

public interface OnTabCartItemListener {

    void onTabItemListener(View view, int position, int q);

}
