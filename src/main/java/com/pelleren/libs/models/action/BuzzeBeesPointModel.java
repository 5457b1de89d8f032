/*
 * Holds an action's reward: the points it earned, and, in a nested object, the points balance
 * after it.
 */
package com.pelleren.libs.models.action;

import com.google.gson.Gson;

/**
 * Points an action earned (points) and the balance after it (updated_points.points).
 */
public class BuzzeBeesPointModel {
    private int points;
    private UpdatedPointsEntity updated_points;

    public int getPoints() {
        return points;
    }

    /**
     * Null when the reply has no updated_points object.
     */
    public UpdatedPointsEntity getUpdated_points() {
        return updated_points;
    }

    public static class UpdatedPointsEntity {
        private int points;

        public int getPoints() {
            return points;
        }
    }

    /**
     * Gson leaves missing numbers at 0.
     */
    public static BuzzeBeesPointModel parseItem(String json) {
        return new Gson().fromJson(json, BuzzeBeesPointModel.class);
    }
}
