/*
 * Holds one flat record of nine values (two ids, two counts, a serial, a message, two date fields
 * and an expiry), filled by setters and read by getters with no logic between them. Field names
 * start with capitals, so with Gson's default naming each binds to a JSON key spelled the same
 * way.
 */
package com.pelleren.libs.models.survey;

public class UsedModel {

    private int CampaignId;
    private int ItemNumber;
    private String Serial;
    private String PrivilegeMessage;
    /**
     * Both date fields are plain ints, so an unset one reads as 0 rather than null.
     */
    private int UsedDate;
    private int CurrentDate;
    private int RedeemCount;
    private int UseCount;
    /**
     * A boxed Long, unlike the int fields, so it stays null when never set and getExpireIn() can
     * return null.
     */
    private Long ExpireIn;

    public void setCampaignId(int CampaignId) {
        this.CampaignId = CampaignId;
    }

    public void setItemNumber(int ItemNumber) {
        this.ItemNumber = ItemNumber;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setPrivilegeMessage(String PrivilegeMessage) {
        this.PrivilegeMessage = PrivilegeMessage;
    }

    public void setUsedDate(int UsedDate) {
        this.UsedDate = UsedDate;
    }

    public void setCurrentDate(int CurrentDate) {
        this.CurrentDate = CurrentDate;
    }

    public void setRedeemCount(int RedeemCount) {
        this.RedeemCount = RedeemCount;
    }

    public void setUseCount(int UseCount) {
        this.UseCount = UseCount;
    }

    public void setExpireIn(Long ExpireIn) {
        this.ExpireIn = ExpireIn;
    }

    public int getCampaignId() {
        return CampaignId;
    }

    public int getItemNumber() {
        return ItemNumber;
    }

    public String getSerial() {
        return Serial;
    }

    public String getPrivilegeMessage() {
        return PrivilegeMessage;
    }

    public int getUsedDate() {
        return UsedDate;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public int getRedeemCount() {
        return RedeemCount;
    }

    public int getUseCount() {
        return UseCount;
    }

    public Long getExpireIn() {
        return ExpireIn;
    }
}
