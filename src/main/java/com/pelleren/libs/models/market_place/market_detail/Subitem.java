/*
 * Holds one sub-option nested under a Style. It has the same value, points, price, campaignId,
 * name, quantity and itemCountSold keys, plus a type key. Gson fills the private fields through
 * the @SerializedName constants, and the getters and setters only read and write them, with no
 * checks. Int fields left out of the payload read as 0, and String fields as null.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

public class Subitem {
    private static final String FIELD_VALUE = "value";
    private static final String FIELD_TYPE = "type";
    /**
     * Bound to the field named points, which unlike the others has no m prefix. The JSON key comes
     * from this constant, so renaming that field does not change parsing.
     */
    private static final String FIELD_POINTS = "points";
    private static final String FIELD_PRICE = "price";
    private static final String FIELD_CAMPAIGN_ID = "campaignId";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_QUANTITY = "quantity";
    private static final String FIELD_ITEM_COUNT_SOLD = "itemCountSold";

    //Store value variable
    @SerializedName(FIELD_VALUE)
    private String mValue;
    //Store type variable
    @SerializedName(FIELD_TYPE)
    private String mType;
    //Store points variable
    @SerializedName(FIELD_POINTS)
    private int points;
    //Store price variable
    @SerializedName(FIELD_PRICE)
    private int mPrice;
    //Store campaignId variable
    @SerializedName(FIELD_CAMPAIGN_ID)
    private String mCampaignId;
    //Store name variable
    @SerializedName(FIELD_NAME)
    private String mName;
    //Store quantity variable
    @SerializedName(FIELD_QUANTITY)
    private int mQuantity;
    //Store itemCountSold variable
    @SerializedName(FIELD_ITEM_COUNT_SOLD)
    private int mItemCountSold;

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public String getValue() {
        return mValue;
    }


    public void setValue(String value) {
        this.mValue = value;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int poString) {
        this.points = poString;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        this.mPrice = price;
    }

    /**
     * Returns 0 when the payload omits itemCountSold; toString does not include this value.
     */
    public int getItemCountSold() {
        return mItemCountSold;
    }

    public void setItemCountSold(int itemCountSold) {
        this.mItemCountSold = itemCountSold;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    public void setCampaignId(String campaignId) {
        this.mCampaignId = campaignId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @Override
    public String toString() {
        // Prints points under the label poString and any null String field as null; itemCountSold
        // is left out.
        return
                "value = " + mValue +
                        ", type = " + mType +
                        ", poString = " + points +
                        ", price = " + mPrice +
                        ", campaignId = " + mCampaignId +
                        ", name = " + mName +
                        ", quantity = " + mQuantity;
    }
}
