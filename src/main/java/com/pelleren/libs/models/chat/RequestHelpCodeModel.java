/*
 * Reads a "code" value from JSON, either one object through parseRequestHelpCodeModel or a JSON
 * array through parseRequestHelpCodeModels.
 */
package com.pelleren.libs.models.chat;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RequestHelpCodeModel {
    /**
     * Pins the JSON key, so renaming the field does not change what is read.
     */
    @SerializedName("code")
    private String code;

    public String getCode() {return code;}

    public void setCode(String code) {this.code = code;}

    public static RequestHelpCodeModel parseRequestHelpCodeModel(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, RequestHelpCodeModel.class);
    }
    public static ArrayList<RequestHelpCodeModel> parseRequestHelpCodeModels(String data) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type past erasure, so Gson builds
        // RequestHelpCodeModel items.
        Type listType = new TypeToken<ArrayList<RequestHelpCodeModel>>(){}.getType();
        return gson.fromJson(data, listType);
    }


}
