package com.pelleren.libs.models.survey.event;

/**
 * Bus event posted by the "other" field of a checkbox page; clear asks the page to reset its
 * checkboxes and text.
 */
public class EventCheckboxWithOtherModel {
    private boolean clear;

    public EventCheckboxWithOtherModel(boolean clear) {
        this.clear = clear;
    }

    public boolean isClear() {
        return clear;
    }
}
