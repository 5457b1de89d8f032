/*
 * Holds one public long, activetime, defaulting to 0, also reachable through accessors.
 */
package com.pelleren.libs.models.survey;

public class Info3Model {
    public long activetime;
    public long getActivetime() {
        return activetime;
    }
    public void setActivetime(long activetime) {
        this.activetime = activetime;
    }

}
