/*
 * Builds a version label from the installed package's versionName, choosing a plain form or a
 * build-tagged form according to the production flag.
 */
package ic.buzzebees.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pelleren.libs.utils.Logg;

import ic.buzzebees.R;

public class VersionNameUtil {

    /**
     * Example: with versionName 1.4.2, production gives "V 1.4.2", and non-production adds a space
     * and the version_build string.
     */
    public static String getVersion(Activity mActivity, boolean is_production){
        return (is_production)? getVersionAppName(mActivity) : getVersionName(mActivity);
    }

    public static String getVersionName(Activity mActivity) {
        String version = "V ";
        try {
            version += mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
            version += " " + mActivity.getString(R.string.version_build);
        } catch (PackageManager.NameNotFoundException ignored) { }
        return version;
    }

    public static String getVersionAppName(Activity mActivity) {
        String version = "V ";
        try {
            PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            version += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logg.e("MyLog, " + e.getMessage());
        }
        return version;
    }
}
