/*
 * Item callback that takes a view, its position and an isLike flag.
 */
package com.pelleren.libs.v2.listener;

import android.view.View;

public interface OnTabLikeItemListener {

    void onTabLikeItemListener(View view, int position, boolean isLike);

}
