package com.pelleren.libs.models.history_payment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A wallet card's transactions (card/{cardId}); card/{cardId}/history gives a list of History.
 * No caller reads their fields.
 */
public class PaymentTransactionModel {

    public static class History {
    }

    public static PaymentTransactionModel parsePaymentTransactionModel(String json) {
        return new Gson().fromJson(json, PaymentTransactionModel.class);
    }

    public static ArrayList<History> parsePaymentTransactionModels(String json) {
        Type listType = new TypeToken<ArrayList<History>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
