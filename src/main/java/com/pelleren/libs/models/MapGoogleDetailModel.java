package com.pelleren.libs.models;

import com.google.gson.Gson;

/**
 * A Google Geocoding reply for a position. No caller reads its fields.
 */
public class MapGoogleDetailModel {

    public static MapGoogleDetailModel parse(String json) {
        return new Gson().fromJson(json, MapGoogleDetailModel.class);
    }
}
