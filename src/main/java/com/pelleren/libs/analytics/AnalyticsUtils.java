/*
 * Sends Google Analytics screen views and events through one static Tracker. getDefaultTracker
 * must be called first with a context and a STAGING or PRODUCTION target: it stores both in static
 * fields that checkTarget and every send method reuse, and builds the tracker from the matching
 * XML config. Each step of a send method has its own try/catch that only prints the stack trace,
 * so failures never reach the caller. The string constants name categories, actions and screens,
 * and setFormatPie joins two values with '|'.
 */
package com.pelleren.libs.analytics;

import android.content.Context;
import android.util.Log;

import com.pelleren.libs.v2.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsUtils {
    private static Context mContext;
    /**
     * Set by getDefaultTracker and checked by checkTarget; it picks the tracker config only when
     * the tracker is first built.
     */
    private static TARGET target;
    private static final String format2pie = "%s|%s";


    /**
     * Shared by every send method; being public and static, code outside the class can read or
     * replace it.
     */
    public static Tracker mTracker;

    public static final String CategorySurvey = "Survey Category";

    //Action
    public static final String EventClickRefresh = "Click Refresh Icon";
    public static final String EventClickExit = "Click Exit Icon";
    public static final String EventClickExitYes = "Click Yes Exit Survey Pop-Up";
    public static final String EventClickExitNo = "Click No Exit Survey Pop-Up";
    public static final String EventViewSurvey = "Survey Screen";
    public static final String EventClickSurveyComplete = "Click Survey Complete";


    //Screen
    public static final String ScreenSurvey = "Survey Screen";


    //Category
    public static final String CatStampProfile = "Stamp Profile";


    /**
     * Context and target are overwritten on every call, but the tracker is built once: after the
     * first success, a call with the other target still returns the first tracker. A failure,
     * including a null target reaching the switch, is swallowed and leaves mTracker null, so the
     * next call tries again.
     */
    public static synchronized Tracker getDefaultTracker(Context context_, TARGET target_) {
        //Context
        mContext = context_;
        target = target_;
        if (mTracker == null) {
            try {
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(context_);
                analytics.setLocalDispatchPeriod(0);
                // Sends any hits already queued locally right away.
                analytics.dispatchLocalHits();
                switch (target_) {
                    case PRODUCTION:
                        mTracker = analytics.newTracker(R.xml.app_tracker_production);
                        break;
                    case STAGING:
                        mTracker = analytics.newTracker(R.xml.app_tracker_staging);
                        break;
                }
            } catch (Exception e) {

            }

        }
        return mTracker;
    }

    public static void sendAnalyticsScreen(String screenName) {
        // checkTarget gets its own try, so a missing init only prints a stack trace and the sends
        // below are still attempted.
        try {
            checkTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null tracker makes this throw NullPointerException, which is caught and printed,
            // so no screen name is set.
            getDefaultTracker(mContext, target).setScreenName(screenName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getDefaultTracker(mContext, target).send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Queued hits are dispatched at once after each screen view.
            GoogleAnalytics.getInstance(mContext).dispatchLocalHits();
            getDefaultTracker(mContext, target).enableAdvertisingIdCollection(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setValue takes a primitive long, so a null point throws while unboxing; the exception is
     * caught and printed and no event is sent.
     */
    public static void sendAnalyticsEvent(String category, String action, String label, Long point) {
        try {
            checkTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            getDefaultTracker(mContext, target).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(point).build());
            getDefaultTracker(mContext, target).enableAdvertisingIdCollection(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendAnalyticsEvent(String category, String action, String label) {
        try {
            checkTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.d("sendAnalyticsEvent", "sendAnalyticsEvent() called with: category = [" + category + "], action = [" + action + "], label = [" + label + "]");
            getDefaultTracker(mContext, target).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
            getDefaultTracker(mContext, target).enableAdvertisingIdCollection(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendAnalyticsEvent(String category, String action) {
        try {
            checkTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Log.d("sendAnalyticsEvent", "sendAnalyticsEvent() called with: category = [" + category + "], action = [" + action + "]");
            getDefaultTracker(mContext, target).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
            getDefaultTracker(mContext, target).enableAdvertisingIdCollection(true);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Throws while either static field is still null, that is, until getDefaultTracker has been
     * called with both values.
     */
    private static void checkTarget() {
        if (mContext == null || target == null) {
            throw new RuntimeException("Context not null please init with function -> \"AnalyticsUtils.getDefaultTracker(Context mContext, TARGET target)\"");
        }
    }

    /**
     * Null parts become empty, so ("a", null) gives "a|" and (null, null) gives "|".
     */
    public static String setFormatPie(String obj1, String obj2) {
        obj1 = (obj1 == null) ? "" : obj1;
        obj2 = (obj2 == null) ? "" : obj2;
        return String.format(format2pie, obj1, obj2);
    }

    /**
     * Selects the staging or production tracker config in getDefaultTracker.
     */
    public static enum TARGET {
        STAGING,
        PRODUCTION
    }


}
