package com.pelleren.libs.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ResultModel {
    /**
     * Bound to the JSON key success; if the key is absent, the field keeps its default of false.
     */
    @SerializedName("success")
    private boolean success;

    public ResultModel() {}

    public ResultModel(boolean success) {
        this.success = success;
    }

    /**
     * Parses one JSON object; Gson returns null when the response is null.
     */
    public static ResultModel parseResultModel(String response) {
        return new Gson().fromJson(response, ResultModel.class);
    }

    public static ArrayList<ResultModel> parseResultModels(String response) {
        // The anonymous TypeToken subclass keeps the ArrayList<ResultModel> element type, which a
        // plain ArrayList.class would lose to erasure, so Gson builds ResultModel elements.
        Type listType = new TypeToken<ArrayList<ResultModel>>() {}.getType();
        return new Gson().fromJson(response, listType);
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
