/*
 * Holds one activetime value as a long; the public field and the getter and setter all read and
 * write that same field.
 */
package com.pelleren.libs.models.survey.info3;

public class ActiveTimeModel {
    public long activetime;

    /**
     * Leaves activetime at 0 until it is assigned.
     */
    public ActiveTimeModel(){

    }

    public ActiveTimeModel(long activetime) {
        this.activetime = activetime;
    }

    public long getActivetime() {
        return activetime;
    }

    public void setActivetime(long activetime) {
        this.activetime = activetime;
    }
}
