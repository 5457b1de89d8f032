package com.pelleren.libs.models;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * A Google Places text or nearby search reply. results starts empty so a new model can be shown
 * before any search.
 */
public class MapGoogleModel {
    private ArrayList<ResultsEntity> results = new ArrayList<>();

    public ArrayList<ResultsEntity> getResults() {
        return results;
    }

    public static class ResultsEntity {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static MapGoogleModel parse(String json) {
        return new Gson().fromJson(json, MapGoogleModel.class);
    }
}
