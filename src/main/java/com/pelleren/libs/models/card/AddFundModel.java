package com.pelleren.libs.models.card;

import com.google.gson.Gson;

/**
 * Reply to wallet/addfund. No caller reads its fields.
 */
public class AddFundModel {

    public static AddFundModel parseAddFundModel(String json) {
        return new Gson().fromJson(json, AddFundModel.class);
    }
}
