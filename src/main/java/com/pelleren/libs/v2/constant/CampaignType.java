/*
 * Maps each campaign kind to a fixed integer code, returned as an int or as its decimal string; no
 * constant uses 12, 14 or 15.
 */
package com.pelleren.libs.v2.constant;

public enum CampaignType {
    DRAW(0),
    FREE(1),
    DEAL(2),
    BUY(3),
    BID(4),
    SURVEY(5),
    SURVEY_INSTALL(6),
    BOOKING(7),
    INTERFACE(8),
    EVENTS(9),
    MEDIA(10),
    TOPUP(11),
    EWALLET(13),
    NEWS(16);

    private final int value;

    CampaignType(final int newValue) {
        this.value = newValue;
    }

    public int value() {
        return value;
    }

    public String stringVal() {
        return String.valueOf(value);
    }
}
