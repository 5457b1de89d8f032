/*
 * The user's card on one stamp program, with nested types for its campaigns and other promotions.
 * Each getter returns its field directly, so a list that is handed out is the object's own list
 * and not a copy. No field has a setter except name, and none has an initializer. A value
 * therefore comes only from the code that builds the object, such as a JSON parser, and the lists
 * can be null.
 */
package com.pelleren.libs.models.stamp;

import java.util.ArrayList;

/**
 * The user's card on one stamp program: how many stamps it holds, the campaigns unlocked at given
 * stamp counts, and the program's other stamps and promotions.
 */
public class StampProfileModel {
    private String name;
    private String cardId;
    private String imageUrl;
    private String backgroundUrl;
    /**
     * A plain long with no unit fixed by this class; 0 when never set.
     */
    private long expireDate;
    private int maxQuantity;
    /**
     * Compared against each Campaigns.qty to tell which campaigns the card has reached.
     */
    private int currentQuantity;
    private int pricePerStamp;
    /**
     * May be null or empty; a caller walking it checks for null first.
     */
    private ArrayList<Campaigns> campaigns;
    /**
     * Holds full StampModel objects, so each entry carries its own quantities and image URLs.
     */
    private ArrayList<StampModel> otherStamps;
    private ArrayList<OtherPromotions> otherPromotions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardId() {
        return cardId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public int getPricePerStamp() {
        return pricePerStamp;
    }

    public ArrayList<Campaigns> getCampaigns() {
        return campaigns;
    }

    public ArrayList<StampModel> getOtherStamps() {
        return otherStamps;
    }

    public ArrayList<OtherPromotions> getOtherPromotions() {
        return otherPromotions;
    }

    /**
     * The campaign given at the qty-th stamp (qty counts from 1).
     */
    public static class Campaigns {
        /**
         * Campaign identifier; nothing here checks that ids are unique across the list.
         */
        private String id;
        /**
         * A campaign with qty 5 belongs to the fifth stamp, so its value runs from 1 up to the
         * card's maxQuantity.
         */
        private int qty;
        private String img_url;

        public String getId() {
            return id;
        }

        public int getQty() {
            return qty;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * A promotion shown alongside the card: an id, one line of text and an image, each read-only
     * here.
     */
    public static class OtherPromotions {
        private String id;
        private String line1;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getLine1() {
            return line1;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
