package com.pelleren.libs.models.profile;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One choice of a profile lookup list (nationalities, educations, occupations...): the id the
 * profile stores and the name shown.
 */
public class ProfileChoiceModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static ArrayList<ProfileChoiceModel> parses(String json) {
        Type listType = new TypeToken<ArrayList<ProfileChoiceModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }
}
