/*
 * Static queries about this app and others installed on the device: whether this build is
 * debuggable, whether a package is present, and this app's version name.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static boolean isDebug(Context context) {
        // Reads the debuggable bit from the manifest flags of the running app.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean checkAppInstall(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters; flags 0 asks for no extra package data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVerName(Context context) {
        return new DeviceHelper(context).getAppVersionName();
    }
}
