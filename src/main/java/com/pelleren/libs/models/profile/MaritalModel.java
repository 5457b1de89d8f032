package com.pelleren.libs.models.profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One marital status from api/main/marital_status. No caller reads its fields.
 */
public class MaritalModel {

    public static ArrayList<MaritalModel> parses(String json) {
        Type listType = new TypeToken<ArrayList<MaritalModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
