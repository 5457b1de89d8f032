/*
 * Holds an id, a condition string and a nested BuzzeBeesPointModel, filled from JSON by parseItem
 * through Gson, which matches keys to the field names exactly.
 */
package com.pelleren.libs.models.action;

import com.google.gson.Gson;

public class SharePointMarketModel
{


    private String id;
    private String condition;
    private BuzzeBeesPointModel buzzebees;

    public void setId(String id) {
        this.id = id;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setBuzzebees(BuzzeBeesPointModel buzzebees) {
        this.buzzebees = buzzebees;
    }

    public String getId() {
        return id;
    }

    public String getCondition() {
        return condition;
    }

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
    /**
     * A fresh Gson is built on every call; any key absent from the JSON leaves that field null,
     * and malformed text throws an unchecked JsonSyntaxException.
     */
    public static SharePointMarketModel parseItem(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, SharePointMarketModel.class);
    }
}
