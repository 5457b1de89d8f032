/*
 * A stamp card program as read from JSON. arrayStampListFromData turns a JSON array into a list of
 * these, with Gson filling each field from the JSON key of the same name. The setters let the app
 * fill in or change the name, image, card id, quantities and price after parsing. The other fields
 * are only read after parsing.
 */
package com.pelleren.libs.models.stamp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A stamp card program, and the user's card on it once cardId is set.
 */
public class StampModel {
    /**
     * Identifies the program, not the user's card, and has no setter, so only parsing sets it.
     */
    private String stampId;
    private String cardId;
    private String name;
    private String description;
    private String imageUrl;
    private String stampImageUrl;
    private String issuer;
    /**
     * Stamps needed to fill the card; a JSON object without the key leaves it at 0, as with the
     * other int fields.
     */
    private int maxQuantity;
    private int currentQuantity;
    private int pricePerStamp;

    public String getStampId() {
        return stampId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStampImageUrl() {
        return stampImageUrl;
    }

    public String getIssuer() {
        return issuer;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public int getPricePerStamp() {
        return pricePerStamp;
    }

    public void setPricePerStamp(int pricePerStamp) {
        this.pricePerStamp = pricePerStamp;
    }

    /**
     * Gson throws JsonSyntaxException on malformed input. Elements missing a key keep the Java
     * default for that field: null for strings, 0 for ints.
     */
    public static ArrayList<StampModel> arrayStampListFromData(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // ArrayList.class would lose. Without it Gson could not build StampModel elements.
        Type listType = new TypeToken<ArrayList<StampModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
