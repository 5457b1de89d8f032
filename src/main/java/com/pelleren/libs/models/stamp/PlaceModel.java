package com.pelleren.libs.models.stamp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * A branch or shop location. distance is in metres from the centre the request gave.
 */
public class PlaceModel {
    private String id;
    private String name;
    private String description;
    private String working_day;
    private String contact_number;
    private String phone_no;
    private double distance;
    private double latitude;
    private double longitude;
    private ArrayList<ServicesEntity> services;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getWorking_day() {
        return working_day;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public double getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public ArrayList<ServicesEntity> getServices() {
        return services;
    }

    public static class ServicesEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static ArrayList<PlaceModel> parseList(String json) {
        Type listType = new TypeToken<ArrayList<PlaceModel>>() {}.getType();
        return new Gson().fromJson(json, listType);
    }

    /**
     * The place detail is a single object; it comes back as a list of that one place (empty when
     * there is none), the form the location view takes.
     */
    public static ArrayList<PlaceModel> parseItem(String json) {
        ArrayList<PlaceModel> list = new ArrayList<>();
        PlaceModel place = new Gson().fromJson(json, PlaceModel.class);
        if (place != null) {
            list.add(place);
        }
        return list;
    }
}
