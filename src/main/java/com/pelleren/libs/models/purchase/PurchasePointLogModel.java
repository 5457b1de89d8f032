/*
 * Maps one points-log entry from JSON: parse reads a single object, and parses reads an array of
 * entries into a list. Each field carries a @SerializedName equal to its own name, so a Java field
 * can be renamed without changing the JSON key it reads. The getters and setters only read and
 * write fields and play no part in Gson parsing.
 */
package com.pelleren.libs.models.purchase;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PurchasePointLogModel {

    @SerializedName("RowKey")
    private String RowKey;
    @SerializedName("UserId")
    private String UserId;
    @SerializedName("Info")
    private String Info;
    @SerializedName("Detail")
    private String Detail;
    @SerializedName("Points")
    private int Points;
    @SerializedName("Type")
    private String Type;
    /**
     * The timestamp is an int, so a fractional value, or one beyond int range, makes Gson throw
     * JsonSyntaxException and fails the whole parse.
     */
    @SerializedName("Timestamp")
    private int Timestamp;
    @SerializedName("CampaignId")
    private String CampaignId;
    @SerializedName("CampaignName")
    private String CampaignName;
    @SerializedName("Message")
    private String Message;

    /**
     * Returns null for null or empty input. A JSON array at the top level throws
     * JsonSyntaxException here; use parses for arrays.
     */
    public static PurchasePointLogModel parse(String json){
        return new Gson().fromJson(json, PurchasePointLogModel.class);
    }

    public static ArrayList<PurchasePointLogModel> parses(String json){
        // The TypeToken keeps PurchasePointLogModel as the element type, so list entries become
        // model objects and not LinkedTreeMap maps.
        Type listType = new TypeToken<ArrayList<PurchasePointLogModel>>(){}.getType();
        return new Gson().fromJson(json,listType);
    }

    public String getRowKey() {
        return RowKey;
    }

    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getCampaignId() {
        return CampaignId;
    }

    public void setCampaignId(String campaignId) {
        CampaignId = campaignId;
    }

    public String getCampaignName() {
        return CampaignName;
    }

    public void setCampaignName(String campaignName) {
        CampaignName = campaignName;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
