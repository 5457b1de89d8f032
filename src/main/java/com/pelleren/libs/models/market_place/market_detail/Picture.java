/*
 * Holds one picture record that Gson reads from JSON, matching each @SerializedName key to its
 * private field by reflection, so parsing does not need the setters. All six values are kept as
 * Strings with no checking or conversion, and a key missing from the payload leaves its field
 * null. The getters return exactly what was parsed or last set, and toString joins the values for
 * logging.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

public class Picture {

    /**
     * These constants are the JSON keys. Renaming a constant changes which key binds, while
     * renaming its field does not. Gson skips static fields, so the constants themselves are never
     * serialized.
     */
    private static final String FIELD_IMAGE_URL = "ImageUrl";
    private static final String FIELD_ID = "ID";
    private static final String FIELD_CAMPAIGN_ID = "CampaignID";
    private static final String FIELD_FULL_IMAGE_URL = "FullImageUrl";
    private static final String FIELD_SEQUENCE = "Sequence";
    private static final String FIELD_CAPTION = "Caption";

    //Store image url variable
    @SerializedName(FIELD_IMAGE_URL)
    private String mImageUrl;

    //Store id variable
    @SerializedName(FIELD_ID)
    private String mID;

    //Store campaignId variable
    @SerializedName(FIELD_CAMPAIGN_ID)
    private String mCampaignID;

    //Store fullImageUrl variable
    @SerializedName(FIELD_FULL_IMAGE_URL)
    private String mFullImageUrl;

    //Store sequence variable
    @SerializedName(FIELD_SEQUENCE)
    private String mSequence;

    //Store caption variable
    @SerializedName(FIELD_CAPTION)
    private String mCaption;

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setID(String iD) {
        this.mID = iD;
    }

    public String getID() {
        return mID;
    }

    public void setCampaignID(String campaignID) {
        this.mCampaignID = campaignID;
    }

    public String getCampaignID() {
        return mCampaignID;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.mFullImageUrl = fullImageUrl;
    }

    public String getFullImageUrl() {
        return mFullImageUrl;
    }

    public void setSequence(String sequence) {
        this.mSequence = sequence;
    }

    /**
     * Sequence is text, so comparing two values as Strings puts "10" before "2"; parse it to a
     * number first when ordering.
     */
    public String getSequence() {
        return mSequence;
    }

    public void setCaption(String caption) {
        this.mCaption = caption;
    }

    public String getCaption() {
        return mCaption;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, and the labels are lower camel case rather than
        // the JSON keys.
        return
                "imageUrl = " + mImageUrl +
                        ", iD = " + mID +
                        ", campaignID = " + mCampaignID +
                        ", fullImageUrl = " + mFullImageUrl +
                        ", sequence = " + mSequence +
                        ", caption = " + mCaption;
    }
}
