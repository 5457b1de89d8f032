/*
 * Carries the result of a redeem confirmation, filled by parse through Gson. No field has
 * SerializedName, so each JSON key must equal the field name exactly, case included: "CampaignId"
 * fills CampaignId, while "campaignId" is ignored.
 */
package com.pelleren.libs.models.redeem;

import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.google.gson.Gson;

public class ConfirmOnDialogRedeemModel {

    private int CampaignId;
    private int ItemNumber;
    private String Serial;
    private String PrivilegeMessage;
    private int UsedDate;
    private int CurrentDate;
    private int RedeemCount;
    private int UseCount;
    /**
     * Boxed Long fields like this one stay null when their key is absent, whereas int fields fall
     * back to 0.
     */
    private Long ExpireIn;
    /**
     * This field name is lowercase, so it is filled only from the key "buzzebees", unlike the
     * capitalized keys around it.
     */
    private BuzzeBeesPointModel buzzebees;

    /**
     * Boolean fields default to false when their key is missing, so an absent IsConditionPass
     * reads the same as a condition that did not pass.
     */
    private boolean IsConditionPass;
    private String ConditionAlert;

    private String Url;
    private String WalletCard;
    private int Qty;

    private String PointType;
    private Long PricePerUnit;
    private String Name;
    private int CatId;
    private int AgencyId;
    private String InterfaceDisplay;
    private String RedeemKey;
    private String PrivilegeMessageFormat;
    private int UseCountPerCard;
    private int RedeemCountPerCard;
    private boolean IsNotAutoUse;
    private Long NextRedeemDate;
    private Long NextRedeemDatePerCard;
    /**
     * This name starts with a lowercase letter, so the matching JSON key is "privilegeMessageEN",
     * not "PrivilegeMessageEN".
     */
    private String privilegeMessageEN;

    public void setCampaignId(int campaignId) {
        CampaignId = campaignId;
    }

    public void setItemNumber(int itemNumber) {
        ItemNumber = itemNumber;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }

    public void setPrivilegeMessage(String privilegeMessage) {
        PrivilegeMessage = privilegeMessage;
    }

    public void setUsedDate(int usedDate) {
        UsedDate = usedDate;
    }

    public void setCurrentDate(int currentDate) {
        CurrentDate = currentDate;
    }

    public void setRedeemCount(int redeemCount) {
        RedeemCount = redeemCount;
    }

    public void setUseCount(int useCount) {
        UseCount = useCount;
    }

    public void setExpireIn(Long expireIn) {
        ExpireIn = expireIn;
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

    /**
     * May return null. Assigning the result to a primitive long unboxes it and throws
     * NullPointerException.
     */
    public Long getExpireIn() {
        return ExpireIn;
    }

    public void setBuzzebees(BuzzeBeesPointModel buzzebees) {
        this.buzzebees = buzzebees;
    }

    public BuzzeBeesPointModel getBuzzebees() {
        return buzzebees;
    }

    /**
     * Malformed JSON throws Gson's unchecked JsonSyntaxException, and keys with no matching field
     * are skipped.
     */
    public static ConfirmOnDialogRedeemModel parse(String json) {
        return new Gson().fromJson(json, ConfirmOnDialogRedeemModel.class);
    }

    public String getWalletCard() {
        return WalletCard;
    }

    public void setWalletCard(String walletCard) {
        WalletCard = walletCard;
    }
}
