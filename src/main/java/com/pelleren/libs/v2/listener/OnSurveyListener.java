/*
 * Single-method callback that is handed a SubmitSurveyModel when invoked.
 */
package com.pelleren.libs.v2.listener;

import com.pelleren.libs.models.survey.survey.SubmitSurveyModel;

public interface OnSurveyListener {

     void onEnd(SubmitSurveyModel model);

}
