/*
 * Models a toolbar notification read from JSON by Gson: an outer record with keys, times, a
 * category, a read flag and one nested ObjectEntity payload. parseNotification reads one record
 * and parseNotifications reads a JSON array; during either, Gson fills the Object field by
 * matching payload keys to ObjectEntity field names, with case counting. The payload class
 * declares many optional fields, and keys missing from a given payload leave theirs at the
 * defaults: null strings and lists, 0 numbers and false flags. The accessors read or write single
 * fields with no checks or conversions.
 */
package com.pelleren.libs.models.notification;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Field names are capitalised to match keys such as "Timestamp" and "IsRead" exactly, since Gson
 * maps by field name and skips keys with no matching field.
 */
public class ToolbarNotificationModel {

    /**
     * Timestamp and CreateTime are ints, so a JSON value above 2147483647 or with a fractional
     * part fails the whole parse instead of being truncated.
     */
    private int Timestamp;

    private int CreateTime;

    private String PartitionKey;

    private String RowKey;

    private String ObjectType;

    private int ObjectCategoryId;

    /**
     * False both when the notification is marked unread and when the key is missing.
     */
    private boolean IsRead;


    /**
     * A field may be named Object alongside java.lang.Object because variables and types live in
     * separate namespaces; Gson fills it from the nested JSON object under the key "Object", and
     * it stays null when that key is missing, so getObject can return null.
     */
    private ObjectEntity Object;

    public void setObjectType(String ObjectType) {
        this.ObjectType = ObjectType;
    }

    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }

    public void setCreateTime(int CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setPartitionKey(String PartitionKey) {
        this.PartitionKey = PartitionKey;
    }

    public void setObject(ObjectEntity Object) {
        this.Object = Object;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setObjectCategoryId(int ObjectCategoryId) {
        this.ObjectCategoryId = ObjectCategoryId;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public String getRowKey() {
        return RowKey;
    }

    public int getCreateTime() {
        return CreateTime;
    }

    public String getPartitionKey() {
        return PartitionKey;
    }

    public ObjectEntity getObject() {
        return Object;
    }

    public boolean isIsRead() {
        return IsRead;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public int getObjectCategoryId() {
        return ObjectCategoryId;
    }

    /**
     * Creates a new Gson on each call; a null argument returns null and text that is not valid
     * JSON throws a JsonSyntaxException.
     */
    public static ToolbarNotificationModel parseNotification(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ToolbarNotificationModel.class);
    }

    public static ArrayList<ToolbarNotificationModel> parseNotifications(String jsonString) {
        // The anonymous TypeToken subclass keeps the element type at run time, so each array
        // element becomes a ToolbarNotificationModel with its payload parsed; the input must be a
        // JSON array.
        Type collectionType = new TypeToken<ArrayList<ToolbarNotificationModel>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonString, collectionType);
    }

    /**
     * Static nested, so Gson can create it without an outer instance; public and private fields
     * are mapped alike, because Gson reads and writes fields through reflection regardless of
     * their access modifiers.
     */
    public static class ObjectEntity {

        /**
         * ID and id are separate fields because Gson matches keys with case counting, so a payload
         * holding both "ID" and "id" fills both, and getID and getid read them apart; message and
         * Message, and Name and name, work the same way.
         */
        public String ID;
        public String id;
        public String key;

        /**
         * Neither message nor Message has a setter; being public, they are written directly or by
         * Gson.
         */
        public String message;
        public String Message;

        public String object_id;
        public String Buzz;
        public String BuzzKey;
        public String DayRemain;
        public String Type;
        public String Name;
        public String name;
        public String AgencyName;
        public String AgencyAddress;
        public String AgencyCity;
        public String AgencyCountry;
        public String AgencyZipCode;
        public String AgencyTel;
        /**
         * PricePerUnit, PointPerUnit, Discount, Qty, Rating and similar values are Strings; Gson's
         * string reading also takes JSON numbers and booleans, so a payload value of 12.5 arrives
         * as "12.5" and true as "true", and any arithmetic needs parsing by the caller.
         */
        public String PricePerUnit;
        public String PointPerUnit;
        public String Discount;
        public String PartitionKey;
        public String Qty;
        public String Website;
        public String Delivered;
        public String Rating;
        public String IsConditionPass;
        public String AgencyLogo;
        public String UserId;
        public String RedeemMostPerPerson;
        /**
         * Kept as a plain String: if the payload holds a JSON object or array under this key
         * instead of a quoted string, Gson fails the whole parse with a JsonSyntaxException.
         */
        public String TracesJson;
        /**
         * A long, unlike LocationAgencyId and CategoryId, which are ints, so only this id accepts
         * values beyond the int range.
         */
        public long AgencyId;

        private String CommentBuzzKey;
        private boolean SendNotifications;
        private int LocationAgencyId;
        private String ParentCategoryID;
        private String MasterCampaignId;
        private int ModifyDate;
        /**
         * Visibility and ExpireDate are longs while StartDate and ModifyDate are ints, so only the
         * former two accept values above 2147483647; a larger StartDate or ModifyDate fails the
         * parse.
         */
        private long Visibility;
        private String FullImageUrl;
        private int StartDate;
        private boolean IsSponsor;
        private long ExpireDate;
        private String IsCheckUserCampaignPermission;
        private String AgencyNotiPerDay;
        private int CategoryId;
        private boolean SendPullNotifications;

        /**
         * Like TracesJson, stored as raw text; a nested JSON object under this key is rejected by
         * Gson rather than turned into a string.
         */
        private String CustomInfo;

        private String description;
        private String fb_description;
        public String url;
        /**
         * level and points default to 0 and unlocked_by_others to false when their keys are
         * missing, so those defaults cannot be told apart from sent values.
         */
        public int level;
        public int points;
        public boolean unlocked_by_others;

        public String getIsCheckUserCampaignPermission() {
            return IsCheckUserCampaignPermission;
        }

        public void setIsCheckUserCampaignPermission(String isCheckUserCampaignPermission) {
            IsCheckUserCampaignPermission = isCheckUserCampaignPermission;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field; setters whose parameter matches the field name exactly, such as set_name or
         * setUrl, need the this qualifier instead.
         */
        public void setCategoryId(int categoryId) {
            CategoryId = categoryId;
        }

        public boolean isSendPullNotifications() {
            return SendPullNotifications;
        }

        public void setSendPullNotifications(boolean sendPullNotifications) {
            SendPullNotifications = sendPullNotifications;
        }

        public long getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(long expireDate) {
            ExpireDate = expireDate;
        }

        /**
         * Reads IsSponsor; the paired setter is setIsSponsor, so the getter and setter names
         * differ.
         */
        public boolean isSponsor() {
            return IsSponsor;
        }

        public void setIsSponsor(boolean isSponsor) {
            IsSponsor = isSponsor;
        }

        public String getAgencyNotiPerDay() {
            return AgencyNotiPerDay;
        }

        public void setAgencyNotiPerDay(String agencyNotiPerDay) {
            AgencyNotiPerDay = agencyNotiPerDay;
        }

        public int getStartDate() {
            return StartDate;
        }

        public void setStartDate(int startDate) {
            StartDate = startDate;
        }

        public String getFullImageUrl() {
            return FullImageUrl;
        }

        public void setFullImageUrl(String fullImageUrl) {
            FullImageUrl = fullImageUrl;
        }

        public int getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(int modifyDate) {
            ModifyDate = modifyDate;
        }

        public long getVisibility() {
            return Visibility;
        }

        public void setVisibility(long visibility) {
            Visibility = visibility;
        }

        public String getMasterCampaignId() {
            return MasterCampaignId;
        }

        public void setMasterCampaignId(String masterCampaignId) {
            MasterCampaignId = masterCampaignId;
        }

        public String getParentCategoryID() {
            return ParentCategoryID;
        }

        public void setParentCategoryID(String parentCategoryID) {
            ParentCategoryID = parentCategoryID;
        }

        public int getLocationAgencyId() {
            return LocationAgencyId;
        }

        public void setLocationAgencyId(int locationAgencyId) {
            LocationAgencyId = locationAgencyId;
        }

        public boolean isSendNotifications() {
            return SendNotifications;
        }

        public void setSendNotifications(boolean sendNotifications) {
            SendNotifications = sendNotifications;
        }

        public String getCommentBuzzKey() {
            return CommentBuzzKey;
        }

        public void setCommentBuzzKey(String commentBuzzKey) {
            CommentBuzzKey = commentBuzzKey;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        /**
         * Reads the lowercase name field, filled from the key "name"; getName reads the separate
         * Name field from the key "Name".
         */
        public String get_name() {
            return name;
        }

        public void set_name(String name) {
            this.name = name;
        }

        public String getAgencyName() {
            return AgencyName;
        }

        public void setAgencyName(String agencyName) {
            AgencyName = agencyName;
        }

        public String getAgencyAddress() {
            return AgencyAddress;
        }

        public void setAgencyAddress(String agencyAddress) {
            AgencyAddress = agencyAddress;
        }

        public String getAgencyCity() {
            return AgencyCity;
        }

        public void setAgencyCity(String agencyCity) {
            AgencyCity = agencyCity;
        }

        public String getAgencyCountry() {
            return AgencyCountry;
        }

        public void setAgencyCountry(String agencyCountry) {
            AgencyCountry = agencyCountry;
        }

        public String getAgencyZipCode() {
            return AgencyZipCode;
        }

        public void setAgencyZipCode(String agencyZipCode) {
            AgencyZipCode = agencyZipCode;
        }

        public String getAgencyTel() {
            return AgencyTel;
        }

        public void setAgencyTel(String agencyTel) {
            AgencyTel = agencyTel;
        }

        public String getPricePerUnit() {
            return PricePerUnit;
        }

        public void setPricePerUnit(String pricePerUnit) {
            PricePerUnit = pricePerUnit;
        }

        public String getPointPerUnit() {
            return PointPerUnit;
        }

        public void setPointPerUnit(String pointPerUnit) {
            PointPerUnit = pointPerUnit;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String qty) {
            Qty = qty;
        }

        public String getBuzz() {
            return Buzz;
        }

        public void setBuzz(String buzz) {
            Buzz = buzz;
        }

        public String getDayRemain() {
            return DayRemain;
        }

        public void setDayRemain(String dayRemain) {
            DayRemain = dayRemain;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }

        public String getWebsite() {
            return Website;
        }

        public void setWebsite(String website) {
            Website = website;
        }

        public String getDelivered() {
            return Delivered;
        }

        public void setDelivered(String delivered) {
            Delivered = delivered;
        }

        public String getRedeemMostPerPerson() {
            return RedeemMostPerPerson;
        }

        public void setRedeemMostPerPerson(String redeemMostPerPerson) {
            RedeemMostPerPerson = redeemMostPerPerson;
        }

        public String getTracesJson() {
            return TracesJson;
        }

        public void setTracesJson(String tracesJson) {
            TracesJson = tracesJson;
        }

        public String getRating() {
            return Rating;
        }

        public void setRating(String rating) {
            Rating = rating;
        }

        public String getIsConditionPass() {
            return IsConditionPass;
        }

        public void setIsConditionPass(String isConditionPass) {
            IsConditionPass = isConditionPass;
        }

        public String getAgencyLogo() {
            return AgencyLogo;
        }

        public void setAgencyLogo(String agencyLogo) {
            AgencyLogo = agencyLogo;
        }

        public long getAgencyId() {
            return AgencyId;
        }

        public void setAgencyId(long agencyId) {
            AgencyId = agencyId;
        }

        public String getPartitionKey() {
            return PartitionKey;
        }

        public void setPartitionKey(String partitionKey) {
            PartitionKey = partitionKey;
        }

        public String getBuzzKey() {
            return BuzzKey;
        }

        public void setBuzzKey(String buzzKey) {
            BuzzKey = buzzKey;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }

        /**
         * Reads message from the key "message"; getMessage below reads Message from the key
         * "Message", and the two can hold different values.
         */
        public String get_message() {
            return message;
        }

        public String getMessage() {
            return Message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public boolean isUnlocked_by_others() {
            return unlocked_by_others;
        }

        public void setUnlocked_by_others(boolean unlocked_by_others) {
            this.unlocked_by_others = unlocked_by_others;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * Reads the lowercase id field from the key "id", kept apart from ID, which getID and
         * setID handle.
         */
        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getFb_description() {
            return fb_description;
        }

        public void setFb_description(String fb_description) {
            this.fb_description = fb_description;
        }

        public String getCustomInfo() {
            return CustomInfo;
        }

        public void setCustomInfo(String customInfo) {
            CustomInfo = customInfo;
        }

        public String getObject_id() {
            return object_id;
        }

        public void setObject_id(String object_id) {
            this.object_id = object_id;
        }
    }

}
