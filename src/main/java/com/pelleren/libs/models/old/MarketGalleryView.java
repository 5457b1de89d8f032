/*
 * Carries one gallery entry read from an org.json object. The constructor pulls five string values
 * by key through JsonUtil.getString, and plain accessors then read or replace them. Serializable
 * lets the whole entry be passed or stored as one object.
 */
package com.pelleren.libs.models.old;

import java.io.Serializable;

import org.json.JSONObject;

public class MarketGalleryView implements Serializable {

    public String ID;
    public String CampaignID;
    public String Caption;
    public String ImageUrl;
    /**
     * The empty-string initializer runs before the constructor body, which then overwrites it with
     * whatever JsonUtil.getString returns for the FullImageUrl key.
     */
    public String FullImageUrl = "";

    /**
     * Each field is filled from the JSON key spelled exactly like the field.
     */
    public MarketGalleryView(JSONObject jsonObject){
        ID = JsonUtil.getString(jsonObject, "ID");
        CampaignID = JsonUtil.getString(jsonObject, "CampaignID");
        Caption = JsonUtil.getString(jsonObject, "Caption");
        ImageUrl = JsonUtil.getString(jsonObject, "ImageUrl");
        FullImageUrl = JsonUtil.getString(jsonObject, "FullImageUrl");
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCampaignID() {
        return CampaignID;
    }

    public void setCampaignID(String campaignID) {
        CampaignID = campaignID;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getFullImageUrl() {
        return FullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        FullImageUrl = fullImageUrl;
    }
}
