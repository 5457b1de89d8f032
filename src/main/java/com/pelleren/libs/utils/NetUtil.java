/*
 * Reports on the active network from ConnectivityManager. A missing manager and no active network
 * both count as not connected, so each method returns false or true without throwing in those
 * cases.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here makes every public method treat the device as offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNotNetworkAvailable(Context context) {
        return !isNetworkAvailable(context);
    }

    /**
     * True when the active connection is Wi-Fi, i.e. not a mobile network.
     */
    public static boolean isNotNetworkOrWiFi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connected mobile network, or any non-Wi-Fi type, gives false, the same as no
        // connection.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
