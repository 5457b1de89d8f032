/*
 * Represents one marketplace list entry and converts JSON into a single entry or a list of them
 * with Gson. No field carries @SerializedName, so each JSON key must match a field name exactly,
 * case included, for example ID, AgencyId and PointPerUnit. Alongside the payload fields it keeps
 * header, footer, isSelected and index, which callers set through their setters; Gson also fills
 * them if the payload carries keys with those names. The getters return the stored values
 * unchanged, except getPointType and getWebsite, which turn null into an empty string.
 */
package com.pelleren.libs.models.market_place.market_list;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MarketPlaceListModel {

    /**
     * Gson builds objects through the implicit no-argument constructor, so these initializers run
     * before parsing and still hold when the keys are absent.
     */
    private boolean footer = false;
    private boolean header = false;

    /**
     * Field names double as JSON keys: renaming one, say Name to name, silently stops that value
     * from being read, and the field then stays null or zero.
     */
    private String ID;
    private String Name;
    /**
     * AgencyId is a primitive long, so a JSON null or a missing key leaves it at 0, because Gson
     * does not assign null to primitives.
     */
    private long AgencyId;
    private String AgencyName;
    private boolean IsConditionPass;
    private int DayProceed;
    private int DayRemain;
    /**
     * Quantities and prices are doubles, so both JSON integers and decimals parse. Compare them
     * with a tolerance, since, for example, 0.1 + 0.2 is not exactly 0.3.
     */
    private double Qty;
    private double RedeemMostPerPerson;
    /**
     * RedeemCount, NextRedeemDate and UserLevel are boxed, so a missing or null key leaves null
     * instead of 0; the primitive fields cannot tell a missing value from zero.
     */
    private Integer RedeemCount;
    /**
     * Int fields such as CurrentDate, ModifyDate and StartDate accept only whole values up to
     * 2147483647. A larger JSON number, or a fractional one like 1.5, makes Gson throw rather than
     * wrap or truncate.
     */
    private int CurrentDate;
    private Long NextRedeemDate;
    private String TracesJson;
    private double Rating;
    private Long UserLevel;
    private String UserVisibility;
    private double PointPerUnit;
    private double PricePerUnit;
    private double Discount;
    private int ModifyDate;
    private String Type;
    private String Caption;
    private int RedeemMedia;
    private boolean IsSponsor;
    private String FullImageUrl;
    /**
     * A float keeps about seven significant digits, so whole numbers above 16777216 may not be
     * held exactly; for example, 16777217 is stored as 16777216.
     */
    private float ExpireDate;
    private String Extra;
    private double OriginalPrice;
    private boolean IsCheckUserCampaignPermission;
    private String PointType;
    private boolean CrossAppCampaignId;
    private boolean HasCrossApp;
    private int CategoryId;
    private String CategoryName;
    private int CategorySequence;
    private String ParentCategoryId;
    private String MasterCampaignId;
    private String RankVote;
    private int Vote;
    private int Like;
    private String OtherPointPerUnit;
    private String Website;
    private String CustomCaption;
    private String CustomInput;
    private String ReferenceCode;
    private double ItemCountSold;
    private int StartDate;

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isFooter() {
        return footer;
    }

    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setAgencyId(long AgencyId) {
        this.AgencyId = AgencyId;
    }

    public void setAgencyName(String AgencyName) {
        this.AgencyName = AgencyName;
    }

    public void setIsConditionPass(boolean IsConditionPass) {
        this.IsConditionPass = IsConditionPass;
    }

    public void setDayProceed(int DayProceed) {
        this.DayProceed = DayProceed;
    }

    public void setDayRemain(int DayRemain) {
        this.DayRemain = DayRemain;
    }

    public void setQty(double Qty) {
        this.Qty = Qty;
    }

    public void setRedeemMostPerPerson(double RedeemMostPerPerson) {
        this.RedeemMostPerPerson = RedeemMostPerPerson;
    }

    public void setRedeemCount(Integer RedeemCount) {
        this.RedeemCount = RedeemCount;
    }

    public void setCurrentDate(int CurrentDate) {
        this.CurrentDate = CurrentDate;
    }

    public void setNextRedeemDate(Long NextRedeemDate) {
        this.NextRedeemDate = NextRedeemDate;
    }

    public void setTracesJson(String TracesJson) {
        this.TracesJson = TracesJson;
    }

    public void setRating(double Rating) {
        this.Rating = Rating;
    }

    public void setUserLevel(Long UserLevel) {
        this.UserLevel = UserLevel;
    }

    public void setUserVisibility(String UserVisibility) {
        this.UserVisibility = UserVisibility;
    }

    public void setPointPerUnit(double PointPerUnit) {
        this.PointPerUnit = PointPerUnit;
    }

    public void setPricePerUnit(double PricePerUnit) {
        this.PricePerUnit = PricePerUnit;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }

    public void setModifyDate(int ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getCustomCaption() {
        return CustomCaption;
    }

    public void setCustomCaption(String customCaption) {
        CustomCaption = customCaption;
    }

    public String getCustomInput() {
        return CustomInput;
    }

    public void setCustomInput(String customInput) {
        CustomInput = customInput;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public void setCaption(String Caption) {
        this.Caption = Caption;
    }

    public void setRedeemMedia(int RedeemMedia) {
        this.RedeemMedia = RedeemMedia;
    }

    public void setIsSponsor(boolean IsSponsor) {
        this.IsSponsor = IsSponsor;
    }

    public void setFullImageUrl(String FullImageUrl) {
        this.FullImageUrl = FullImageUrl;
    }

    public void setExpireDate(float ExpireDate) {
        this.ExpireDate = ExpireDate;
    }

    public void setExtra(String Extra) {
        this.Extra = Extra;
    }

    public void setOriginalPrice(double OriginalPrice) {
        this.OriginalPrice = OriginalPrice;
    }

    public void setIsCheckUserCampaignPermission(boolean IsCheckUserCampaignPermission) {
        this.IsCheckUserCampaignPermission = IsCheckUserCampaignPermission;
    }

    public void setPointType(String PointType) {
        this.PointType = PointType;
    }

    public void setCrossAppCampaignId(boolean CrossAppCampaignId) {
        this.CrossAppCampaignId = CrossAppCampaignId;
    }

    public void setHasCrossApp(boolean HasCrossApp) {
        this.HasCrossApp = HasCrossApp;
    }

    public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public void setCategorySequence(int CategorySequence) {
        this.CategorySequence = CategorySequence;
    }

    public void setParentCategoryId(String ParentCategoryId) {
        this.ParentCategoryId = ParentCategoryId;
    }

    public void setMasterCampaignId(String MasterCampaignId) {
        this.MasterCampaignId = MasterCampaignId;
    }

    public void setRankVote(String RankVote) {
        this.RankVote = RankVote;
    }

    public void setVote(int Vote) {
        this.Vote = Vote;
    }

    public void setLike(int Like) {
        this.Like = Like;
    }

    public void setOtherPointPerUnit(String OtherPointPerUnit) {
        this.OtherPointPerUnit = OtherPointPerUnit;
    }

    public void setWebsite(String Website) {
        this.Website = Website;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public long getAgencyId() {
        return AgencyId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public boolean getIsConditionPass() {
        return IsConditionPass;
    }

    public int getDayProceed() {
        return DayProceed;
    }

    public int getDayRemain() {
        return DayRemain;
    }

    public double getQty() {
        return Qty;
    }

    public double getRedeemMostPerPerson() {
        return RedeemMostPerPerson;
    }

    /**
     * Can return null when the redeem count was absent, and assigning the result to an int unboxes
     * it and throws NullPointerException.
     */
    public Integer getRedeemCount() {
        return RedeemCount;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public Long getNextRedeemDate() {
        return NextRedeemDate;
    }

    public String getTracesJson() {
        return TracesJson;
    }

    public double getRating() {
        return Rating;
    }

    public Long getUserLevel() {
        return UserLevel;
    }

    public String getUserVisibility() {
        return UserVisibility;
    }

    public double getPointPerUnit() {
        return PointPerUnit;
    }

    public double getPricePerUnit() {
        return PricePerUnit;
    }

    public double getDiscount() {
        return Discount;
    }

    public int getModifyDate() {
        return ModifyDate;
    }

    public String getType() {
        return Type;
    }

    public String getCaption() {
        return Caption;
    }

    public int getRedeemMedia() {
        return RedeemMedia;
    }

    public boolean getIsSponsor() {
        return IsSponsor;
    }

    public String getFullImageUrl() {
        return FullImageUrl;
    }

    public float getExpireDate() {
        return ExpireDate;
    }

    public String getExtra() {
        return Extra;
    }

    public double getOriginalPrice() {
        return OriginalPrice;
    }

    public boolean getIsCheckUserCampaignPermission() {
        return IsCheckUserCampaignPermission;
    }

    /**
     * Returns "" instead of null, so callers can call string methods or compare without a null
     * check; the stored field itself stays null.
     */
    public String getPointType() {
        return PointType != null ? PointType : "";
    }

    public boolean getCrossAppCampaignId() {
        return CrossAppCampaignId;
    }

    public boolean getHasCrossApp() {
        return HasCrossApp;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public int getCategorySequence() {
        return CategorySequence;
    }

    public String getParentCategoryId() {
        return ParentCategoryId;
    }

    public String getMasterCampaignId() {
        return MasterCampaignId;
    }

    public String getRankVote() {
        return RankVote;
    }

    public int getVote() {
        return Vote;
    }

    public int getLike() {
        return Like;
    }

    public String getOtherPointPerUnit() {
        return OtherPointPerUnit;
    }

    /**
     * Uses the same null-to-empty rule as getPointType; no other String getter here applies it.
     */
    public String getWebsite() {
        return Website != null ? Website : "";
    }

    /**
     * Selection state kept on the object. Gson also binds it from an isSelected key, since the
     * field name and the key match.
     */
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getReferenceCode() {
        return ReferenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        ReferenceCode = referenceCode;
    }

    /**
     * Read as a double, so a whole JSON number like 12 comes back as 12.0, whereas Style and
     * Subitem keep their itemCountSold count as int.
     */
    public double getItemCountSold() {
        return ItemCountSold;
    }

    public void setItemCountSold(double itemCountSold) {
        ItemCountSold = itemCountSold;
    }

    /**
     * Creates a new Gson on each call and maps a single JSON object onto this class. Null or empty
     * input gives null, and malformed JSON throws JsonSyntaxException.
     */
    public static MarketPlaceListModel parse(String response){
        Gson gson = new Gson();
        return gson.fromJson(response, MarketPlaceListModel.class);
    }

    public static ArrayList<MarketPlaceListModel> parseList(String response){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime; with a raw
        // ArrayList, Gson would fill the list with generic maps instead of MarketPlaceListModel
        // objects.
        Type arrType = new TypeToken<ArrayList<MarketPlaceListModel>>() { }.getType();

        // Expects a JSON array. An object at the top level makes Gson throw, and an empty array
        // gives an empty list.
        return gson.fromJson(response, arrType);
    }

    public int getStartDate() {
        return StartDate;
    }

    public void setStartDate(int startDate) {
        StartDate = startDate;
    }

    /**
     * Returns -1 until setIndex runs or the payload supplies an index key, since the field
     * initializer still holds after parsing.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int index = -1;
}
