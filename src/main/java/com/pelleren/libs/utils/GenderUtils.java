/*
 * Maps gender strings to a two-value enum and back.
 */
package com.pelleren.libs.utils;

import android.support.annotation.NonNull;

public class GenderUtils {


    public enum GenderType {
        Male,
        Female
    }

    /**
     * Any string that neither equals "male" ignoring case nor contains the escaped text, ""
     * included, maps to Female.
     */
    public static GenderType build(@NonNull String gender){
        return gender.equalsIgnoreCase("male") || gender.contains("\u0e0a\u0e32\u0e22")
                ? GenderType.Male
                : GenderType.Female;
    }

    public static String build(@NonNull GenderType gender){
        switch (gender) {
            case Male: return "male";
            default: return "female";
        }
    }

}
