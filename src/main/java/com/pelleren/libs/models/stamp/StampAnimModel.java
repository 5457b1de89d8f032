/*
 * Mutable holder for one stamp entry: an id, a check flag, a stamp URL, an int current value, a
 * double sec value and an animate flag. Nothing here reads or derives the values, and the
 * constructors differ only in which fields they set.
 */
package com.pelleren.libs.models.stamp;

public class StampAnimModel {

    private String id;
    /**
     * Starts false, and only the six-argument constructor or setAnimate changes it.
     */
    private boolean isAnimate = false;

    private boolean check;
    private String stampUrl;
    private int current;
    private double sec;


    public StampAnimModel() {
    }

    /**
     * Leaves isAnimate at its false default.
     */
    public StampAnimModel(String id, boolean check, String stampUrl, int current, double sec) {
        this.id = id;
        this.check = check;
        this.stampUrl = stampUrl;
        this.current = current;
        this.sec = sec;
    }

    public StampAnimModel(String id, boolean check, String stampUrl, int current, double sec, boolean isAnimate) {
        this.id = id;
        this.check = check;
        this.stampUrl = stampUrl;
        this.current = current;
        this.sec = sec;
        this.isAnimate = isAnimate;
    }

    /**
     * The no-argument constructor leaves id null, but this one sets it to an empty string, so code
     * comparing ids sees "" rather than null.
     */
    public StampAnimModel(boolean check, String stampUrl, int current, double sec) {
        this.check = check;
        this.stampUrl = stampUrl;
        this.current = current;
        this.sec = sec;
        this.id = "";
    }


    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStampUrl() {
        return stampUrl;
    }

    public void setStampUrl(String stampUrl) {
        this.stampUrl = stampUrl;
    }

    public double getSec() {
        return sec;
    }

    public void setSec(double sec) {
        this.sec = sec;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isAnimate() {
        return isAnimate;
    }

    public void setAnimate(boolean animate) {
        isAnimate = animate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
