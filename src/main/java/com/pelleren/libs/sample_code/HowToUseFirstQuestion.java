/*
 * Builds a one-page survey from a JSON literal with Gson and shows it with DialogFirstQuestions,
 * passing a base URL, a token and a boolean flag.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;

import com.pelleren.libs.first.question.DialogFirstQuestions;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.google.gson.Gson;

public class HowToUseFirstQuestion {
    private void howTo(Activity mActivity) {
        // The JSON describes a survey with id birthday and incorrect_limit 2, holding one
        // info_input page with a single date input. Its keys must match SurveyEntity's serialized
        // field names, or Gson leaves those fields unset.
        SurveyExtraModel.SurveyEntity result = new Gson().fromJson("\n" +
                "{\"incorrect_limit\":2,\"pages\":[{\"title\":\"กรุณาระบุวันเกิด\",\"type\":\"info_input\",\"fields\":[\"ระบุวันเกิด\"],\"fields_code\":[\"\"],\"hashtags\":[\"\"],\"inputs\":[{\"caption\":\"ระบุวันเกิด\",\"type\":\"date\",\"min_length\":\"5\",\"max_length\":\"5\",\"required\":false,\"answer\":true,\"direct_choice\":\"\",\"index\":0,\"image_url\":\"\",\"code\":\"\",\"hashtags\":\"\",\"call_number\":\"\",\"can_edit\":false}],\"answer\":0,\"order_by\":\"index_asc\",\"force_correct_answer\":\"false\",\"html_question\":\"\",\"pageNumber\":\"1\"}],\"id\":\"birthday\"}",
                SurveyExtraModel.SurveyEntity.class);

        DialogFirstQuestions.show(mActivity, "http://baseUrl/", "Token", result, true);
    }
}
