/*
 * Wraps one list of integers. The constructor and setter keep the caller's list itself rather than
 * a copy, so later changes to that list show through the getter.
 */
package com.pelleren.libs.models.survey.info1;

import java.util.ArrayList;

public class CheckboxModel {

    private ArrayList<Integer> check_box;

    public CheckboxModel() {
    }

    public CheckboxModel(ArrayList<Integer> check_box) {
        this.check_box = check_box;
    }

    public ArrayList<Integer> getcheck_box() {
        return check_box;
    }

    public void setcheck_box(ArrayList<Integer> check_box) {
        this.check_box = check_box;
    }
}
