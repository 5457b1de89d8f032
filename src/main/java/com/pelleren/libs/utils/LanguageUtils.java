/*
 * Switches the app locale among three languages and maps between those languages, the enum and
 * fixed numeric string codes. setLanguage writes the default Locale and the resource
 * configuration. The getLanguage and is* checks later read that configuration back by substring
 * matching on the locale string.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageUtils {

    public static final String LANGUAGE_TH = "1054";
    public static final String LANGUAGE_EN = "1033";
    public static final String LANGUAGE_LAOS = "1108";

    public enum LANGUAGE {
        TH,
        EN,
        LAOS
    }

    /**
     * Any value other than TH or LAOS, null included, falls to en_US. The returned enum reports
     * which branch ran, and both Locale.setDefault and the resource configuration change, so later
     * getLanguage(Context) calls see the new locale.
     */
    public static LANGUAGE setLanguage(Context context, LANGUAGE currentLanguage) {
        Locale locale;
        LANGUAGE language;
        if (currentLanguage == LANGUAGE.TH) {
            locale = new Locale("th");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
            language = LANGUAGE.TH;
        } else if (currentLanguage == LANGUAGE.LAOS) {
            locale = new Locale("lo");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
            language = LANGUAGE.LAOS;
        } else {
            locale = new Locale("en", "US");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);
            language = LANGUAGE.EN;
        }
        return language;
    }

    public static LANGUAGE getLanguage(Context mContext, String language) {
        // A code that ValidateUtils.nullOrEmpty rejects falls back to the current configuration.
        // "1054" gives TH, "1033" gives EN, and any other code, for example "9999", gives LAOS.
        return ValidateUtils.nullOrEmpty(language) ? getLanguage(mContext) : (language.equalsIgnoreCase(LANGUAGE_TH) ? LANGUAGE.TH : (language.equalsIgnoreCase(LANGUAGE_EN) ? LANGUAGE.EN : LANGUAGE.LAOS));
    }

    /**
     * Reverse of the mapping above; a null argument gives "".
     */
    public static String getLanguage(LANGUAGE language) {
        // th:1054, en:1033, lao:1108
        return language == LANGUAGE.TH ? LANGUAGE_TH : (language == LANGUAGE.EN ? LANGUAGE_EN : (language == LANGUAGE.LAOS ? LANGUAGE_LAOS : ""));
    }

    public static LANGUAGE getLanguage(Context context) {
        LANGUAGE language;
        Locale locale = context.getResources().getConfiguration().locale;
        // The "th" test runs first and matches anywhere in the lower-cased locale string, so
        // "lo_LA" gives LAOS and an unmatched locale such as "fr_FR" gives EN.
        if (locale.toString().toLowerCase().contains("th")) {
            language = LANGUAGE.TH;
        } else if (locale.toString().toLowerCase().contains("lo")) {
            language = LANGUAGE.LAOS;
        } else {
            language = LANGUAGE.EN;
        }
        return language;
    }

    public static LANGUAGE getDefaultSettingLanguage(String phoneLanguage) {
        LANGUAGE language;
        // Same substring order as getLanguage(Context), applied to the given string instead of the
        // configuration.
        if (phoneLanguage.toString().toLowerCase().contains("th")) {
            language = LANGUAGE.TH;
        } else if (phoneLanguage.toString().toLowerCase().contains("lo")) {
            language = LANGUAGE.LAOS;
        } else {
            language = LANGUAGE.EN;
        }
        return language;
    }

    public static boolean isEnglish(Context context) {
        boolean isEnglish = false;
        Locale locale = context.getResources().getConfiguration().locale;
        // Matches "en" or "us" anywhere, so "en_GB" and "es_US" both count as English.
        if (locale.toString().toLowerCase().contains("en") || locale.toString().toLowerCase().contains("us")) // also matches en_US
            isEnglish = true;
        return isEnglish;
    }
    
    public static boolean isLaos(Context context) {
        boolean isLaos = false;
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale.toString().toLowerCase().contains("lo"))
            isLaos = true;
        return isLaos;
    }
    
    public static boolean isThai(Context context) {
        boolean isThai = false;
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale.toString().toLowerCase().contains("th"))
            isThai = true;
        return isThai;
    }
}
