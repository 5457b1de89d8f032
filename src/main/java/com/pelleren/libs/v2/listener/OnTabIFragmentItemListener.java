/*
 * Item callback that takes the view, its position and an isQuestion flag.
 */
package com.pelleren.libs.v2.listener;

import android.view.View;

public interface OnTabIFragmentItemListener {

    void onTabItemListener(View view, int position, boolean isQuestion);

}
