/*
 * Pairs a points value with a time value, both read by Gson as Strings from the points and time
 * keys, with no parsing or checks. The points key is held in mPoString, and toString prints it
 * under that same label.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

public class UpdatedPoint {

    private static final String FIELD_POINTS = "points";
    private static final String FIELD_TIME = "time";

    //Store poString variable
    @SerializedName(FIELD_POINTS)
    private String mPoString;

    //Store time variable
    @SerializedName(FIELD_TIME)
    private String mTime;

    public void setPoString(String poString) {
        this.mPoString = poString;
    }

    public String getPoString() {
        return mPoString;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public String getTime() {
        return mTime;
    }

    @Override
    public String toString() {
        return
                "poString = " + mPoString +
                        ", time = " + mTime;
    }
}
