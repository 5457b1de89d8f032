/*
 * Mutable bean for one submitted item: its campaign and item numbers, counts, messages and flags,
 * plus a nested BuzzebeesEntity. That entity carries a point total, an UpdatedPointsEntity and
 * lists of BadgesAndMissionEntity. Values enter only through setters, and the getters return the
 * stored references, so lists and nested entities are shared with whoever set them. Several fields
 * are typed Object and keep whatever value is assigned. BadgesAndMissionEntity also serves as the
 * badge and mission item type of ActionSubmitSurveyModel.
 */
package com.pelleren.libs.models.survey.survey;

import java.util.ArrayList;

public class SubmitSurveyModel {
    private int CampaignId;
    private int ItemNumber;
    private String Serial;
    private int AgencyId;
    private int CatId;
    private String Name;
    /**
     * NextRedeemDate, PrivilegeMessage, ConditionAlert and PointType are typed Object, so readers
     * must check the runtime type before casting the values their getters return.
     */
    private Object NextRedeemDate;
    /**
     * CurrentDate is an int while NextRedeemDate is an Object, so the two cannot be compared until
     * NextRedeemDate is converted.
     */
    private int CurrentDate;
    private Object PrivilegeMessage;
    private int RedeemCount;
    private int UseCount;
    private int Qty;
    /**
     * Both booleans default to false when never set; their getters are named isIsConditionPass and
     * isIsNotAutoUse.
     */
    private boolean IsConditionPass;
    private Object ConditionAlert;
    private boolean IsNotAutoUse;
    private Object PointType;
    private String RedeemKey;
    private String AdsMessage;
    private BuzzebeesEntity buzzebees;
    /**
     * WalletAmount starts at -1, and this class declares no setter for it, so getWalletAmount
     * returns -1 unless the field is written some other way.
     */
    private int WalletAmount = -1;

    public void setCampaignId(int CampaignId) {
        this.CampaignId = CampaignId;
    }

    public void setItemNumber(int ItemNumber) {
        this.ItemNumber = ItemNumber;
    }

    public void setSerial(String Serial) {
        this.Serial = Serial;
    }

    public void setAgencyId(int AgencyId) {
        this.AgencyId = AgencyId;
    }

    public void setCatId(int CatId) {
        this.CatId = CatId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setNextRedeemDate(Object NextRedeemDate) {
        this.NextRedeemDate = NextRedeemDate;
    }

    public void setCurrentDate(int CurrentDate) {
        this.CurrentDate = CurrentDate;
    }

    public void setPrivilegeMessage(Object PrivilegeMessage) {
        this.PrivilegeMessage = PrivilegeMessage;
    }

    public void setRedeemCount(int RedeemCount) {
        this.RedeemCount = RedeemCount;
    }

    public void setUseCount(int UseCount) {
        this.UseCount = UseCount;
    }

    public void setQty(int Qty) {
        this.Qty = Qty;
    }

    public void setIsConditionPass(boolean IsConditionPass) {
        this.IsConditionPass = IsConditionPass;
    }

    public void setConditionAlert(Object ConditionAlert) {
        this.ConditionAlert = ConditionAlert;
    }

    public void setIsNotAutoUse(boolean IsNotAutoUse) {
        this.IsNotAutoUse = IsNotAutoUse;
    }

    public void setPointType(Object PointType) {
        this.PointType = PointType;
    }

    public void setRedeemKey(String RedeemKey) {
        this.RedeemKey = RedeemKey;
    }

    public void setAdsMessage(String AdsMessage) {
        this.AdsMessage = AdsMessage;
    }

    /**
     * Stores the reference itself; getBuzzebees returns null until this is called.
     */
    public void setBuzzebees(BuzzebeesEntity buzzebees) {
        this.buzzebees = buzzebees;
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

    public int getAgencyId() {
        return AgencyId;
    }

    public int getCatId() {
        return CatId;
    }

    public String getName() {
        return Name;
    }

    public Object getNextRedeemDate() {
        return NextRedeemDate;
    }

    public int getCurrentDate() {
        return CurrentDate;
    }

    public Object getPrivilegeMessage() {
        return PrivilegeMessage;
    }

    public int getRedeemCount() {
        return RedeemCount;
    }

    public int getUseCount() {
        return UseCount;
    }

    public int getQty() {
        return Qty;
    }

    /**
     * Follows the is-prefix getter form with the whole field name kept, which gives
     * isIsConditionPass rather than isConditionPass.
     */
    public boolean isIsConditionPass() {
        return IsConditionPass;
    }

    public Object getConditionAlert() {
        return ConditionAlert;
    }

    public boolean isIsNotAutoUse() {
        return IsNotAutoUse;
    }

    public Object getPointType() {
        return PointType;
    }

    public String getRedeemKey() {
        return RedeemKey;
    }

    public String getAdsMessage() {
        return AdsMessage;
    }

    public BuzzebeesEntity getBuzzebees() {
        return buzzebees;
    }

    public int getWalletAmount() {
        return WalletAmount;
    }

    /**
     * Fields have no access modifier, so any code in this package, including
     * ActionSubmitSurveyModel, can read them directly as well as through the accessors.
     */
    public static class BuzzebeesEntity {
        /**
         * This points value is separate from updated_points.points and from each badge's points;
         * nothing in this class relates them.
         */
        int points;
        UpdatedPointsEntity updated_points;
        String description;
        /**
         * badges and missions share one element type and stay null until set.
         */
        ArrayList<BadgesAndMissionEntity> badges;
        ArrayList<BadgesAndMissionEntity> missions;

        public void setPoints(int points) {
            this.points = points;
        }

        public void setUpdated_points(UpdatedPointsEntity updated_points) {
            this.updated_points = updated_points;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Keeps the given list itself, so later changes to that list are visible through
         * getBadges; setMissions works the same way.
         */
        public void setBadges(ArrayList<BadgesAndMissionEntity> badges) {
            this.badges = badges;
        }

        public void setMissions(ArrayList<BadgesAndMissionEntity> missions) {
            this.missions = missions;
        }

        public int getPoints() {
            return points;
        }

        public UpdatedPointsEntity getUpdated_points() {
            return updated_points;
        }

        public String getDescription() {
            return description;
        }

        public ArrayList<BadgesAndMissionEntity> getBadges() {
            return badges;
        }

        public ArrayList<BadgesAndMissionEntity> getMissions() {
            return missions;
        }

        /**
         * Pairs an int points with an int time; both default to 0.
         */
        public static class UpdatedPointsEntity {
            int points;
            int time;

            public void setPoints(int points) {
                this.points = points;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public int getPoints() {
                return points;
            }

            public int getTime() {
                return time;
            }
        }

        /**
         * Shared item type for both badges and missions, so either list is read the same way.
         */
        public static class BadgesAndMissionEntity {
            String id;
            String name;
            int level;
            int points;
            /**
             * Snake_case names such as unlocked_by_others sit beside IsSkipNoti, and the accessors
             * keep each name as written, for example isUnlocked_by_others and isIsSkipNoti.
             */
            boolean unlocked_by_others;
            /**
             * auto_redeem and fb_description are typed Object and keep whatever value was
             * assigned, null by default.
             */
            Object auto_redeem;
            String description;
            Object fb_description;
            boolean IsSkipNoti;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public void setUnlocked_by_others(boolean unlocked_by_others) {
                this.unlocked_by_others = unlocked_by_others;
            }

            public void setAuto_redeem(Object auto_redeem) {
                this.auto_redeem = auto_redeem;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setFb_description(Object fb_description) {
                this.fb_description = fb_description;
            }

            public void setIsSkipNoti(boolean IsSkipNoti) {
                this.IsSkipNoti = IsSkipNoti;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getLevel() {
                return level;
            }

            public int getPoints() {
                return points;
            }

            public boolean isUnlocked_by_others() {
                return unlocked_by_others;
            }

            public Object getAuto_redeem() {
                return auto_redeem;
            }

            public String getDescription() {
                return description;
            }

            public Object getFb_description() {
                return fb_description;
            }

            public boolean isIsSkipNoti() {
                return IsSkipNoti;
            }
        }
    }
}
