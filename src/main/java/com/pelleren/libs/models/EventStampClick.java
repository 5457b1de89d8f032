/*
 * Event object that describes a stamp-related action: one TypeStampAction plus whatever payload
 * that action needs. Each constructor sets the action and one kind of payload, which is a stamp
 * item, an other-promotion item, an other-card item, an int notification value, or a title with a
 * type. All other fields keep their defaults of null or 0. Nothing in the class ties an action
 * value to a particular payload, so the sender must pair them and the receiver must pick the
 * getter that matches getAction.
 */
package com.pelleren.libs.models;

import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.models.stamp.StampProfileModel;

public class EventStampClick {

    /**
     * Payload slots; each constructor fills only its own, and the rest stay null unless a setter
     * is called later.
     */
    StampItem stampItem;
    StampOtherPromotionItem stampOtherPromotionItem;
    StampOtherCardItem stampOtherCardItem;
    TypeStampAction action;
    /**
     * Stays 0 unless one of the int-taking constructors or setUpdateNotification sets it.
     */
    int updateNotification;
    /**
     * Filled from the title argument of the four-argument constructor.
     */
    String messageGCM;
    /**
     * Read and written through getTypeGCM and setTypeGCM rather than through a getType accessor.
     */
    String type;

    /**
     * Builds a stamp-item event; the promotion and card payloads stay null and updateNotification
     * stays 0.
     */
    public EventStampClick(StampItem stampItem, TypeStampAction action) {
        this.stampItem = stampItem;
        this.action = action;
    }

    public EventStampClick(StampOtherPromotionItem stampOtherPromotionItem, TypeStampAction action) {
        this.action = action;
        this.stampOtherPromotionItem = stampOtherPromotionItem;
    }

    public EventStampClick(StampOtherCardItem stampOtherCardItem, TypeStampAction action) {
        this.stampOtherCardItem = stampOtherCardItem;
        this.action = action;
    }

    /**
     * Notification event that carries only an int, so getMessageGCM and getTypeGCM return null for
     * it.
     */
    public EventStampClick(int updateNotification, TypeStampAction action) {
        this.updateNotification = updateNotification;
        this.action = action;
    }

    /**
     * Stores title in messageGCM and type in the type field, alongside the int value; the stamp
     * payloads stay null.
     */
    public EventStampClick(String type, String title, int updateNotification, TypeStampAction action) {
        this.updateNotification = updateNotification;
        this.action = action;
        this.messageGCM = title;
        this.type = type;
    }

    public int getUpdateNotification() {
        return updateNotification;
    }

    public void setUpdateNotification(int updateNotification) {
        this.updateNotification = updateNotification;
    }

    /**
     * Action-only event in which every payload field stays null and updateNotification stays 0.
     */
    public EventStampClick(TypeStampAction action) {
        this.action = action;
    }

    public TypeStampAction getAction() {
        return action;
    }

    /**
     * A plain assignment; changing the action does not clear a payload that was set earlier.
     */
    public void setAction(TypeStampAction action) {
        this.action = action;
    }

    public StampItem getStampItem() {
        return stampItem;
    }

    public void setStampItem(StampItem stampItem) {
        this.stampItem = stampItem;
    }

    public StampOtherPromotionItem getStampOtherPromotionItem() {
        return stampOtherPromotionItem;
    }

    public void setStampOtherPromotionItem(StampOtherPromotionItem stampOtherPromotionItem) {
        this.stampOtherPromotionItem = stampOtherPromotionItem;
    }

    public StampOtherCardItem getStampOtherCardItem() {
        return stampOtherCardItem;
    }

    public void setStampOtherCardItem(StampOtherCardItem stampOtherCardItem) {
        this.stampOtherCardItem = stampOtherCardItem;
    }

    public String getMessageGCM() {
        return messageGCM;
    }

    public void setMessageGCM(String messageGCM) {
        this.messageGCM = messageGCM;
    }

    /**
     * Returns the value stored from the type argument or from setTypeGCM.
     */
    public String getTypeGCM() {
        return type;
    }

    public void setTypeGCM(String type) {
        this.type = type;
    }

    /**
     * Holds a stamp's animation model and profile model together; both are null when built with
     * the no-argument constructor.
     */
    public static class StampItem {
        StampAnimModel stampAnimModel;
        StampProfileModel stampProfileModel;

        public StampItem() {
        }

        public StampItem(StampAnimModel stampAnimModel, StampProfileModel stampProfileModel) {
            this.stampAnimModel = stampAnimModel;
            this.stampProfileModel = stampProfileModel;
        }

        public StampAnimModel getStampAnimModel() {
            return stampAnimModel;
        }

        public void setStampAnimModel(StampAnimModel stampAnimModel) {
            this.stampAnimModel = stampAnimModel;
        }

        public StampProfileModel getStampProfileModel() {
            return stampProfileModel;
        }

        public void setStampProfileModel(StampProfileModel stampProfileModel) {
            this.stampProfileModel = stampProfileModel;
        }
    }

    /**
     * Wraps a single StampProfileModel.OtherPromotions entry, which is null until set when built
     * with the no-argument constructor.
     */
    public static class StampOtherPromotionItem {
        StampProfileModel.OtherPromotions otherPromotion;

        public StampOtherPromotionItem() {
        }

        public StampOtherPromotionItem(StampProfileModel.OtherPromotions otherPromotion) {
            this.otherPromotion = otherPromotion;
        }

        public StampProfileModel.OtherPromotions getOtherPromotion() {
            return otherPromotion;
        }

        public void setOtherPromotion(StampProfileModel.OtherPromotions otherPromotion) {
            this.otherPromotion = otherPromotion;
        }
    }

    /**
     * Wraps another StampModel, which is null until set when built with the no-argument
     * constructor.
     */
    public static class StampOtherCardItem {
        StampModel otherStamp;

        public StampOtherCardItem() {
        }

        public StampOtherCardItem(StampModel otherStamp) {
            this.otherStamp = otherStamp;
        }

        public StampModel getOtherStamp() {
            return otherStamp;
        }

        public void setOtherStamp(StampModel otherStamp) {
            this.otherStamp = otherStamp;
        }
    }

    /**
     * StampItem, OtherPromotion and OtherCardItem match the three nested payload classes, while
     * Next and Notification have no wrapper class.
     */
    public enum TypeStampAction {
        StampItem,
        OtherPromotion,
        OtherCardItem,
        Next,
        Notification
    }
}
