package com.pelleren.libs.models.card;

import com.google.gson.Gson;

/**
 * One of the user's member or wallet cards.
 */
public class ItemCard {
    private String issuer;

    public String getIssuer() {
        return issuer;
    }

    public static ItemCard parseItemCard(String json) {
        return new Gson().fromJson(json, ItemCard.class);
    }
}
