/*
 * Holds a single flag. GenerateInfo1Model adds an instance built with true for pages absent from
 * the back stack.
 */
package com.pelleren.libs.models.survey.info1;

public class SurveyPassModel {

    private boolean survey_pass;

    public SurveyPassModel() {
    }

    public SurveyPassModel(boolean survey_pass) {
        this.survey_pass = survey_pass;
    }

    public boolean isSurvey_pass() {
        return survey_pass;
    }

    public void setSurvey_pass(boolean survey_pass) {
        this.survey_pass = survey_pass;
    }
}
