package com.pelleren.libs.models.profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One choice of a profile lookup list (nationalities, educations, occupations...). No caller
 * reads its fields.
 */
public class ProfileChoiceModel {

    public static ArrayList<ProfileChoiceModel> parses(String json) {
        Type listType = new TypeToken<ArrayList<ProfileChoiceModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
