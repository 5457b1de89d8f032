/*
 * Describes one style option of a campaign as Gson reads it: @SerializedName keys map onto the
 * private fields, and the subitems key becomes a list of Subitem objects. The number fields are
 * int, so a missing key leaves 0, while a missing text or list key leaves null. The only logic is
 * getNameEn, which can fall back to the plain name, plus toString for logging.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Style {
    private static final String FIELD_POINTS = "points";
    private static final String FIELD_VALUE = "value";
    private static final String FIELD_SUBITEMS = "subitems";
    private static final String FIELD_PRICE = "price";
    private static final String FIELD_CAMPAIGN_ID = "campaignId";
    private static final String FIELD_NAME = "name";
    private static final String FIELD_NAME_EN = "name_en";
    private static final String FIELD_QUANTITY = "quantity";
    private static final String FIELD_ITEM_COUNT_SOLD = "itemCountSold";

    //Store value variable
    @SerializedName(FIELD_VALUE)
    private String mValue;

    //Store points variable
    @SerializedName(FIELD_POINTS)
    private int mPoints;

    //Store subitems variable
    @SerializedName(FIELD_SUBITEMS)
    private List<Subitem> mSubitems;

    //Store price variable
    @SerializedName(FIELD_PRICE)
    private int mPrice;

    //Store campaignId variable
    @SerializedName(FIELD_CAMPAIGN_ID)
    private String mCampaignId;

    //Store name variable
    @SerializedName(FIELD_NAME)
    private String mName;

    /**
     * Filled only when the payload carries name_en, otherwise null; it is read only through
     * getNameEn, which can substitute mName.
     */
    @SerializedName(FIELD_NAME_EN)
    private String mNameEn;

    //Store quantity variable
    @SerializedName(FIELD_QUANTITY)
    private int mQuantity;

    //Store itemCountSold
    @SerializedName(FIELD_ITEM_COUNT_SOLD)
    private int mItemCountSold;

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int poString) {
        this.mPoints = poString;
    }

    /**
     * Returns the list Gson built, or null when the subitems key is missing, so check before
     * iterating. The field's own list is handed out, so changes made through it change this Style.
     */
    public List<Subitem> getSubitems() {
        return mSubitems;
    }

    public void setSubitems(List<Subitem> subitems) {
        this.mSubitems = subitems;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        this.mPrice = price;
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

    /**
     * Returns mNameEn when ValidateUtils.notNullOrEmpty accepts it, else mName. The result is null
     * when that check fails and name was also absent.
     */
    public String getNameEn() {
        return ValidateUtils.notNullOrEmpty(mNameEn) ? mNameEn : mName;
    }

    public void setNameEn(String nameEng) {
        this.mNameEn = nameEng;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
    }

    public int getItemCountSold() {
        return mItemCountSold;
    }

    public void setItemCountSold(int mItemCountSold) {
        this.mItemCountSold = mItemCountSold;
    }

    /**
     * Logs value, points (under the label poString), subitems, price, campaignId, name and
     * quantity. mNameEn and mItemCountSold are not included, and the subitems part prints through
     * the list's own toString.
     */
    @Override
    public String toString() {
        return
                "value = " + mValue +
                        ", poString = " + mPoints +
                        ", subitems = " + mSubitems +
                        ", price = " + mPrice +
                        ", campaignId = " + mCampaignId +
                        ", name = " + mName +
                        ", quantity = " + mQuantity;
    }
}
