/*
 * Looks up string and drawable resources by id through the given context.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class Res {

    public static String getString(Context context, int id) {
        return context.getString(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        // ContextCompat picks the right getDrawable call for the device's API level.
        return ContextCompat.getDrawable(context, id);
    }
}
