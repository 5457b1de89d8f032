package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known position of the device when it is made. Latitude and longitude stay 0
 * when no provider has a position or location permission is missing.
 */
public class GPSTracker {

    private final LocationManager locationManager;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = lastKnown(LocationManager.GPS_PROVIDER);
        if (location == null) location = lastKnown(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    private Location lastKnown(String provider) {
        try {
            return locationManager == null ? null : locationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isGPSOpen(Activity activity) {
        return LocationGPS.isEnabledGPS(activity);
    }
}
