package com.pelleren.libs.models.wallet;

import com.google.gson.Gson;

/**
 * Reply to a wallet earn. No caller reads its fields.
 */
public class WalletEarnModel {

    public static WalletEarnModel parse(String json) {
        return new Gson().fromJson(json, WalletEarnModel.class);
    }
}
