/*
 * Holds one list of strings. The constructor and setter store the given list itself, and the
 * getter returns that same list.
 */
package com.pelleren.libs.models.survey.info1;

import java.util.ArrayList;

public class InputModel {

    private ArrayList<String> inputs;

    public InputModel() {
    }

    public InputModel(ArrayList<String> input) {
        this.inputs = input;
    }

    public ArrayList<String> getInput() {
        return inputs;
    }

    public void setInput(ArrayList<String> input) {
        this.inputs = input;
    }
}
