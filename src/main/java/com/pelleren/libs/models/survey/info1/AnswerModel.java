package com.pelleren.libs.models.survey.info1;

/**
 * A single-choice page's answer: the chosen input index.
 */
public class AnswerModel {
    private int answer;

    public AnswerModel(int answer) {
        this.answer = answer;
    }

    public int getAnswer() {
        return answer;
    }
}
