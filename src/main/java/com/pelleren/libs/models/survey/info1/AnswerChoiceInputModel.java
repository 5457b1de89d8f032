/*
 * Holds one int and one string as a plain mutable bean. The no-argument constructor leaves them at
 * 0 and null, and each setter overwrites its field without any check.
 */
package com.pelleren.libs.models.survey.info1;

public class AnswerChoiceInputModel {

    private int answer;
    private String choice_input;

    public AnswerChoiceInputModel() {
    }

    public AnswerChoiceInputModel(int answer, String choice_input) {
        this.answer = answer;
        this.choice_input = choice_input;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public String getChoice_input() {
        return choice_input;
    }

    public void setChoice_input(String choice_input) {
        this.choice_input = choice_input;
    }
}
