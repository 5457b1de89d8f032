/*
 * Holds a result, a code, a code format and an expiry number from a card response, parsed from
 * JSON either directly or from the text stored under a named key in an outer object.
 */
package com.pelleren.libs.models.card;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoCardWalletModel {

    private String result;
    private String code;
    private int expirein;
    private String code_format;

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getExpirein() {
        return this.expirein;
    }

    public void setExpirein(int expirein) {
        this.expirein = expirein;
    }

    public String getCode_format() {
        return this.code_format;
    }

    public void setCode_format(String code_format) {
        this.code_format = code_format;
    }
    public static InfoCardWalletModel parseInfoCard(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, InfoCardWalletModel.class);
    }
    /**
     * The outer text is read with org.json and the value under key is then parsed by Gson; for an
     * outer object whose "card" member holds the text {"code":"A1","expirein":30}, key "card"
     * gives code A1 and expirein 30.
     */
    public static InfoCardWalletModel parseInfoCards(String json, String key) {
        InfoCardWalletModel infoCardWalletModel = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
            Gson gson = new Gson();
            infoCardWalletModel = gson.fromJson(jsonObject.getString(key), InfoCardWalletModel.class);
        } catch (JSONException e) {
            // A JSONException from bad outer JSON or a missing key only prints a stack trace, so
            // the method returns null, while a Gson parse failure is not caught here.
            e.printStackTrace();
        }

        return infoCardWalletModel;

    }
}
