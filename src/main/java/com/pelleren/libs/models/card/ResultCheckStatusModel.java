package com.pelleren.libs.models.card;

import com.google.gson.Gson;

/**
 * Reply to wallet/pay_status. No caller reads its fields.
 */
public class ResultCheckStatusModel {

    public static ResultCheckStatusModel parseCheckStatuc(String json) {
        return new Gson().fromJson(json, ResultCheckStatusModel.class);
    }
}
