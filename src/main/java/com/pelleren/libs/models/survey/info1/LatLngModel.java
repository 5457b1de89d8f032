package com.pelleren.libs.models.survey.info1;

/**
 * A GPS page's answer, also the position of a static map image.
 */
public class LatLngModel {
    private double latitude;
    private double longitude;

    public LatLngModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
