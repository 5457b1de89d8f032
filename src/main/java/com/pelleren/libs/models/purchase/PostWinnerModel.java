/*
 * Carries a winner-check result, built from JSON by Gson through parse. The JSON keys must match
 * the capitalized field names exactly.
 */
package com.pelleren.libs.models.purchase;

import com.google.gson.Gson;

public class PostWinnerModel {
    private String Serial;
    private boolean HasWinner;
    private String WinnerMessage;
    private boolean IsWinner;

    public String getSerial() {
        return Serial;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setHasWinner(boolean HasWinner) {
        this.HasWinner = HasWinner;
    }

    public void setWinnerMessage(String WinnerMessage) {
        this.WinnerMessage = WinnerMessage;
    }

    public void setIsWinner(boolean IsWinner) {
        this.IsWinner = IsWinner;
    }

    public boolean isHasWinner() {
        return HasWinner;
    }

    public String getWinnerMessage() {
        return WinnerMessage;
    }

    public boolean isWinner() {
        return IsWinner;
    }

    /**
     * Creates a fresh Gson on each call. Keys missing from the JSON leave fields at null or false,
     * and malformed JSON throws a JsonSyntaxException.
     */
    public static PostWinnerModel parse(String json) {
        return new Gson().fromJson(json, PostWinnerModel.class);
    }
}
