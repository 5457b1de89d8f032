/*
 * Pairs a list of integers with one free string in a plain mutable bean.
 */
package com.pelleren.libs.models.survey.info1;

import java.util.ArrayList;

public class CheckboxWithOtherModel {

    private ArrayList<Integer> check_box;
    private String check_box_input;

    public CheckboxWithOtherModel() {
    }

    /**
     * The list is stored by reference, not copied, so the caller and this model share it. Either
     * field may be null, since the no-argument constructor leaves both unset.
     */
    public CheckboxWithOtherModel(ArrayList<Integer> check_box, String check_box_input) {
        this.check_box = check_box;
        this.check_box_input = check_box_input;
    }

    public ArrayList<Integer> getCheck_box() {
        return check_box;
    }

    public void setCheck_box(ArrayList<Integer> check_box) {
        this.check_box = check_box;
    }

    public String getCheck_box_input() {
        return check_box_input;
    }

    public void setCheck_box_input(String check_box_input) {
        this.check_box_input = check_box_input;
    }
}
