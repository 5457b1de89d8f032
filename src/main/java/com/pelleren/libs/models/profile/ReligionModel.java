package com.pelleren.libs.models.profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One religion from api/main/religions. No caller reads its fields.
 */
public class ReligionModel {

    public static ArrayList<ReligionModel> parses(String json) {
        Type listType = new TypeToken<ArrayList<ReligionModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
