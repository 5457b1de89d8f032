/*
 * Checks whether the device's GPS provider is enabled, and opens the system location settings when
 * it is off.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class LocationGPS {

    public static boolean isEnabledGPS(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off. Only the GPS provider is checked, so
        // network location alone gives false.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Opens the location settings when GPS is off; the return comes with request code
     * ConstantsUtils.RESULT_GPS.
     */
    public static void EnableGPSIfPossible(Activity activity) {
        // When GPS is already on, nothing starts and no result comes back to the activity.
        if (!isEnabledGPS(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), ConstantsUtils.RESULT_GPS);
        }
    }
}
