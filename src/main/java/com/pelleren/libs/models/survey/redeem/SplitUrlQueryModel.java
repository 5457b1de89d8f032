/*
 * Holds a header string and a values string, both null until filled through setHeader and
 * setVelues.
 */
package com.pelleren.libs.models.survey.redeem;

public class SplitUrlQueryModel {
    private String header;
    private String values;

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Writes the field that getValues returns; callers must use this exact method name to set it.
     */
    public void setVelues(String valeues) {
        this.values = valeues;
    }

    public String getHeader() {
        return header;
    }

    public String getValues() {
        return values;
    }
}
