/*
 * Groups the Style options that belong to one master campaign, as Gson reads them from the styles,
 * masterCampaignId and hasStyle keys. hasStyle is stored as its own flag and is not derived from
 * the list, so it can read true while getStyles is null or empty.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubCampaignStyle {
    private static final String FIELD_STYLES = "styles";
    private static final String FIELD_MASTER_CAMPAIGN_ID = "masterCampaignId";
    private static final String FIELD_HAS_STYLE = "hasStyle";

    //Store styles variables
    @SerializedName(FIELD_STYLES)
    private List<Style> mStyles;

    //Store masterCampaignId variables
    @SerializedName(FIELD_MASTER_CAMPAIGN_ID)
    private String mMasterCampaignId;

    //Store hasStyle variables
    @SerializedName(FIELD_HAS_STYLE)
    private boolean mHasStyle;

    public void setStyles(List<Style> styles) {
        this.mStyles = styles;
    }

    public List<Style> getStyles() {
        return mStyles;
    }

    public void setMasterCampaignId(String masterCampaignId) {
        this.mMasterCampaignId = masterCampaignId;
    }

    public String getMasterCampaignId() {
        return mMasterCampaignId;
    }

    public void setHasStyle(boolean hasStyle) {
        this.mHasStyle = hasStyle;
    }

    /**
     * Returns false when the hasStyle key is absent, because the primitive field keeps its
     * default.
     */
    public boolean isHasStyle() {
        return mHasStyle;
    }

    @Override
    public String toString() {
        return
                "styles = " + mStyles +
                        ", masterCampaignId = " + mMasterCampaignId +
                        ", hasStyle = " + mHasStyle;
    }
}
