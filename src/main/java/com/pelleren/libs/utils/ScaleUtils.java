/*
 * Turns dp into pixels by passing the value to ScreenUtils.
 */
package com.pelleren.libs.utils;

import android.content.Context;

public class ScaleUtils {

    public static float convertDpToPixel(float dp, Context context) {
        return ScreenUtils.convertDpToPixel(dp, context);
    }
}
