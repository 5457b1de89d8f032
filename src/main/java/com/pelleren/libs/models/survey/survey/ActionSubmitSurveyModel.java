/*
 * Gathers point and baht amounts, two message strings and lists of badges and missions into an
 * object that has getters but no setters. A Builder collects the values through chained
 * with-calls, and build() hands the builder to a private constructor that copies each field once.
 * Badge and mission items reuse the entity type nested in SubmitSurveyModel.BuzzebeesEntity.
 */
package com.pelleren.libs.models.survey.survey;

import java.util.ArrayList;

public class ActionSubmitSurveyModel {
    private long point;
    private long baht = -1;
    private String adsMessage;
    private String privilegeMessage;
    private ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> badges;
    private ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> missions;

    /**
     * Copies every builder field by value, but the two lists are the same objects the builder
     * held, so later changes to those lists show up through getBadges and getMissions.
     */
    private ActionSubmitSurveyModel(Builder builder) {
        point = builder.point;
        baht = builder.baht;
        adsMessage = builder.adsMessage;
        privilegeMessage = builder.privilegeMessage;
        badges = builder.badges;
        missions = builder.missions;
    }

    public long getPoint() {
        return point;
    }

    public String getAdsMessage() {
        return adsMessage;
    }

    public String getPrivilegeMessage() {
        return privilegeMessage;
    }

    public ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> getBadges() {
        return badges;
    }

    public ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> getMissions() {
        return missions;
    }

    public long getBaht() {
        return baht;
    }

    /**
     * Fields not set keep Java defaults: 0 for point and baht, and null for the messages and
     * lists. Each with-method returns this so calls chain, and one builder can build several
     * instances that share the same list objects.
     */
    public static final class Builder {
        private long point;
        private long baht;
        private String adsMessage;
        private String privilegeMessage;
        private ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> badges;
        private ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> missions;

        public Builder() {
        }

        public Builder withPoint(long val) {
            point = val;
            return this;
        }

        public Builder withBaht(long val) {
            baht = val;
            return this;
        }

        public Builder withAdsMessage(String val) {
            adsMessage = val;
            return this;
        }

        public Builder withPrivilegeMessage(String val) {
            privilegeMessage = val;
            return this;
        }

        public Builder withBadges(ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> val) {
            badges = val;
            return this;
        }

        public Builder withMissions(ArrayList<SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity> val) {
            missions = val;
            return this;
        }

        public ActionSubmitSurveyModel build() {
            return new ActionSubmitSurveyModel(this);
        }
    }
}
