/*
 * Raises screen brightness to full while something is shown and restores it afterwards. openDialog
 * reads the system brightness mode; in manual mode it first saves the current system level in the
 * static DEFAULT_MANUAL, then pushes window brightness to 1.0 and the system level to 255.
 * closeDialog reads the mode again and either restores from that saved level or, in automatic
 * mode, applies fixed mid values, so the two calls are meant to be used as a pair.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightnessUtil {

    public static int DEFAULT_MANUAL = 0;

    /**
     * TARGET is a percentage applied to the window, so 100 becomes 1.0f and 50 becomes 0.5f.
     * progress is the system level on the 0–255 scale, written only on API 23 and above when the
     * app may write settings; otherwise only this window changes.
     */
    public static void setBrightness(Activity activity, final int TARGET, int progress) {

        Window w = activity.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.screenBrightness = (float) TARGET / 100;
        w.setAttributes(lp);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(activity)) {
                Settings.System.putInt(activity.getContentResolver(), "screen_brightness", progress);
            }
        }
    }

    /**
     * Returns -1 when the setting is missing. That never matches manual mode, so callers take
     * their automatic branch.
     */
    public static int getBrightnessMode(Activity activity) {
        int mode = -1;
        try {
            mode = Settings.System.getInt(
                    activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return mode;
    }


    /**
     * Returns 0 when the setting is missing, and that 0 would then be saved as the manual level.
     */
    public static int getBrightnessLevel(Activity activity) {
        //Get the current system brightness
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(
                    activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        return brightness;
    }

    public static void openDialog(Activity activity) {

        final int TARGET_BRIGHTNESS = 100;

        int brightnessMode = getBrightnessMode(activity);

        // The current level is saved before it is overwritten with 255.
        if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
            DEFAULT_MANUAL = getBrightnessLevel(activity);
            setBrightness(activity, TARGET_BRIGHTNESS, 255);
        } else {   //automatic mode
            setBrightness(activity, TARGET_BRIGHTNESS, 255);
        }
    }


    public static void closeDialog(Activity activity) {
        //Restore the previous brightness level.

        int brightnessMode = getBrightnessMode(activity);

        if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) { // manual mode
            // A saved level of 128 gives 128*100/255 = 50 by integer division, so the window is
            // set to 0.5f and the system level back to 128. If openDialog did not run in manual
            // mode, DEFAULT_MANUAL keeps its earlier value, which is 0 at start.
            setBrightness(activity, DEFAULT_MANUAL * 100 / 255, DEFAULT_MANUAL);
        } else { //automatic mode
            // In automatic mode nothing was saved, so fixed values of 50% for the window and 128
            // for the system level are applied.
            setBrightness(activity, 50, 128);
        }

    }
}
