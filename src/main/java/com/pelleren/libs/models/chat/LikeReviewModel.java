/*
 * Maps a JSON reply into nested objects. parseItem hands the text to Gson, which fills result and
 * the buzzebees branch; that branch holds points, description and updated_points (points plus
 * time) in nested types. Gson matches JSON keys to field names exactly as written, so the keys
 * must be "result", "buzzebees", "updated_points" and so on.
 */
package com.pelleren.libs.models.chat;

import com.google.gson.Gson;

public class LikeReviewModel {
    private boolean result;
    /**
     * Stays null when the JSON has no buzzebees key, so check getBuzzebees before reading points.
     */
    private BuzzebeesEntity buzzebees;

    public void setResult(boolean result) {
        this.result = result;
    }
    public void setBuzzebees(BuzzebeesEntity buzzebees) {
        this.buzzebees = buzzebees;
    }

    public boolean getResult() {
        return result;
    }
    public BuzzebeesEntity getBuzzebees() {
        return buzzebees;
    }

    /**
     * Static, so Gson can build it without an enclosing LikeReviewModel.
     */
    public static class BuzzebeesEntity {
        private int points;
        private UpdatedPointsEntity updated_points;
        private String description;

        public void setPoints(int points) {
            this.points = points;
        }
        public void setUpdated_points(UpdatedPointsEntity updated_points) {
            this.updated_points = updated_points;
        }
        public void setDescription(String description) {
            this.description = description;
        }

        public int getPoints() {
            return points;
        }
        public UpdatedPointsEntity getUpdated_points() {
            return updated_points;
        }
        public String getDescription() {
            return description;
        }

        public static class UpdatedPointsEntity {
            private int points;
            private int time;

            public void setPoints(int points) {
                this.points = points;
            }
            public void setTime(int time) {
                this.time = time;
            }

            public int getPoints() {
                return points;
            }
            public int getTime() {
                return time;
            }
        }
    }
    /**
     * Null input gives null; malformed JSON throws Gson's JsonSyntaxException.
     */
    public static LikeReviewModel parseItem(String item) {
        Gson gson = new Gson();
        return gson.fromJson(item, LikeReviewModel.class);
    }
}
