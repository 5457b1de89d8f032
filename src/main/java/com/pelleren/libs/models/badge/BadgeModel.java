/*
 * Describes a badge and its missions as received in JSON: text fields, flags, point and level
 * counts, start and end dates, and a list of missions each with a current and a target value.
 * parseList builds a list of badges from a JSON array with Gson, which fills the fields directly
 * by reflection, matching JSON keys to the field names exactly and ignoring the accessors. The
 * setters and getters only copy values in and out, so no field is checked or derived from another.
 */
package com.pelleren.libs.models.badge;

import com.pelleren.libs.models.BzModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class BadgeModel extends BzModel {

    private String DependencyBadge;
    private String Description;
    private boolean IsObtain;
    private String AgencyId;
    private String RowKey;
    /**
     * Timestamp and ObtainOn are int while StartDate and EndDate are long; a JSON number above
     * 2147483647 or with a fraction, such as 1.5, fits a long field but makes Gson throw
     * JsonSyntaxException on an int field, and that failure aborts the whole parseList call.
     */
    private int Timestamp;
    private String Name;
    private long StartDate;
    private int Points;
    private boolean IsSkipNoti;
    private boolean AutoRedeemContinueEveryLevel;
    private int MaxLevels;
    private int ObtainOn;
    private String FBDescription;
    private double Percentage;
    private String Period;
    private String Grouping;
    /**
     * Stays null, not empty, when the badge JSON has no Missions key, so callers must check before
     * iterating.
     */
    private ArrayList<MissionsEntity> Missions;
    private long EndDate;
    private boolean Active;
    private boolean IsSpecific;
    private String AppId;
    private String DependencyBadgeType;
    /**
     * Although levels are ints elsewhere, this is a String; Gson's string adapter also accepts a
     * JSON number here and stores its text, so 3 arrives as "3".
     */
    private String AutoRedeemBadgeLevel;
    private String ETag;
    private String PartitionKey;
    private int Level;
    private String AutoRedeemCampaignId;

    public void setDependencyBadge(String DependencyBadge) {
        this.DependencyBadge = DependencyBadge;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setIsObtain(boolean IsObtain) {
        this.IsObtain = IsObtain;
    }

    public void setAgencyId(String AgencyId) {
        this.AgencyId = AgencyId;
    }

    public void setRowKey(String RowKey) {
        this.RowKey = RowKey;
    }

    public void setTimestamp(int Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setStartDate(long StartDate) {
        this.StartDate = StartDate;
    }

    public void setPoints(int Points) {
        this.Points = Points;
    }

    public void setIsSkipNoti(boolean IsSkipNoti) {
        this.IsSkipNoti = IsSkipNoti;
    }

    public void setAutoRedeemContinueEveryLevel(boolean AutoRedeemContinueEveryLevel) {
        this.AutoRedeemContinueEveryLevel = AutoRedeemContinueEveryLevel;
    }

    public void setMaxLevels(int MaxLevels) {
        this.MaxLevels = MaxLevels;
    }

    public void setObtainOn(int ObtainOn) {
        this.ObtainOn = ObtainOn;
    }

    public void setFBDescription(String FBDescription) {
        this.FBDescription = FBDescription;
    }

    public void setPercentage(double Percentage) {
        this.Percentage = Percentage;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public void setGrouping(String Grouping) {
        this.Grouping = Grouping;
    }

    public void setMissions(ArrayList<MissionsEntity> Missions) {
        this.Missions = Missions;
    }

    public void setEndDate(long EndDate) {
        this.EndDate = EndDate;
    }

    public void setActive(boolean Active) {
        this.Active = Active;
    }

    public void setIsSpecific(boolean IsSpecific) {
        this.IsSpecific = IsSpecific;
    }

    public void setAppId(String AppId) {
        this.AppId = AppId;
    }

    public void setDependencyBadgeType(String DependencyBadgeType) {
        this.DependencyBadgeType = DependencyBadgeType;
    }

    public void setAutoRedeemBadgeLevel(String AutoRedeemBadgeLevel) {
        this.AutoRedeemBadgeLevel = AutoRedeemBadgeLevel;
    }

    public void setETag(String ETag) {
        this.ETag = ETag;
    }

    public void setPartitionKey(String PartitionKey) {
        this.PartitionKey = PartitionKey;
    }

    public void setLevel(int Level) {
        this.Level = Level;
    }

    public void setAutoRedeemCampaignId(String AutoRedeemCampaignId) {
        this.AutoRedeemCampaignId = AutoRedeemCampaignId;
    }

    public String getDependencyBadge() {
        return DependencyBadge;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * Accessor names such as isObtain and isIsSkipNoti do not affect parsing, since Gson reads and
     * writes the fields themselves; renaming a field, by contrast, changes which JSON key fills
     * it.
     */
    public boolean isObtain() {
        return IsObtain;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public String getRowKey() {
        return RowKey;
    }

    public int getTimestamp() {
        return Timestamp;
    }

    public String getName() {
        return Name;
    }

    public long getStartDate() {
        return StartDate;
    }

    public int getPoints() {
        return Points;
    }

    public boolean isIsSkipNoti() {
        return IsSkipNoti;
    }

    public boolean isAutoRedeemContinueEveryLevel() {
        return AutoRedeemContinueEveryLevel;
    }

    public int getMaxLevels() {
        return MaxLevels;
    }

    public int getObtainOn() {
        return ObtainOn;
    }

    public String getFBDescription() {
        return FBDescription;
    }

    public double getPercentage() {
        return Percentage;
    }

    public String getPeriod() {
        return Period;
    }

    public String getGrouping() {
        return Grouping;
    }

    public ArrayList<MissionsEntity> getMissions() {
        return Missions;
    }

    public long getEndDate() {
        return EndDate;
    }

    public boolean isActive() {
        return Active;
    }

    public boolean isIsSpecific() {
        return IsSpecific;
    }

    public String getAppId() {
        return AppId;
    }

    public String getDependencyBadgeType() {
        return DependencyBadgeType;
    }

    public String getAutoRedeemBadgeLevel() {
        return AutoRedeemBadgeLevel;
    }

    public String getETag() {
        return ETag;
    }

    public String getPartitionKey() {
        return PartitionKey;
    }

    public int getLevel() {
        return Level;
    }

    public String getAutoRedeemCampaignId() {
        return AutoRedeemCampaignId;
    }


    /**
     * Static, so it holds no reference to an enclosing badge, and Gson creates one of these for
     * each element of the Missions array, matching keys like TracePlanId and IsCompleted exactly.
     */
    public static class MissionsEntity {
        private String TracePlanId;
        private boolean IsCompleted;
        private int Value;
        private int Current;
        private String Name;

        public void setTracePlanId(String TracePlanId) {
            this.TracePlanId = TracePlanId;
        }

        public void setIsCompleted(boolean IsCompleted) {
            this.IsCompleted = IsCompleted;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }

        public void setCurrent(int Current) {
            this.Current = Current;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTracePlanId() {
            return TracePlanId;
        }

        public boolean isCompleted() {
            return IsCompleted;
        }

        public int getValue() {
            return Value;
        }

        public int getCurrent() {
            return Current;
        }

        public String getName() {
            return Name;
        }
    }
    /**
     * Each badge in the array is filled independently, with absent keys left at 0, false or null.
     * A malformed array or any value of the wrong type throws JsonSyntaxException and no list is
     * returned.
     */
    public static ArrayList<BadgeModel> parseList(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<BadgeModel>>() {}.getType();
        return gson.fromJson(json, listType);
    }
}
