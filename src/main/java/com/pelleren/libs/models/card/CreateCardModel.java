package com.pelleren.libs.models.card;

/**
 * Reply to a card creation: the id of the user's card.
 */
public class CreateCardModel {
    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
