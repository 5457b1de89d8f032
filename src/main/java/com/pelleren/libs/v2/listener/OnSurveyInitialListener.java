/*
 * Single-method callback that receives a page index as an int.
 */
package com.pelleren.libs.v2.listener;

public interface OnSurveyInitialListener {

    void onPageSuccess(int pageIndex);

}
