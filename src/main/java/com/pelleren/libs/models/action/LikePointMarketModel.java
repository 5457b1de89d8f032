/*
 * Holds a like count, a count of people who liked, and a nested BuzzeBeesPointModel, built from
 * JSON by parseItem; Gson matches JSON keys to field names exactly, so the keys must be Like,
 * PeopleLike and buzzebees with that casing.
 */
package com.pelleren.libs.models.action;

import com.google.gson.Gson;

public class LikePointMarketModel
{
    private int Like;
    private int PeopleLike;
    private BuzzeBeesPointModel buzzebees;

    public void setPeopleLike(int PeopleLike) {
        this.PeopleLike = PeopleLike;
    }

    public void setLike(int Like) {
        this.Like = Like;
    }

    public void setBuzzebees(BuzzeBeesPointModel buzzebees) {
        this.buzzebees = buzzebees;
    }

    public int getPeopleLike() {
        return PeopleLike;
    }

    public int getLike() {
        return Like;
    }

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }
    /**
     * A key missing from the JSON leaves its int at 0 and buzzebees at null, while malformed text
     * makes Gson throw an unchecked JsonSyntaxException.
     */
    public static LikePointMarketModel parseItem(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, LikePointMarketModel.class);
    }
}
