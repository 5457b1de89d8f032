/*
 * Screen measurements and dp-to-pixel conversion. The static ScreenWidth and ScreenHeight are a
 * snapshot taken by initScreen and stay 0 until it is called. The other getters read the current
 * metrics each time, so they follow rotation. All conversions go through TypedValue.applyDimension
 * with the context's display metrics, except dpToPx, which uses the system's.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    /**
     * Pixel size of the screen, set by initScreen.
     */
    public static int ScreenWidth;
    /**
     * Not updated on rotation unless initScreen runs again.
     */
    public static int ScreenHeight;

    /**
     * Share of the screen width and height a dialog takes (the width is narrowed further in
     * landscape by the callers).
     */
    private static final double SPACE_WIDTH_DIALOG = 0.9;
    private static final double SPACE_HEIGHT_DIALOG = 0.8;

    public static void initScreen(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Written from any activity that calls initScreen; the last caller wins.
        ScreenWidth = metrics.widthPixels;
        ScreenHeight = metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * One of Configuration.SCREENLAYOUT_SIZE_SMALL/NORMAL/LARGE/XLARGE.
     */
    public static int getScreenLayout(Context context) {
        // The mask drops the long/notlong and direction bits that share this field.
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    public static double getSpaceWidthDialog(Context context) {
        // The context is not read; every caller gets the same fixed share.
        return SPACE_WIDTH_DIALOG;
    }

    public static double getSpaceHeightDialog(Context context) {
        return SPACE_HEIGHT_DIALOG;
    }

    public static float convertDpToPixel(float dp, Context context) {
        // Example: 16 dp at density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float getDpToPixel(Context context, float dp) {
        return convertDpToPixel(dp, context);
    }

    public static int dip2px(Context context, float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 1.5 is 2.25, which gives 2.
        return Math.round(convertDpToPixel(dp, context));
    }

    /**
     * Pixels for the given dp value.
     */
    public static int dpToPixels(Context context, int dp) {
        return Math.round(convertDpToPixel(dp, context));
    }

    public static int dpToPx(int dp) {
        // Uses the system resources, so it needs no context but ignores any app-level display
        // override.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    public static int getStatusBarH(Activity activity) {
        // getIdentifier returns 0 when the framework has no such dimension, and then the height is
        // reported as 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
