package com.pelleren.libs.models.profile;

import com.google.gson.Gson;

/**
 * The user's point balance. Gson also fills it from the login and profile updated_points, where
 * points may come as a number or a numeric string.
 */
public class PointModel {
    private long points;

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public static PointModel parseItem(String json) {
        return new Gson().fromJson(json, PointModel.class);
    }
}
