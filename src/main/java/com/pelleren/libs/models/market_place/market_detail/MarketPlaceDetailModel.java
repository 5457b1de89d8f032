/*
 * Holds one marketplace item's detail record as read from JSON. parseMarketDetail hands the text
 * to Gson, which creates an instance through the implicit no-argument constructor, so the field
 * initializers set the defaults. Gson then copies each JSON key named in an @SerializedName
 * annotation into its field, and keys that match no field are dropped. The keys come from the
 * private string constants at the top, and nested objects and lists are mapped by their own
 * classes. Callers then read values through the getters; only a few of them guard against null, so
 * a JSON null reaches callers through the rest.
 */
package com.pelleren.libs.models.market_place.market_detail;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder whose setters do no checking, so a setter can store null or any value and
 * most getters return it unchanged. What Gson produces depends on both the JSON and these
 * defaults. An absent key keeps the initializer value. An explicit JSON null overwrites an
 * object-typed field such as a String, List or Boolean with null, but leaves a primitive int,
 * float, double or boolean at its default.
 */
public class MarketPlaceDetailModel {

    /**
     * These strings are the exact JSON keys, and Gson matches them case-sensitively. Because they
     * are static, Gson's default exclusion skips them, so they never appear as data. When adding a
     * key, keep it distinct from every other key used in an annotation here: if two fields map to
     * the same JSON name, Gson throws IllegalArgumentException the first time it builds the
     * adapter for this class.
     */
    private static final String FIELD_USER_PROFILE_SCORE = "UserProfileScore";
    private static final String FIELD_IS_REQUIRE_POINTS = "IsRequirePoints";
    private static final String FIELD_IS_CHECK_USER_CAMPAIGN_PERMISSION = "IsCheckUserCampaignPermission";
    private static final String FIELD_REF_PTT_AGENCY_ID = "RefPTTAgencyID";
    private static final String FIELD_FAN_PAGE_ID = "FanPageId";
    private static final String FIELD_START_DATE = "StartDate";
    private static final String FIELD_LOCATION = "Location";
    private static final String FIELD_FULL_IMAGE_URL = "FullImageUrl";
    private static final String FIELD_AGENCY_ZIP_CODE = "AgencyZipCode";
    private static final String FIELD_TYPE = "Type";
    private static final String FIELD_CREATE_BY = "CreateBy";
    private static final String FIELD_DEFAULT_PRIVILEGE_MESSAGE = "DefaultPrivilegeMessage";
    private static final String FIELD_PICTURES = "Pictures";
    private static final String FIELD_RANK_FAVOURITE = "RankFavourite";
    private static final String FIELD_STYLE_JSON = "StyleJson";
    /**
     * Maps the key spelled AgencyId, while FIELD_AGENCY_ID further down maps the different key
     * AgencyID. Gson compares keys exactly, so the two feed separate fields, mAgencyId and
     * mAgencyID. A response that sends only one spelling leaves the other field at "", and
     * changing either constant's value changes which field receives the data.
     */
    private static final String FIELD_AGENCY_Id = "AgencyId";
    private static final String FIELD_TRACES_JSON = "TracesJson";
    private static final String FIELD_CATEGORY_ID = "CategoryID";
    private static final String FIELD_IS_SHOW_NOTI_NEARBY = "IsShowNotiNearby";
    private static final String FIELD_CROSS_APP_CAMPAIGN_ID = "CrossAppCampaignId";
    private static final String FIELD_AGENCY_CITY = "AgencyCity";
    private static final String FIELD_CREATE_DATE = "CreateDate";
    private static final String FIELD_REDEEM_MOST_PER_PERSON = "RedeemMostPerPerson";
    private static final String FIELD_AGENCY_WEBSITE = "AgencyWebsite";
    private static final String FIELD_EXTRA = "Extra";
    private static final String FIELD_CATEGORY_NAME = "CategoryName";
    private static final String FIELD_AGENCY_FAX = "AgencyFAX";
    private static final String FIELD_IS_SPECIFIC_LOCATION = "IsSpecificLocation";
    private static final String FIELD_POINT_PER_UNIT = "PointPerUnit";
    private static final String FIELD_WEBSITE = "Website";
    private static final String FIELD_REFERENCE_CODE = "ReferenceCode";
    private static final String FIELD_PLACES = "Places";
    private static final String FIELD_AGENCY_COUNTRY = "AgencyCountry";
    private static final String FIELD_ID = "ID";
    private static final String FIELD_BID_START_POINT = "BidStartPoint";
    private static final String FIELD_USER_VISIBILITY = "UserVisibility";
    private static final String FIELD_SEND_PULL_NOTIFICATIONS = "SendPullNotifications";
    private static final String FIELD_OTHER_POINT_PER_UNIT = "OtherPointPerUnit";
    private static final String FIELD_QTY = "Qty";
    private static final String FIELD_SERIAL_PREFIX = "SerialPrefix";
    private static final String FIELD_MODIFY_DATE = "ModifyDate";
    private static final String FIELD_RANK_LIKE = "RankLike";
    private static final String FIELD_CATEGORY_SEQUENCE = "CategorySequence";
    private static final String FIELD_TOP_VOTES = "TopVotes";
    private static final String FIELD_REDEEM_COUNT = "RedeemCount";
    /**
     * A snake-case key among PascalCase ones, as is updated_points_other further down. Gson does
     * no case or naming-style conversion here, so the response must spell the key exactly this way
     * for it to match.
     */
    private static final String FIELD_UPDATED_POINTS = "updated_points";
    private static final String FIELD_ITEM_COUNT_SOLD = "ItemCountSold";
    private static final String FIELD_BADGE_JSON = "BadgeJson";
    private static final String FIELD_AGENCY_ADDRESS = "AgencyAddress";
    private static final String FIELD_MODIFY_BY = "ModifyBy";
    private static final String FIELD_PEOPLE_DISLIKE = "PeopleDislike";
    private static final String FIELD_PEOPLE_FAVOURITE = "PeopleFavourite";
    private static final String FIELD_LATEST_VOTE_DATE = "LatestVoteDate";
    private static final String FIELD_MINUTES_VALID_AFTER_USED = "MinutesValidAfterUsed";
    private static final String FIELD_KEYWORD = "Keyword";
    private static final String FIELD_SHIPPING_BY = "ShippingBy";
    private static final String FIELD_IS_LIKE = "IsLike";
    private static final String FIELD_PEOPLE_VOTE = "PeopleVote";
    private static final String FIELD_DAY_REMAIN = "DayRemain";
    private static final String FIELD_MASTER_CAMPAIGN_ID = "MasterCampaignId";
    private static final String FIELD_USER_SUMMARY_PRICES = "UserSummaryPrices";
    private static final String FIELD_DELIVERED = "Delivered";
    private static final String FIELD_VOUCHER_EXPIRE_DATE = "VoucherExpireDate";
    private static final String FIELD_RATING = "Rating";
    private static final String FIELD_DAYS_VALID_AFTER_EXPIRE = "DaysValidAfterExpire";
    private static final String FIELD_SHIPPING_PAYMENT = "ShippingPayment";
    private static final String FIELD_HAS_WINNER = "HasWinner";
    private static final String FIELD_USER_PACKAGE_POINTS = "UserPackagePoints";
    private static final String FIELD_EXPIRE_DATE = "ExpireDate";
    private static final String FIELD_SOLD_OUT_DATE = "SoldOutDate";
    private static final String FIELD_CUSTOM_FACEBOOK_MESSAGE = "CustomFacebookMessage";
    private static final String FIELD_DAY_PROCEED = "DayProceed";
    private static final String FIELD_SPECIFY_BRANCH = "SpecifyBranch";
    private static final String FIELD_REDEEM_MOST_PER_PERSON_IN_PERIOD = "RedeemMostPerPersonInPeriod";
    private static final String FIELD_REDEEM_MOST_PER_CARD_IN_PERIOD = "RedeemMostPerCardInPeriod";
    private static final String FIELD_TIME_ROUNDING_PER_CARD = "TimeRoundingPerCard";
    private static final String FIELD_VISIBILITY = "Visibility";
    private static final String FIELD_BADGES = "Badges";
    private static final String FIELD_IS_SPECIFIC_PRINT_VOUCHER = "IsSpecificPrintVoucher";
    private static final String FIELD_EMS_DELIVERY_COST_PER_UNIT = "EMSDeliveryCostPerUnit";
    private static final String FIELD_SUB_CAMPAIGNS = "SubCampaigns";
    private static final String FIELD_SUB_CAMPAIGN_STYLES = "SubCampaignStyles";
    private static final String FIELD_USE_COUNT = "UseCount";
    private static final String FIELD_REDEEM_MOST_PER_CARD = "RedeemMostPerCard";
    private static final String FIELD_USER_REQUIRE_POINTS = "UserRequirePoints";
    private static final String FIELD_WINNER_USER_NAME = "WinnerUserName";
    private static final String FIELD_TIME_ROUNDING = "TimeRounding";
    private static final String FIELD_SPONSOR_CATEGORY_NAME = "SponsorCategoryName";
    private static final String FIELD_CATEGORY_DASHBOARD_SIZE = "CategoryDashboardSize";
    private static final String FIELD_AGENCY_NAME = "AgencyName";
    private static final String FIELD_CONDITION = "Condition";
    private static final String FIELD_QUANTITY = "Quantity";
    private static final String FIELD_SERIAL_COUNT = "SerialCount";
    private static final String FIELD_STATUS_ID = "StatusID";
    private static final String FIELD_INTERFACE_DISPLAY = "InterfaceDisplay";
    private static final String FIELD_HASH_TAG_JSON = "HashTagJson";
    private static final String FIELD_CUSTOM_CAPTION = "CustomCaption";
    private static final String FIELD_UPDATED_POINTS_OTHER = "updated_points_other";
    private static final String FIELD_USER_PACKAGE_PRICES = "UserPackagePrices";
    private static final String FIELD_RANK_VOTE = "RankVote";
    private static final String FIELD_SERIAL_FORMAT = "SerialFormat";
    private static final String FIELD_TERMS_AND_CONDITIONS = "TermsAndConditions";
    private static final String FIELD_IS_NOT_AUTO_USE = "IsNotAutoUse";
    private static final String FIELD_SEND_NOTIFICATIONS = "SendNotifications";
    private static final String FIELD_REDEEMS = "Redeems";
    private static final String FIELD_REDEEM_MEDIA = "RedeemMedia";
    private static final String FIELD_IS_CONDITION_PASS = "IsConditionPass";
    private static final String FIELD_CONDITION_ALERT = "ConditionAlert";
    private static final String FIELD_IS_REQUIRE_UNIQUE_SERIAL = "IsRequireUniqueSerial";
    private static final String FIELD_PRICE_PER_UNIT = "PricePerUnit";
    private static final String FIELD_CURRENT_DATE = "CurrentDate";
    private static final String FIELD_REGULAR_DELIVERY_COST_PER_UNIT = "RegularDeliveryCostPerUnit";
    private static final String FIELD_BUZZ = "Buzz";
    private static final String FIELD_LOCATION_AGENCY_ID = "LocationAgencyId";
    private static final String FIELD_NAME = "Name";
    private static final String FIELD_DELIVERY_JSON = "DeliveryJson";
    private static final String FIELD_IS_HIGHLIGHT = "IsHighlight";
    private static final String FIELD_AGENCY_EMAIL = "AgencyEmail";
    private static final String FIELD_DETAIL = "Detail";
    private static final String FIELD_RELATED = "Related";
    private static final String FIELD_PEOPLE_LIKE = "PeopleLike";
    private static final String FIELD_SCORE = "Score";
    private static final String FIELD_AGENCY_TEL = "AgencyTel";
    private static final String FIELD_UNDER18 = "Under18";
    private static final String FIELD_CUSTOM_INPUT = "CustomInput";
    private static final String FIELD_REF_AIS_CAMPAIGN_ID = "RefAISCampaignID";
    private static final String FIELD_IS_SPONSOR = "IsSponsor";
    private static final String FIELD_HAS_CROSS_APP = "HasCrossApp";
    private static final String FIELD_DISCOUNT = "Discount";
    private static final String FIELD_BID_STEP_POINT = "BidStepPoint";
    private static final String FIELD_POINT_TYPE = "PointType";
    private static final String FIELD_BID_USE_POINT = "BidUsePoint";
    private static final String FIELD_PARENT_CATEGORY_ID = "ParentCategoryID";
    private static final String FIELD_ORIGINAL_PRICE = "OriginalPrice";
    private static final String FIELD_CAPTION = "Caption";
    private static final String FIELD_NOTIFICATION_COUNT = "NotificationCount";
    private static final String FIELD_USER_LEVEL = "UserLevel";
    private static final String FIELD_COOL_DOWN = "CoolDown";
    private static final String FIELD_AGENCY_LOGO_URL = "AgencyLogoUrl";
    private static final String FIELD_WINNER_USER_ID = "WinnerUserId";
    private static final String FIELD_IS_FAVOURITE = "IsFavourite";
    private static final String FIELD_MERCHANT_STATUS_ID = "MerchantStatusId";
    private static final String FIELD_BARCODE = "Barcode";
    private static final String FIELD_AGENCY_ID = "AgencyID";
    private static final String FIELD_IS_SPLIT_POINT_SYSTEM = "IsSplitPointSystem";
    private static final String FIELD_CONDITION_ALERT_ID = "ConditionAlertId";
    private static final String FIELD_NEXT_REDEEM_DATE = "NextRedeemDate";
    private static final String FIELD_NEXT_REDEEM_DATE_PER_CARD = "NextRedeemDatePerCard";
    private static final String FIELD_PARENT_CAMPAIGN_ID = "ParentCampaignId";
    private static final String FIELD_PRIVILEGE_MESSAGE_FORMAT = "DefaultPrivilegeMessageFormat";
    private static final String FIELD_SERIAL = "Serial";

    /** shipping **/
    private static final String FIELD_SHIPPING_ADDRESS = "shippingAddress";
    /**
     * Lower camel-case keys, unlike the other constants. Their fields further down also drop the m
     * prefix. Parsing follows only the annotation value, so the Java field names play no part in
     * matching.
     */
    private static final String FIELD_SHIPPING_ZIPCODE = "shippingZipcode";
    private static final String FIELD_SHIPPING_FIRSTNAME = "shippingFirstName";
    private static final String FIELD_SHIPPING_LASTNAME = "shippingLastName";


    /**
     * The first of the String fields, which start as "" so an absent key gives an empty string
     * rather than null. An explicit JSON null still replaces it with null, and this getter passes
     * that through, so callers that can receive such responses should null-check. A number or
     * boolean sent for a String key is accepted and stored as text: 5 becomes "5" and true becomes
     * "true".
     */
    @SerializedName(FIELD_USER_PROFILE_SCORE)
    private String mUserProfileScore = "";
    public String getUserProfileScore() {return mUserProfileScore;}
    public void setUserProfileScore(String userProfileScore) {this.mUserProfileScore = userProfileScore;}

    /**
     * Primitive boolean, so an absent key or a JSON null leaves false. Gson's boolean reader also
     * accepts a quoted string and runs it through Boolean.parseBoolean, so "TRUE" gives true and
     * "yes" gives false. A bare number such as 1 is not accepted and fails the whole parse with
     * JsonSyntaxException.
     */
    @SerializedName(FIELD_IS_REQUIRE_POINTS)
    private boolean mIsRequirePoint = false;
    public boolean isRequirePoint() {return mIsRequirePoint;}
    public void setIsRequirePoint(boolean isRequirePoint) {this.mIsRequirePoint = isRequirePoint;}

    /**
     * Stored as a String even though the key reads like a flag, as are IsHighlight and HasWinner.
     * A JSON true arrives as the text "true", so callers must compare text or parse it themselves.
     * An absent key leaves an empty string here, not "false".
     */
    @SerializedName(FIELD_IS_CHECK_USER_CAMPAIGN_PERMISSION)
    private String mIsCheckUserCampaignPermission = "";
    public String getIsCheckUserCampaignPermission() {return mIsCheckUserCampaignPermission;}
    public void setIsCheckUserCampaignPermission(String isCheckUserCampaignPermission) {this.mIsCheckUserCampaignPermission = isCheckUserCampaignPermission;}

    @SerializedName(FIELD_REF_PTT_AGENCY_ID)
    private String mRefPTTAgencyID = "";
    public String getRefPTTAgencyID() {return mRefPTTAgencyID;}
    public void setRefPTTAgencyID(String refPTTAgencyID) {this.mRefPTTAgencyID = refPTTAgencyID;}

    @SerializedName(FIELD_FAN_PAGE_ID)
    private String mFanPageId = "";
    public String getFanPageId() {return mFanPageId;}
    public void setFanPageId(String fanPageId) {this.mFanPageId = fanPageId;}

    /**
     * This date and the other date fields are kept as the raw text the server sent. Nothing in
     * this class parses, validates or compares them, so any format handling is left to callers.
     */
    @SerializedName(FIELD_START_DATE)
    private String mStartDate = "";
    public String getStartDate() {return mStartDate;}
    public void setStartDate(String startDate) {this.mStartDate = startDate;}

    @SerializedName(FIELD_LOCATION)
    private String mLocation = "";
    public String getLocation() {return mLocation;}
    public void setLocation(String location) {this.mLocation = location;}

    @SerializedName(FIELD_FULL_IMAGE_URL)
    private String mFullImageUrl = "";
    public String getFullImageUrl() {return mFullImageUrl;}
    public void setFullImageUrl(String fullImageUrl) {this.mFullImageUrl = fullImageUrl;}

    @SerializedName(FIELD_AGENCY_ZIP_CODE)
    private String mAgencyZipCode = "";
    public String getAgencyZipCode() {return mAgencyZipCode;}
    public void setAgencyZipCode(String agencyZipCode) {this.mAgencyZipCode = agencyZipCode;}

    /**
     * Type is plain text with no fixed set of values enforced here. Any string the server sends,
     * including an unexpected one, is stored as is.
     */
    @SerializedName(FIELD_TYPE)
    private String mType = "";
    public String getType() {return mType;}
    public void setType(String type) {this.mType = type;}

    @SerializedName(FIELD_CREATE_BY)
    private String mCreateBy = "";
    public String getCreateBy() {return mCreateBy;}
    public void setCreateBy(String createBy) {this.mCreateBy = createBy;}

    @SerializedName(FIELD_DEFAULT_PRIVILEGE_MESSAGE)
    private String mDefaultPrivilegeMessage = "";
    public String getDefaultPrivilegeMessage() {return mDefaultPrivilegeMessage;}
    public void setDefaultPrivilegeMessage(String defaultPrivilegeMessage) {this.mDefaultPrivilegeMessage = defaultPrivilegeMessage;}

    /**
     * Has no initializer, so the list is null when the key is absent or null, and callers must
     * check before iterating. When present, Gson builds an ArrayList and maps each element with
     * Picture's own annotations. A non-array value under this key fails the whole parse.
     */
    @SerializedName(FIELD_PICTURES)
    private List<Picture> mPictures;
    public List<Picture> getPictures() {return mPictures;}
    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getPictures. Passing null is accepted.
     */
    public void setPictures(List<Picture> pictures) {this.mPictures = pictures;}

    @SerializedName(FIELD_RANK_FAVOURITE)
    private String mRankFavourite = "";
    public String getRankFavourite() {return mRankFavourite;}
    public void setRankFavourite(String rankFavourite) {this.mRankFavourite = rankFavourite;}

    /**
     * Holds JSON text as a plain String, and the same holds for TracesJson, BadgeJson, HashTagJson
     * and DeliveryJson. Gson does not look inside it, so the response must carry the embedded
     * document as a quoted string, and whoever uses it must decode it separately. An object or
     * array sent here instead of a string fails the parse.
     */
    @SerializedName(FIELD_STYLE_JSON)
    private String mStyleJson = "";
    public String getStyleJson() {return mStyleJson;}
    public void setStyleJson(String styleJson) {this.mStyleJson = styleJson;}

    @SerializedName(FIELD_AGENCY_Id)
    private String mAgencyId = "";
    public String getAgencyId() {return mAgencyId;}
    public void setAgencyId(String agencyId) {this.mAgencyId = agencyId;}

    @SerializedName(FIELD_TRACES_JSON)
    private String mTracesJson = "";
    public String getTracesJson() {return mTracesJson;}
    public void setTracesJson(String tracesJson) {this.mTracesJson = tracesJson;}

    @SerializedName(FIELD_CATEGORY_ID)
    private String mCategoryID = "";
    public String getCategoryID() {return mCategoryID;}
    public void setCategoryID(String categoryID) {this.mCategoryID = categoryID;}

    @SerializedName(FIELD_IS_SHOW_NOTI_NEARBY)
    private boolean mIsShowNotiNearby = false;
    public boolean isIsShowNotiNearby() {return mIsShowNotiNearby;}
    public void setIsShowNotiNearby(boolean isShowNotiNearby) {this.mIsShowNotiNearby = isShowNotiNearby;}

    @SerializedName(FIELD_CROSS_APP_CAMPAIGN_ID)
    private String mCrossAppCampaignId = "";
    public String getCrossAppCampaignId() {return mCrossAppCampaignId;}
    public void setCrossAppCampaignId(String crossAppCampaignId) {this.mCrossAppCampaignId = crossAppCampaignId;}

    @SerializedName(FIELD_AGENCY_CITY)
    private String mAgencyCity = "";
    public String getAgencyCity() {return mAgencyCity;}
    public void setAgencyCity(String agencyCity) {this.mAgencyCity = agencyCity;}

    @SerializedName(FIELD_CREATE_DATE)
    private String mCreateDate = "";
    public String getCreateDate() {return mCreateDate;}
    public void setCreateDate(String createDate) {this.mCreateDate = createDate;}

    /**
     * Primitive int. Gson accepts 3, 3.0 and the quoted "3", all stored as 3. A value of 3.5, a
     * non-numeric string, or a value beyond Integer.MAX_VALUE throws JsonSyntaxException, and the
     * whole parseMarketDetail call fails. An absent key or null leaves 0.
     */
    @SerializedName(FIELD_REDEEM_MOST_PER_PERSON)
    private int mRedeemMostPerPerson = 0;
    public int getRedeemMostPerPerson() {return mRedeemMostPerPerson;}
    public void setRedeemMostPerPerson(int redeemMostPerPerson) {this.mRedeemMostPerPerson = redeemMostPerPerson;}

    @SerializedName(FIELD_AGENCY_WEBSITE)
    private String mAgencyWebsite = "";
    public String getAgencyWebsite() {return mAgencyWebsite;}
    public void setAgencyWebsite(String agencyWebsite) {this.mAgencyWebsite = agencyWebsite;}

    @SerializedName(FIELD_EXTRA)
    private String mExtra = "";
    public String getExtra() {return mExtra;}
    public void setExtra(String extra) {this.mExtra = extra;}

    @SerializedName(FIELD_CATEGORY_NAME)
    private String mCategoryName = "";
    public String getCategoryName() {return mCategoryName;}
    public void setCategoryName(String categoryName) {this.mCategoryName = categoryName;}

    @SerializedName(FIELD_AGENCY_FAX)
    private String mAgencyFAX = "";
    public String getAgencyFAX() {return mAgencyFAX;}
    public void setAgencyFAX(String agencyFAX) {this.mAgencyFAX = agencyFAX;}

    @SerializedName(FIELD_IS_SPECIFIC_LOCATION)
    private boolean mIsSpecificLocation = false;
    public boolean isIsSpecificLocation() {return mIsSpecificLocation;}
    public void setIsSpecificLocation(boolean isSpecificLocation) {this.mIsSpecificLocation = isSpecificLocation;}

    /**
     * Gson reads this as a double and narrows it to float, so it keeps only about seven
     * significant digits. For example, 123456789 is stored as 123456792, and 0.1 is held as the
     * nearest float value. An absent key or null leaves 0.
     */
    @SerializedName(FIELD_POINT_PER_UNIT)
    private float mPointPerUnit = 0;
    public float getPointPerUnit() {return mPointPerUnit;}
    public void setPointPerUnit(float pointPerUnit) {this.mPointPerUnit = pointPerUnit;}

    @SerializedName(FIELD_WEBSITE)
    private String mWebsite = "";
    public String getWebsite() {return mWebsite;}
    public void setWebsite(String website) {this.mWebsite = website;}

    @SerializedName(FIELD_REFERENCE_CODE)
    private String mReferenceCode = "";
    public String getReferenceCode() {return mReferenceCode;}
    public void setReferenceCode(String referenceCode) {this.mReferenceCode = referenceCode;}

    /**
     * The key Places maps to mPlace. Like the pictures list, it is null when absent, and each
     * element is mapped by Place's own annotations.
     */
    @SerializedName(FIELD_PLACES)
    private List<Place> mPlace;
    public List<Place> getPlace() {return mPlace;}
    public void setPlace(List<Place> place) {this.mPlace = place;}

    @SerializedName(FIELD_AGENCY_COUNTRY)
    private String mAgencyCountry = "";
    public String getAgencyCountry() {return mAgencyCountry;}
    public void setAgencyCountry(String agencyCountry) {this.mAgencyCountry = agencyCountry;}

    /**
     * The identifier is kept as text. A numeric ID such as 1024 becomes "1024", but Gson keeps a
     * decimal number's literal text, so 1024.0 would stay "1024.0". String comparisons against IDs
     * therefore depend on how the server writes them.
     */
    @SerializedName(FIELD_ID)
    private String mID = "";
    public String getID() {return mID;}
    public void setID(String iD) {this.mID = iD;}

    /**
     * The bid values here and in BidStepPoint and BidUsePoint are Strings, so arithmetic on them
     * needs an explicit parse by the caller. An absent key leaves a value that is not a number, so
     * that parsing needs a guard.
     */
    @SerializedName(FIELD_BID_START_POINT)
    private String mBidStartPoint = "";
    public String getBidStartPoint() {return mBidStartPoint;}
    public void setBidStartPoint(String bidStartPoint) {this.mBidStartPoint = bidStartPoint;}

    @SerializedName(FIELD_USER_VISIBILITY)
    private String mUserVisibility = "";
    public String getUserVisibility() {return mUserVisibility;}
    public void setUserVisibility(String userVisibility) {this.mUserVisibility = userVisibility;}

    /**
     * Independent of SendNotifications further down: each boolean is filled only from its own key,
     * and nothing here derives one from the other.
     */
    @SerializedName(FIELD_SEND_PULL_NOTIFICATIONS)
    private boolean mSendPullNotification = false;
    public boolean isSendPullNotification() {return mSendPullNotification;}
    public void setSendPullNotification(boolean sendPullNotification) {this.mSendPullNotification = sendPullNotification;}

    @SerializedName(FIELD_OTHER_POINT_PER_UNIT)
    private String mOtherPointPerUnit = "";
    public String getOtherPointPerUnit() {return mOtherPointPerUnit;}
    public void setOtherPointPerUnit(String otherPointPerUnit) {this.mOtherPointPerUnit = otherPointPerUnit;}

    /**
     * Qty is an int, while the separate Quantity key further down is a String whose getter falls
     * back to "0". The two are read independently, so a response may fill one, both or neither.
     */
    @SerializedName(FIELD_QTY)
    private int mQty = 0;
    public int getQty() {return mQty;}
    public void setQty(int qty) {this.mQty = qty;}

    @SerializedName(FIELD_SERIAL_PREFIX)
    private String mSerialPrefix = "";
    public String getSerialPrefix() {return mSerialPrefix;}
    public void setSerialPrefix(String serialPrefix) {this.mSerialPrefix = serialPrefix;}

    @SerializedName(FIELD_MODIFY_DATE)
    private String mModifyDate = "";
    public String getModifyDate() {return mModifyDate;}
    public void setModifyDate(String modifyDate) {this.mModifyDate = modifyDate;}

    @SerializedName(FIELD_RANK_LIKE)
    private String mRankLike = "";
    public String getRankLike() {return mRankLike;}
    public void setRankLike(String rankLike) {this.mRankLike = rankLike;}

    @SerializedName(FIELD_CATEGORY_SEQUENCE)
    private String mCategorySequence = "";
    public String getCategorySequence() {return mCategorySequence;}
    public void setCategorySequence(String categorySequence) {this.mCategorySequence = categorySequence;}

    @SerializedName(FIELD_TOP_VOTES)
    private String mTopVote = "";
    public String getTopVote() {return mTopVote;}
    public void setTopVote(String topVote) {this.mTopVote = topVote;}

    @SerializedName(FIELD_REDEEM_COUNT)
    private int mRedeemCount = 0;
    public int getRedeemCount() {return mRedeemCount;}
    public void setRedeemCount(int redeemCount) {this.mRedeemCount = redeemCount;}

    /**
     * An object under a snake-case key, mapped through UpdatedPoint's own annotations, and null
     * when absent. A primitive or an array sent here fails the parse. Its sibling
     * updated_points_other is a String field and takes any primitive as text.
     */
    @SerializedName(FIELD_UPDATED_POINTS)
    private UpdatedPoint mUpdatedPoint;
    public UpdatedPoint getUpdatedPoint() {return mUpdatedPoint;}
    public void setUpdatedPoint(UpdatedPoint updatedPoint) {this.mUpdatedPoint = updatedPoint;}

    /**
     * ItemCountSold and UseCount are Strings while RedeemCount is an int. A caller mixing these
     * counts needs a different conversion for each, and only the int one is checked as numeric
     * during parsing.
     */
    @SerializedName(FIELD_ITEM_COUNT_SOLD)
    private String mItemCountSold = "";
    public String getItemCountSold() {return mItemCountSold;}
    public void setItemCountSold(String itemCountSold) {this.mItemCountSold = itemCountSold;}

    @SerializedName(FIELD_BADGE_JSON)
    private String mBadgeJson = "";
    public String getBadgeJson() {return mBadgeJson;}
    public void setBadgeJson(String badgeJson) {this.mBadgeJson = badgeJson;}

    @SerializedName(FIELD_AGENCY_ADDRESS)
    private String mAgencyAddress = "";
    public String getAgencyAddress() {return mAgencyAddress;}
    public void setAgencyAddress(String agencyAddress) {this.mAgencyAddress = agencyAddress;}

    @SerializedName(FIELD_MODIFY_BY)
    private String mModifyBy = "";
    public String getModifyBy() {return mModifyBy;}
    public void setModifyBy(String modifyBy) {this.mModifyBy = modifyBy;}

    @SerializedName(FIELD_PEOPLE_DISLIKE)
    private String mPeopleDislike = "";
    public String getPeopleDislike() {return mPeopleDislike;}
    public void setPeopleDislike(String peopleDislike) {this.mPeopleDislike = peopleDislike;}

    @SerializedName(FIELD_PEOPLE_FAVOURITE)
    private String mPeopleFavourite = "";
    public String getPeopleFavourite() {return mPeopleFavourite;}
    public void setPeopleFavourite(String peopleFavourite) {this.mPeopleFavourite = peopleFavourite;}

    @SerializedName(FIELD_LATEST_VOTE_DATE)
    private String mLatestVoteDate = "";
    public String getLatestVoteDate() {return mLatestVoteDate;}
    public void setLatestVoteDate(String latestVoteDate) {this.mLatestVoteDate = latestVoteDate;}

    @SerializedName(FIELD_MINUTES_VALID_AFTER_USED)
    private String mMinutesValidAfterUsed = "";
    public String getMinutesValidAfterUsed() {return mMinutesValidAfterUsed;}
    public void setMinutesValidAfterUsed(String minutesValidAfterUsed) {this.mMinutesValidAfterUsed = minutesValidAfterUsed;}

    @SerializedName(FIELD_KEYWORD)
    private String mKeyword = "";
    public String getKeyword() {return mKeyword;}
    public void setKeyword(String keyword) {this.mKeyword = keyword;}

    @SerializedName(FIELD_SHIPPING_BY)
    private String mShippingBy = "";
    public String getShippingBy() {return mShippingBy;}
    public void setShippingBy(String shippingBy) {this.mShippingBy = shippingBy;}

    @SerializedName(FIELD_IS_LIKE)
    private boolean mIsLike = false;
    public boolean isLike() {return mIsLike;}
    public void setIsLike(boolean isLike) {this.mIsLike = isLike;}

    @SerializedName(FIELD_PEOPLE_VOTE)
    private String mPeopleVote = "";
    public String getPeopleVote() {return mPeopleVote;}
    public void setPeopleVote(String peopleVote) {this.mPeopleVote = peopleVote;}

    /**
     * DayRemain and DayProceed arrive as text. This class does not compute them from StartDate,
     * ExpireDate or CurrentDate, so they reflect only what the server sent.
     */
    @SerializedName(FIELD_DAY_REMAIN)
    private String mDayRemain = "";
    public String getDayRemain() {return mDayRemain;}
    public void setDayRemain(String dayRemain) {this.mDayRemain = dayRemain;}

    @SerializedName(FIELD_MASTER_CAMPAIGN_ID)
    private String mMasterCampaignId = "";
    public String getMasterCampaignId() {return mMasterCampaignId;}
    public void setMasterCampaignId(String masterCampaignId) {this.mMasterCampaignId = masterCampaignId;}

    /**
     * A double, so decimal amounts such as 149.5 are stored without loss from parsing. An absent
     * key or null leaves 0.
     */
    @SerializedName(FIELD_USER_SUMMARY_PRICES)
    private double mUserSummaryPrice = 0;
    public double getUserSummaryPrice() {return mUserSummaryPrice;}
    public void setUserSummaryPrice(double userSummaryPrice) {this.mUserSummaryPrice = userSummaryPrice;}

    @SerializedName(FIELD_DELIVERED)
    private boolean mDelivered = false;
    public boolean isDelivered() {return mDelivered;}
    public void setDelivered(boolean delivered) {this.mDelivered = delivered;}

    /**
     * Kept apart from ExpireDate and from DaysValidAfterExpire. Nothing here links or derives one
     * from the others.
     */
    @SerializedName(FIELD_VOUCHER_EXPIRE_DATE)
    private String mVoucherExpireDate = "";
    public String getVoucherExpireDate() {return mVoucherExpireDate;}
    public void setVoucherExpireDate(String voucherExpireDate) {this.mVoucherExpireDate = voucherExpireDate;}

    @SerializedName(FIELD_RATING)
    private String mRating = "";
    public String getRating() {return mRating;}
    public void setRating(String rating) {this.mRating = rating;}

    @SerializedName(FIELD_DAYS_VALID_AFTER_EXPIRE)
    private String mDaysValidAfterExpire = "";
    public String getDaysValidAfterExpire() {return mDaysValidAfterExpire;}
    public void setDaysValidAfterExpire(String daysValidAfterExpire) {this.mDaysValidAfterExpire = daysValidAfterExpire;}

    @SerializedName(FIELD_SHIPPING_PAYMENT)
    private String mShippingPayment = "";
    public String getShippingPayment() {return mShippingPayment;}
    public void setShippingPayment(String shippingPayment) {this.mShippingPayment = shippingPayment;}

    @SerializedName(FIELD_HAS_WINNER)
    private String mHasWinner = "";
    public String getHasWinner() {return mHasWinner;}
    public void setHasWinner(String hasWinner) {this.mHasWinner = hasWinner;}

    @SerializedName(FIELD_USER_PACKAGE_POINTS)
    private int mUserPackagePoint = 0;
    public int getUserPackagePoint() {return mUserPackagePoint;}
    public void setUserPackagePoint(int userPackagePoint) {this.mUserPackagePoint = userPackagePoint;}

    @SerializedName(FIELD_EXPIRE_DATE)
    private String mExpireDate = "";
    public String getExpireDate() {return mExpireDate;}
    public void setExpireDate(String expireDate) {this.mExpireDate = expireDate;}

    @SerializedName(FIELD_SOLD_OUT_DATE)
    private String mSoldOutDate = "";
    public String getSoldOutDate() {return mSoldOutDate;}
    public void setSoldOutDate(String soldOutDate) {this.mSoldOutDate = soldOutDate;}

    @SerializedName(FIELD_CUSTOM_FACEBOOK_MESSAGE)
    private String mCustomFacebookMessage = "";
    public String getCustomFacebookMessage() {return mCustomFacebookMessage;}
    public void setCustomFacebookMessage(String customFacebookMessage) {this.mCustomFacebookMessage = customFacebookMessage;}

    @SerializedName(FIELD_DAY_PROCEED)
    private String mDayProceed = "";
    public String getDayProceed() {return mDayProceed;}
    public void setDayProceed(String dayProceed) {this.mDayProceed = dayProceed;}

    @SerializedName(FIELD_SPECIFY_BRANCH)
    private boolean mSpecifyBranch = false;
    public boolean isSpecifyBranch() {return mSpecifyBranch;}
    public void setSpecifyBranch(boolean specifyBranch) {this.mSpecifyBranch = specifyBranch;}

    /**
     * Unlike RedeemMostPerPerson, which is an int, this period limit and RedeemMostPerCardInPeriod
     * are Strings. Numeric checks on them need a parse by the caller, and a non-numeric value from
     * the server passes through parsing without error.
     */
    @SerializedName(FIELD_REDEEM_MOST_PER_PERSON_IN_PERIOD)
    private String mRedeemMostPerPersonInPeriod = "";
    public String getRedeemMostPerPersonInPeriod() {return mRedeemMostPerPersonInPeriod;}
    public void setRedeemMostPerPersonInPeriod(String redeemMostPerPersonInPeriod) {this.mRedeemMostPerPersonInPeriod = redeemMostPerPersonInPeriod;}

    @SerializedName(FIELD_REDEEM_MOST_PER_CARD_IN_PERIOD)
    private String mRedeemMostPerCardInPeriod = "";
    public String getRedeemMostPerCardInPeriod() {return mRedeemMostPerCardInPeriod;}
    public void setRedeemMostPerCardInPeriod(String redeemMostPerCardInPeriod) {this.mRedeemMostPerCardInPeriod = redeemMostPerCardInPeriod;}

    @SerializedName(FIELD_TIME_ROUNDING_PER_CARD)
    private String mTimeRoundingPerCard = "";
    public String getTimeRoundingPerCard() {return mTimeRoundingPerCard;}
    public void setTimeRoundingPerCard(String timeRoundingPerCard) {this.mTimeRoundingPerCard = timeRoundingPerCard;}

    @SerializedName(FIELD_VISIBILITY)
    private String mVisibility = "";
    public String getVisibility() {return mVisibility;}
    public void setVisibility(String visibility) {this.mVisibility = visibility;}

    /**
     * The key Badges maps to a single String. An array or object under this key fails parsing.
     * BadgeJson is a separate key with its own field.
     */
    @SerializedName(FIELD_BADGES)
    private String mBadge = "";
    public String getBadge() {return mBadge;}
    public void setBadge(String badge) {this.mBadge = badge;}

    @SerializedName(FIELD_IS_SPECIFIC_PRINT_VOUCHER)
    private boolean mIsSpecificPrintVoucher = false;
    public boolean isIsSpecificPrintVoucher() {return mIsSpecificPrintVoucher;}
    public void setIsSpecificPrintVoucher(boolean isSpecificPrintVoucher) {this.mIsSpecificPrintVoucher = isSpecificPrintVoucher;}

    @SerializedName(FIELD_EMS_DELIVERY_COST_PER_UNIT)
    private String mEMSDeliveryCostPerUnit = "";
    public String getEMSDeliveryCostPerUnit() {return mEMSDeliveryCostPerUnit;}
    public void setEMSDeliveryCostPerUnit(String eMSDeliveryCostPerUnit) {this.mEMSDeliveryCostPerUnit = eMSDeliveryCostPerUnit;}

    /**
     * Declared as the concrete ArrayList type, which Gson fills directly, and null when absent.
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through this object.
     */
    @SerializedName(FIELD_SUB_CAMPAIGNS)
    private ArrayList<SubCampaign> mSubCampaign;
    public ArrayList<SubCampaign> getSubCampaign() {return mSubCampaign;}
    public void setSubCampaign(ArrayList<SubCampaign> subCampaign) {this.mSubCampaign = subCampaign;}

    /**
     * A single SubCampaignStyle object despite the plural key, so an array here fails the parse.
     * It is null when absent.
     */
    @SerializedName(FIELD_SUB_CAMPAIGN_STYLES)
    private SubCampaignStyle mSubCampaignStyle;
    public SubCampaignStyle getSubCampaignStyle() {return mSubCampaignStyle;}
    public void setSubCampaignStyle(SubCampaignStyle subCampaignStyle) {this.mSubCampaignStyle = subCampaignStyle;}

    @SerializedName(FIELD_USE_COUNT)
    private String mUseCount = "";
    public String getUseCount() {return mUseCount;}
    public void setUseCount(String useCount) {this.mUseCount = useCount;}

    /**
     * The per-card counterpart of RedeemMostPerPerson, with the same int parsing rules. It reads 0
     * both when the key is absent and when the server sends 0, so callers cannot tell those two
     * cases apart.
     */
    @SerializedName(FIELD_REDEEM_MOST_PER_CARD)
    private int mRedeemMostPerCard = 0;
    public int getRedeemMostPerCard() {return mRedeemMostPerCard;}
    public void setRedeemMostPerCard(int redeemMostPerCard) {this.mRedeemMostPerCard = redeemMostPerCard;}

    @SerializedName(FIELD_USER_REQUIRE_POINTS)
    private int mUserRequirePoint = 0;
    public int getUserRequirePoint() {return mUserRequirePoint;}
    public void setUserRequirePoint(int userRequirePoint) {this.mUserRequirePoint = userRequirePoint;}

    @SerializedName(FIELD_WINNER_USER_NAME)
    private String mWinnerUserName = "";
    public String getWinnerUserName() {return mWinnerUserName;}
    public void setWinnerUserName(String winnerUserName) {this.mWinnerUserName = winnerUserName;}

    @SerializedName(FIELD_TIME_ROUNDING)
    private String mTimeRounding = "";
    public String getTimeRounding() {return mTimeRounding;}
    public void setTimeRounding(String timeRounding) {this.mTimeRounding = timeRounding;}

    @SerializedName(FIELD_SPONSOR_CATEGORY_NAME)
    private String mSponsorCategoryName = "";
    public String getSponsorCategoryName() {return mSponsorCategoryName;}
    public void setSponsorCategoryName(String sponsorCategoryName) {this.mSponsorCategoryName = sponsorCategoryName;}

    @SerializedName(FIELD_CATEGORY_DASHBOARD_SIZE)
    private String mCategoryDashboardSize = "";
    public String getCategoryDashboardSize() {return mCategoryDashboardSize;}
    public void setCategoryDashboardSize(String categoryDashboardSize) {this.mCategoryDashboardSize = categoryDashboardSize;}

    @SerializedName(FIELD_AGENCY_NAME)
    private String mAgencyName = "";
    public String getAgencyName() {return mAgencyName;}
    public void setAgencyName(String agencyName) {this.mAgencyName = agencyName;}

    @SerializedName(FIELD_CONDITION)
    private String mCondition = "";
    public String getCondition() {return mCondition;}
    public void setCondition(String condition) {this.mCondition = condition;}

    /**
     * Kept as a String with a "" default. The fallback lives in getQuantity, not in the field, so
     * toString and any code reading the field directly see the raw value.
     */
    @SerializedName(FIELD_QUANTITY)
    private String mQuantity = "";
    /**
     * Returns the stored text when ValidateUtils.notEmptyOrNull accepts it and "0" otherwise, so
     * that helper decides what counts as missing. A value it accepts is returned unchanged, with
     * no check here that it is numeric.
     */
    public String getQuantity() {return (ValidateUtils.notEmptyOrNull(mQuantity) ? mQuantity : "0");}
    public void setQuantity(String quantity) {this.mQuantity = quantity;}

    @SerializedName(FIELD_SERIAL_COUNT)
    private String mSerialCount = "";
    public String getSerialCount() {return mSerialCount;}
    public void setSerialCount(String serialCount) {this.mSerialCount = serialCount;}

    @SerializedName(FIELD_STATUS_ID)
    private String mStatusID = "";
    public String getStatusID() {return mStatusID;}
    public void setStatusID(String statusID) {this.mStatusID = statusID;}

    @SerializedName(FIELD_INTERFACE_DISPLAY)
    private String mInterfaceDisplay = "";
    public String getInterfaceDisplay() {return mInterfaceDisplay;}
    public void setInterfaceDisplay(String interfaceDisplay) {this.mInterfaceDisplay = interfaceDisplay;}

    @SerializedName(FIELD_HASH_TAG_JSON)
    private String mHashTagJson = "";
    public String getHashTagJson() {return mHashTagJson;}
    public void setHashTagJson(String hashTagJson) {this.mHashTagJson = hashTagJson;}

    @SerializedName(FIELD_CUSTOM_CAPTION)
    private String mCustomCaption = "";
    public String getCustomCaption() {return mCustomCaption;}
    public void setCustomCaption(String customCaption) {this.mCustomCaption = customCaption;}

    /**
     * An int, so a fractional price such as 99.5 throws during parsing, whereas UserSummaryPrices
     * is a double and would take it.
     */
    @SerializedName(FIELD_USER_PACKAGE_PRICES)
    private int mUserPackagePrice = 0;
    public int getUserPackagePrice() {return mUserPackagePrice;}
    public void setUserPackagePrice(int userPackagePrice) {this.mUserPackagePrice = userPackagePrice;}

    @SerializedName(FIELD_RANK_VOTE)
    private String mRankVote = "";
    public String getRankVote() {return mRankVote;}
    public void setRankVote(String rankVote) {this.mRankVote = rankVote;}

    @SerializedName(FIELD_SERIAL_FORMAT)
    private String mSerialFormat = "";
    public String getSerialFormat() {return mSerialFormat;}
    public void setSerialFormat(String serialFormat) {this.mSerialFormat = serialFormat;}

    @SerializedName(FIELD_TERMS_AND_CONDITIONS)
    private String mTermsAndCondition = "";
    public String getTermsAndCondition() {return mTermsAndCondition;}
    public void setTermsAndCondition(String termsAndCondition) {this.mTermsAndCondition = termsAndCondition;}

    @SerializedName(FIELD_IS_NOT_AUTO_USE)
    private boolean mIsNotAutoUse = false;
    public boolean isIsNotAutoUse() {return mIsNotAutoUse;}
    public void setIsNotAutoUse(boolean isNotAutoUse) {this.mIsNotAutoUse = isNotAutoUse;}

    @SerializedName(FIELD_SEND_NOTIFICATIONS)
    private boolean mSendNotification = false;
    public boolean isSendNotification() {return mSendNotification;}
    public void setSendNotification(boolean sendNotification) {this.mSendNotification = sendNotification;}

    @SerializedName(FIELD_UPDATED_POINTS_OTHER)
    private String mUpdatedPointsOther = "";
    public String getUpdatedPointsOther() {return mUpdatedPointsOther;}
    public void setUpdatedPointsOther(String updatedPointsOther) {this.mUpdatedPointsOther = updatedPointsOther;}

    @SerializedName(FIELD_REDEEMS)
    private String mRedeem = "";
    public String getRedeem() {return mRedeem;}
    public void setRedeem(String redeem) {this.mRedeem = redeem;}

    @SerializedName(FIELD_REDEEM_MEDIA)
    private String mRedeemMedia = "";
    public String getRedeemMedia() {return mRedeemMedia;}
    public void setRedeemMedia(String redeemMedia) {this.mRedeemMedia = redeemMedia;}

    @SerializedName(FIELD_IS_CONDITION_PASS)
    private boolean mIsConditionPass = false;
    public boolean isConditionPass() {return mIsConditionPass;}
    public void setIsConditionPass(boolean isConditionPass) {this.mIsConditionPass = isConditionPass;}

    @SerializedName(FIELD_CONDITION_ALERT)
    private String mConditionAlert = "";
    public String getConditionAlert() {return mConditionAlert;}
    public void setConditionAlert(String conditionAlert) {this.mConditionAlert = conditionAlert;}

    @SerializedName(FIELD_IS_REQUIRE_UNIQUE_SERIAL)
    private boolean mIsRequireUniqueSerial = false;
    public boolean isIsRequireUniqueSerial() {return mIsRequireUniqueSerial;}
    public void setIsRequireUniqueSerial(boolean isRequireUniqueSerial) {this.mIsRequireUniqueSerial = isRequireUniqueSerial;}

    @SerializedName(FIELD_PRICE_PER_UNIT)
    private String mPricePerUnit = "";
    public String getPricePerUnit() {return mPricePerUnit;}
    public void setPricePerUnit(String pricePerUnit) {this.mPricePerUnit = pricePerUnit;}

    /**
     * The server's CurrentDate, stored as text at parse time. This class never updates it, so it
     * stays fixed at whatever the response carried.
     */
    @SerializedName(FIELD_CURRENT_DATE)
    private String mCurrentDate = "";
    public String getCurrentDate() {return mCurrentDate;}
    public void setCurrentDate(String currentDate) {this.mCurrentDate = currentDate;}

    @SerializedName(FIELD_REGULAR_DELIVERY_COST_PER_UNIT)
    private String mRegularDeliveryCostPerUnit = "";
    public String getRegularDeliveryCostPerUnit() {return mRegularDeliveryCostPerUnit;}
    public void setRegularDeliveryCostPerUnit(String regularDeliveryCostPerUnit) {this.mRegularDeliveryCostPerUnit = regularDeliveryCostPerUnit;}

    @SerializedName(FIELD_BUZZ)
    private String mBuzz = "";
    public String getBuzz() {return mBuzz;}
    public void setBuzz(String buzz) {this.mBuzz = buzz;}

    @SerializedName(FIELD_LOCATION_AGENCY_ID)
    private String mLocationAgencyId = "";
    public String getLocationAgencyId() {return mLocationAgencyId;}
    public void setLocationAgencyId(String locationAgencyId) {this.mLocationAgencyId = locationAgencyId;}

    @SerializedName(FIELD_NAME)
    private String mName = "";
    public String getName() {return mName;}
    public void setName(String name) {this.mName = name;}

    @SerializedName(FIELD_DELIVERY_JSON)
    private String mDeliveryJson = "";
    public String getDeliveryJson() {return mDeliveryJson;}
    public void setDeliveryJson(String deliveryJson) {this.mDeliveryJson = deliveryJson;}

    @SerializedName(FIELD_IS_HIGHLIGHT)
    private String mIsHighlight = "";
    public String getIsHighlight() {return mIsHighlight;}
    public void setIsHighlight(String isHighlight) {this.mIsHighlight = isHighlight;}

    @SerializedName(FIELD_AGENCY_EMAIL)
    private String mAgencyEmail = "";
    public String getAgencyEmail() {return mAgencyEmail;}
    public void setAgencyEmail(String agencyEmail) {this.mAgencyEmail = agencyEmail;}

    @SerializedName(FIELD_DETAIL)
    private String mDetail = "";
    public String getDetail() {return mDetail;}
    public void setDetail(String detail) {this.mDetail = detail;}

    /**
     * A list of MarketPlaceListModel entries, each mapped with that class's own annotations and
     * defaults, and null when the key is absent.
     */
    @SerializedName(FIELD_RELATED)
    private ArrayList<MarketPlaceListModel> mRelated;
    public ArrayList<MarketPlaceListModel> getRelated() {return mRelated;}
    public void setRelated(ArrayList<MarketPlaceListModel> related) {this.mRelated = related;}

    @SerializedName(FIELD_PEOPLE_LIKE)
    private String mPeopleLike = "";
    public String getPeopleLike() {return mPeopleLike;}
    public void setPeopleLike(String peopleLike) {this.mPeopleLike = peopleLike;}

    @SerializedName(FIELD_SCORE)
    private String mScore = "";
    public String getScore() {return mScore;}
    public void setScore(String score) {this.mScore = score;}

    @SerializedName(FIELD_AGENCY_TEL)
    private String mAgencyTel = "";
    public String getAgencyTel() {return mAgencyTel;}
    public void setAgencyTel(String agencyTel) {this.mAgencyTel = agencyTel;}

    @SerializedName(FIELD_UNDER18)
    private boolean mUnder18 = false;
    public boolean isUnder18() {return mUnder18;}
    public void setUnder18(boolean under18) {this.mUnder18 = under18;}

    @SerializedName(FIELD_CUSTOM_INPUT)
    private String mCustomInput = "";
    public String getCustomInput() {return mCustomInput;}
    public void setCustomInput(String customInput) {this.mCustomInput = customInput;}

    @SerializedName(FIELD_REF_AIS_CAMPAIGN_ID)
    private String mRefAISCampaignID = "";
    public String getRefAISCampaignID() {return mRefAISCampaignID;}
    public void setRefAISCampaignID(String refAISCampaignID) {this.mRefAISCampaignID = refAISCampaignID;}

    @SerializedName(FIELD_IS_SPONSOR)
    private boolean mIsSponsor = false;
    public boolean isIsSponsor() {return mIsSponsor;}
    public void setIsSponsor(boolean isSponsor) {this.mIsSponsor = isSponsor;}

    @SerializedName(FIELD_HAS_CROSS_APP)
    private boolean mHasCrossApp = false;
    public boolean isHasCrossApp() {return mHasCrossApp;}
    public void setHasCrossApp(boolean hasCrossApp) {this.mHasCrossApp = hasCrossApp;}

    /**
     * Discount, OriginalPrice and PricePerUnit are all text. A server sending 10 and another
     * sending 10.0 give different strings, so callers comparing or summing them should parse
     * first.
     */
    @SerializedName(FIELD_DISCOUNT)
    private String mDiscount = "";
    public String getDiscount() {return mDiscount;}
    public void setDiscount(String discount) {this.mDiscount = discount;}

    @SerializedName(FIELD_BID_STEP_POINT)
    private String mBidStepPoint = "";
    public String getBidStepPoint() {return mBidStepPoint;}
    public void setBidStepPoint(String bidStepPoint) {this.mBidStepPoint = bidStepPoint;}

    @SerializedName(FIELD_POINT_TYPE)
    private String mPointType = "";

    /**
     * Substitutes "use" only when the field is null, which happens after an explicit JSON null or
     * setPointType(null). An absent key leaves the initializer's "", which is returned unchanged.
     * Callers can therefore see "", "use" or the server's value, depending on how the response
     * left it out.
     */
    public String getPointType(){
        if(mPointType == null){
            return "use";
        } else {
            return mPointType;
        }
    }

    /**
     * Accepts null. After that the getter reports "use", while toString prints null.
     */
    public void setPointType(String pointType) {this.mPointType = pointType;}

    @SerializedName(FIELD_BID_USE_POINT)
    private String mBidUsePoint = "";
    public String getBidUsePoint() {return mBidUsePoint;}
    public void setBidUsePoint(String bidUsePoint) {this.mBidUsePoint = bidUsePoint;}

    @SerializedName(FIELD_PARENT_CATEGORY_ID)
    private String mParentCategoryID = "";
    public String getParentCategoryID() {return mParentCategoryID;}
    public void setParentCategoryID(String parentCategoryID) {this.mParentCategoryID = parentCategoryID;}

    @SerializedName(FIELD_ORIGINAL_PRICE)
    private String mOriginalPrice = "";
    public String getOriginalPrice() {return mOriginalPrice;}
    public void setOriginalPrice(String originalPrice) {this.mOriginalPrice = originalPrice;}

    @SerializedName(FIELD_CAPTION)
    private String mCaption = "";
    public String getCaption() {return mCaption;}
    public void setCaption(String caption) {this.mCaption = caption;}

    @SerializedName(FIELD_NOTIFICATION_COUNT)
    private String mNotificationCount = "";
    public String getNotificationCount() {return mNotificationCount;}
    public void setNotificationCount(String notificationCount) {this.mNotificationCount = notificationCount;}

    @SerializedName(FIELD_USER_LEVEL)
    private String mUserLevel = "";
    public String getUserLevel() {return mUserLevel;}
    public void setUserLevel(String userLevel) {this.mUserLevel = userLevel;}

    @SerializedName(FIELD_COOL_DOWN)
    private String mCoolDown = "";
    public String getCoolDown() {return mCoolDown;}
    public void setCoolDown(String coolDown) {this.mCoolDown = coolDown;}

    @SerializedName(FIELD_AGENCY_LOGO_URL)
    private String mAgencyLogoUrl = "";
    public String getAgencyLogoUrl() {return mAgencyLogoUrl;}
    public void setAgencyLogoUrl(String agencyLogoUrl) {this.mAgencyLogoUrl = agencyLogoUrl;}

    @SerializedName(FIELD_WINNER_USER_ID)
    private String mWinnerUserId = "";
    public String getWinnerUserId() {return mWinnerUserId;}
    public void setWinnerUserId(String winnerUserId) {this.mWinnerUserId = winnerUserId;}

    /**
     * A Boolean wrapper with no initializer, so it stays null until the key arrives, and a JSON
     * null also leaves it null.
     */
    @SerializedName(FIELD_IS_FAVOURITE)
    private Boolean mIsFavourite;
    /**
     * Maps null to false and otherwise returns the stored value. For example, an absent key gives
     * false and "IsFavourite": true gives true. toString prints the raw field, so it can show null
     * where this getter returns false.
     */
    public Boolean getIsFavourite() {return (mIsFavourite != null) ? mIsFavourite: false;}
    public void setIsFavourite(Boolean isFavourite) {this.mIsFavourite = isFavourite;}

    @SerializedName(FIELD_MERCHANT_STATUS_ID)
    private String mMerchantStatusId = "";
    public String getMerchantStatusId() {return mMerchantStatusId;}
    public void setMerchantStatusId(String merchantStatusId) {this.mMerchantStatusId = merchantStatusId;}

    @SerializedName(FIELD_BARCODE)
    private String mBarcode = "";
    public String getBarcode() {return mBarcode;}
    public void setBarcode(String barcode) {this.mBarcode = barcode;}

    /**
     * The second agency key, AgencyID, distinct from AgencyId earlier. Only an exact spelling
     * match fills this field.
     */
    @SerializedName(FIELD_AGENCY_ID)
    private String mAgencyID = "";
    public String getAgencyID() {return mAgencyID;}
    public void setAgencyID(String agencyID) {this.mAgencyID = agencyID;}

    @SerializedName(FIELD_IS_SPLIT_POINT_SYSTEM)
    private boolean mIsSplitPointSystem = false;
    public boolean isIsSplitPointSystem() {return mIsSplitPointSystem;}
    public void setIsSplitPointSystem(boolean isSplitPointSystem) {this.mIsSplitPointSystem = isSplitPointSystem;}

    @SerializedName(FIELD_CONDITION_ALERT_ID)
    private String mConditionAlertId = "";
    public String getConditionAlertId() {return mConditionAlertId;}
    public void setConditionAlertId(String conditionAlertId) {this.mConditionAlertId = conditionAlertId;}

    @SerializedName(FIELD_NEXT_REDEEM_DATE)
    private String mNextRedeemDate = "";
    public String getNextRedeemDate() {return mNextRedeemDate;}
    public void setNextRedeemDate(String nextRedeemDate) {this.mNextRedeemDate = nextRedeemDate;}

    @SerializedName(FIELD_NEXT_REDEEM_DATE_PER_CARD)
    private String mNextRedeemDatePerCard = "";
    public String getNextRedeemDatePerCard() {return mNextRedeemDatePerCard;}
    public void setNextRedeemDatePerCard(String nextRedeemDatePerCard) {this.mNextRedeemDatePerCard = nextRedeemDatePerCard;}

    @SerializedName(FIELD_PARENT_CAMPAIGN_ID)
    private String mParentCampaignId = "";
    public String getParentCampaignId() {return mParentCampaignId;}
    public void setParentCampaignId(String parentCampaignId) {this.mParentCampaignId = parentCampaignId;}

    /**
     * Filled only from the lower camel-case key shippingAddress. Because matching goes through the
     * annotation, the missing m prefix on the field name has no effect on parsing.
     */
    @SerializedName(FIELD_SHIPPING_ADDRESS)
    private String shippingAddress = "";
    /**
     * Returns "" instead of null, which covers both a JSON null and setShippingAddress(null). The
     * shipping getters that follow apply the same guard to the zip code, first name and last name.
     */
    public String getShippingAddress() {return (shippingAddress != null) ? shippingAddress: "";}
    public void setShippingAddress(String shippingAddress) {this.shippingAddress = shippingAddress;}

    @SerializedName(FIELD_SHIPPING_ZIPCODE)
    private String shippingZipcode = "";
    public String getShippingZipcode() {return (shippingZipcode != null) ? shippingZipcode: "";}
    public void setShippingZipcode(String shippingZipcode) {this.shippingZipcode = shippingZipcode;}

    @SerializedName(FIELD_SHIPPING_FIRSTNAME)
    private String shippingFirstName = "";
    public String getShippingFirstName() {return (shippingFirstName != null) ? shippingFirstName: "";}
    public void setShippingFirstName(String shippingFirstName) {this.shippingFirstName = shippingFirstName;}

    @SerializedName(FIELD_SHIPPING_LASTNAME)
    private String shippingLastName = "";
    public String getShippingLastName() {return (shippingLastName != null) ? shippingLastName: "";}
    public void setShippingLastName(String shippingLastName) {this.shippingLastName = shippingLastName;}


    /**
     * The field name is capitalized, unlike the rest, but Gson reads it through the annotation.
     * Renaming the Java field leaves parsing unchanged as long as the annotation stays. Its key is
     * distinct from DefaultPrivilegeMessage, which has its own field.
     */
    @SerializedName(FIELD_PRIVILEGE_MESSAGE_FORMAT)
    private String DefaultPrivilegeMessageFormat = "";
    public String getDefaultPrivilegeMessageFormat() {return DefaultPrivilegeMessageFormat;}
    public void setDefaultPrivilegeMessageFormat(String defaultPrivilegeMessageFormat) {this.DefaultPrivilegeMessageFormat = defaultPrivilegeMessageFormat;}

    /**
     * Serial is its own key, separate from SerialPrefix, SerialFormat and SerialCount. Nothing
     * here combines them.
     */
    @SerializedName(FIELD_SERIAL)
    private String mSerial = "";
    public String getSerial() {return mSerial;}
    public void setSerial(String serial) {this.mSerial = serial;}

    /**
     * Builds one long label = value string from the raw fields, not from the getters, so guarded
     * values appear unconverted. Quantity may print as empty or null instead of "0", pointType as
     * null instead of "use", and isFavourite as null instead of false. String concatenation turns
     * null into "null" without throwing, and lists and nested objects print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "userProfileScore = " + mUserProfileScore + ", isRequirePoint = " + mIsRequirePoint + ", isCheckUserCampaignPermission = " + mIsCheckUserCampaignPermission + ", refPTTAgencyID = " + mRefPTTAgencyID + ", fanPageId = " + mFanPageId + ", startDate = " + mStartDate + ", location = " + mLocation + ", fullImageUrl = " + mFullImageUrl + ", agencyZipCode = " + mAgencyZipCode + ", type = " + mType + ", createBy = " + mCreateBy + ", defaultPrivilegeMessage = " + mDefaultPrivilegeMessage + ", pictures = " + mPictures + ", rankFavourite = " + mRankFavourite + ", styleJson = " + mStyleJson + ", agencyId = " + mAgencyId + ", tracesJson = " + mTracesJson + ", categoryID = " + mCategoryID + ", isShowNotiNearby = " + mIsShowNotiNearby + ", crossAppCampaignId = " + mCrossAppCampaignId + ", agencyCity = " + mAgencyCity + ", createDate = " + mCreateDate + ", redeemMostPerPerson = " + mRedeemMostPerPerson + ", agencyWebsite = " + mAgencyWebsite + ", extra = " + mExtra + ", categoryName = " + mCategoryName + ", agencyFAX = " + mAgencyFAX + ", isSpecificLocation = " + mIsSpecificLocation + ", pointPerUnit = " + mPointPerUnit + ", website = " + mWebsite + ", referenceCode = " + mReferenceCode + ", place = " + mPlace + ", agencyCountry = " + mAgencyCountry + ", iD = " + mID + ", bidStartPoint = " + mBidStartPoint + ", userVisibility = " + mUserVisibility + ", sendPullNotification = " + mSendPullNotification + ", otherPointPerUnit = " + mOtherPointPerUnit + ", qty = " + mQty + ", serialPrefix = " + mSerialPrefix + ", modifyDate = " + mModifyDate + ", rankLike = " + mRankLike + ", categorySequence = " + mCategorySequence + ", topVote = " + mTopVote + ", redeemCount = " + mRedeemCount + ", updatedPoint = " + mUpdatedPoint + ", itemCountSold = " + mItemCountSold + ", badgeJson = " + mBadgeJson + ", agencyAddress = " + mAgencyAddress + ", modifyBy = " + mModifyBy + ", peopleDislike = " + mPeopleDislike + ", peopleFavourite = " + mPeopleFavourite + ", latestVoteDate = " + mLatestVoteDate + ", minutesValidAfterUsed = " + mMinutesValidAfterUsed + ", keyword = " + mKeyword + ", shippingBy = " + mShippingBy + ", isLike = " + mIsLike + ", peopleVote = " + mPeopleVote + ", dayRemain = " + mDayRemain + ", masterCampaignId = " + mMasterCampaignId + ", userSummaryPrice = " + mUserSummaryPrice + ", delivered = " + mDelivered + ", voucherExpireDate = " + mVoucherExpireDate + ", rating = " + mRating + ", daysValidAfterExpire = " + mDaysValidAfterExpire + ", shippingPayment = " + mShippingPayment + ", hasWinner = " + mHasWinner + ", userPackagePoint = " + mUserPackagePoint + ", expireDate = " + mExpireDate + ", soldOutDate = " + mSoldOutDate + ", customFacebookMessage = " + mCustomFacebookMessage + ", dayProceed = " + mDayProceed + ", specifyBranch = " + mSpecifyBranch + ", redeemMostPerPersonInPeriod = " + mRedeemMostPerPersonInPeriod + ", visibility = " + mVisibility + ", badge = " + mBadge + ", isSpecificPrintVoucher = " + mIsSpecificPrintVoucher + ", eMSDeliveryCostPerUnit = " + mEMSDeliveryCostPerUnit + ", subCampaign = " + mSubCampaign + ", subCampaignStyle = " + mSubCampaignStyle + ", useCount = " + mUseCount + ", userRequirePoint = " + mUserRequirePoint + ", winnerUserName = " + mWinnerUserName + ", timeRounding = " + mTimeRounding + ", sponsorCategoryName = " + mSponsorCategoryName + ", categoryDashboardSize = " + mCategoryDashboardSize + ", agencyName = " + mAgencyName + ", condition = " + mCondition + ", quantity = " + mQuantity + ", serialCount = " + mSerialCount + ", statusID = " + mStatusID + ", interfaceDisplay = " + mInterfaceDisplay + ", hashTagJson = " + mHashTagJson + ", customCaption = " + mCustomCaption + ", userPackagePrice = " + mUserPackagePrice + ", rankVote = " + mRankVote + ", serialFormat = " + mSerialFormat + ", termsAndCondition = " + mTermsAndCondition + ", isNotAutoUse = " + mIsNotAutoUse + ", sendNotification = " + mSendNotification + ", updatedPointsOther = " + mUpdatedPointsOther + ", redeem = " + mRedeem + ", redeemMedium = " + mRedeemMedia + ", isConditionPass = " + mIsConditionPass + ", conditionAlert = " + mConditionAlert + ", isRequireUniqueSerial = " + mIsRequireUniqueSerial + ", pricePerUnit = " + mPricePerUnit + ", currentDate = " + mCurrentDate + ", regularDeliveryCostPerUnit = " + mRegularDeliveryCostPerUnit + ", buzz = " + mBuzz + ", locationAgencyId = " + mLocationAgencyId + ", name = " + mName + ", deliveryJson = " + mDeliveryJson + ", isHighlight = " + mIsHighlight + ", agencyEmail = " + mAgencyEmail + ", detail = " + mDetail + ", related = " + mRelated + ", peopleLike = " + mPeopleLike + ", score = " + mScore + ", agencyTel = " + mAgencyTel + ", under18 = " + mUnder18 + ", customInput = " + mCustomInput + ", refAISCampaignID = " + mRefAISCampaignID + ", isSponsor = " + mIsSponsor + ", hasCrossApp = " + mHasCrossApp + ", discount = " + mDiscount + ", bidStepPoint = " + mBidStepPoint + ", pointType = " + mPointType + ", bidUsePoint = " + mBidUsePoint + ", parentCategoryID = " + mParentCategoryID + ", originalPrice = " + mOriginalPrice + ", caption = " + mCaption + ", notificationCount = " + mNotificationCount + ", userLevel = " + mUserLevel + ", coolDown = " + mCoolDown + ", agencyLogoUrl = " + mAgencyLogoUrl + ", winnerUserId = " + mWinnerUserId + ", isFavourite = " + mIsFavourite + ", merchantStatusId = " + mMerchantStatusId + ", barcode = " + mBarcode + ", agencyID = " + mAgencyID + ", isSplitPointSystem = " + mIsSplitPointSystem + ", conditionAlertId = " + mConditionAlertId + ", nextRedeemDate = " + mNextRedeemDate + ", parentCampaignId = " + mParentCampaignId + "";
    }

    /**
     * The entry point for turning a response body into a model. Gson returns null for null input,
     * so callers must null-check the result. Malformed JSON, a top-level array instead of an
     * object, or a value of the wrong shape for any field throws JsonSyntaxException rather than
     * returning a partial object.
     */
    public static MarketPlaceDetailModel parseMarketDetail(String json) {
        // A new Gson with default settings is built on each call, so no configuration or custom
        // type adapters apply. Default Gson ignores unknown keys, skips static fields, and leaves
        // missing keys at their initializer values.
        return new Gson().fromJson(json, MarketPlaceDetailModel.class);
    }

}
