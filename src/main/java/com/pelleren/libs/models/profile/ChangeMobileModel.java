/*
 * Reads a reply holding a success flag, a token and an e-wallet token with Gson, where
 * @SerializedName ties the JSON keys success, token and ewallet_token to the fields. parse handles
 * a single JSON object and parses handles a JSON array, and the same pass also fills any fields
 * inherited from BzModel.
 */
package com.pelleren.libs.models.profile;

import com.pelleren.libs.models.BzModel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChangeMobileModel extends BzModel {
    /**
     * A missing success key leaves the primitive at false, so false cannot tell a failed reply
     * from an absent flag.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("token")
    private String token;
    @SerializedName("ewallet_token")
    private String ewalletToken;

    public static ChangeMobileModel parse(String JsonString) {
        Gson gson = new Gson();
        return gson.fromJson(JsonString, ChangeMobileModel.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList element type at runtime, which
     * ArrayList.class alone would lose to erasure, so each array element becomes a
     * ChangeMobileModel.
     */
    public static ArrayList<ChangeMobileModel> parses(String JsonString) {
        Type listType = new TypeToken<ArrayList<ChangeMobileModel>>() {
        }.getType();
        return new Gson().fromJson(JsonString, listType);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEwalletToken() {
        return ewalletToken;
    }

    public void setEwalletToken(String ewalletToken) {
        this.ewalletToken = ewalletToken;
    }
}
