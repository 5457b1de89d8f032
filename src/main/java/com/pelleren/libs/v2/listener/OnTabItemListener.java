/*
 * Item callback that takes only a view and its position.
 */
package com.pelleren.libs.v2.listener;

import android.view.View;

public interface OnTabItemListener {

    void onTabItemListener(View view, int position);

}
