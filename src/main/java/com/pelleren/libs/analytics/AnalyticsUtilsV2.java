/*
 * Sends Google Analytics screen views and events through one static Tracker built from a default
 * or custom XML config. getDefaultTracker or getDefaultTrackerCustom must run first to store the
 * context the send methods need. The plain senders catch and log every exception. The
 * CustomDimension and UserId variants read the logged-in user id from UserPref.Get.login() and
 * attach it to the hit as custom dimension 1 or the &uid field, falling back to a plain sender
 * when the id is empty or, for the four-argument events, the point is null. Those variants have no
 * try, so their failures reach the caller. setFormatPie joins two values with '|'.
 */
package com.pelleren.libs.analytics;

import android.content.Context;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsUtilsV2 {
    private static Context mContext;
    private static Tracker mTracker;
    private static final String format2pie = "%s|%s";
    /**
     * Resource id of a custom tracker config; 0 means none, since Android resource ids are never
     * 0, and getDefaultTracker then uses the default config.
     */
    private static int customTracker = 0;

    /**
     * Builds the tracker only while mTracker is null; the context is replaced on every call. A
     * failure is logged and null is returned, and the next call tries again.
     */
    public static synchronized Tracker getDefaultTracker(Context context) {
        mContext = context;
        if (mTracker == null) {
            try {
                GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
                analytics.setLocalDispatchPeriod(0);
                analytics.dispatchLocalHits();
                mTracker = analytics.newTracker(customTracker == 0 ? R.xml.app_analytics_tracker : customTracker);
            } catch (Exception e) {
                Logg.e("init context not null");
            }
        }
        return mTracker;
    }

    /**
     * Unlike getDefaultTracker, this always builds a new tracker and replaces the shared one. The
     * id is saved first, so if this build fails while mTracker is null, a later getDefaultTracker
     * retries with the same custom id; if it fails while a tracker exists, the old tracker stays.
     */
    public static synchronized Tracker getDefaultTrackerCustom(Context context, int customTrackerId) {
        mContext = context;
        customTracker = customTrackerId;
        try {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            analytics.setLocalDispatchPeriod(0);
            analytics.dispatchLocalHits();
            mTracker = analytics.newTracker(customTrackerId);
        } catch (Exception e) {
            Logg.e("init context not null");
        }
        return mTracker;
    }

    public static void sendAnalyticsScreen(String screenName) {
        try {
            // Sends nothing, silently, when the context, the name or the tracker is null; every
            // getDefaultTracker call here returns the same instance.
            if (mContext != null && screenName != null && getDefaultTracker(mContext) != null) {
                getDefaultTracker(mContext).setScreenName(screenName);
                getDefaultTracker(mContext).send(new HitBuilders.ScreenViewBuilder().build());
                GoogleAnalytics.getInstance(mContext).dispatchLocalHits();
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }


    /**
     * A null point throws NullPointerException while unboxing into setValue's long; it is caught
     * and logged, so that event is dropped.
     */
    public static void sendAnalyticsEvent(String category, String action, String label, Long point) {
        try {
            // Inside the try, so a missing context is only logged and no event is sent.
            checkTarget();
            if (mContext != null) {
                getDefaultTracker(mContext).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(point).build());
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public static void sendAnalyticsEvent(String category, String action, String label) {
        try {
            checkTarget();
            if (mContext != null) {
                getDefaultTracker(mContext).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public static void sendAnalyticsEvent(String category, String action) {
        try {
            checkTarget();
            if (mContext != null) {
                getDefaultTracker(mContext).send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
            }
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public static void sendAnalyticsScreenCustomDimension(String screenName) {
        // Not inside a try, so without an earlier getDefaultTracker call the RuntimeException
        // reaches the caller, as does any failure below.
        checkTarget();
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
            Tracker t = getDefaultTracker(mContext);
            t.setScreenName(screenName);
            t.send(new HitBuilders.ScreenViewBuilder()
                    .setCustomDimension(1, ValidateUtils.value(UserPref.Get.login().getUserId()))
                    .build());
        } else {
            // With no user id the plain sender is used, which dispatches by itself; the dispatch
            // below then runs as well.
            sendAnalyticsScreen(screenName);
        }
        GoogleAnalytics.getInstance(mContext).dispatchLocalHits();
    }

    public static void sendAnalyticsEventCustomDimension(String category, String action, String label, Long point) {
        checkTarget();
        if (mContext != null) {
            // A null point skips the dimension and goes to the plain sender, which catches the
            // unboxing failure and logs it, so no event is sent.
            if (point != null && ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setValue(point)
                        .setCustomDimension(1, ValidateUtils.value(UserPref.Get.login().getUserId())).build());
            } else {
                sendAnalyticsEvent(category, action, label, point);
            }
        }
    }

    public static void sendAnalyticsEventCustomDimension(String category, String action, String label) {
        checkTarget();
        if (mContext != null) {
            // Only a user id that ValidateUtils.notEmptyOrNull accepts adds the dimension;
            // otherwise the event goes out without it through sendAnalyticsEvent.
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).setCustomDimension(1, ValidateUtils.value(UserPref.Get.login().getUserId())).build());
            } else {
                sendAnalyticsEvent(category, action, label);
            }
        }
    }

    public static void sendAnalyticsEventCustomDimension(String category, String action) {
        checkTarget();
        if (mContext != null) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setCustomDimension(1, ValidateUtils.value(UserPref.Get.login().getUserId())).build());
            } else {
                sendAnalyticsEvent(category, action);
            }
        }
    }

    /**
     * Same flow as sendAnalyticsScreenCustomDimension, but the user id goes in the &uid field
     * instead of dimension 1.
     */
    public static void sendAnalyticsScreenUserId(String screenName) {
        checkTarget();
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
            Tracker t = getDefaultTracker(mContext);
            t.setScreenName(screenName);
            // &uid is set on this hit only, so later hits from the shared tracker do not carry it.
            t.send(new HitBuilders.ScreenViewBuilder().set("&uid", ValidateUtils.value(UserPref.Get.login().getUserId())).build());
        } else {
            sendAnalyticsScreen(screenName);
        }
        GoogleAnalytics.getInstance(mContext).dispatchLocalHits();
    }

    public static void sendAnalyticsEventUserId(String category, String action, String label, Long point) {
        checkTarget();
        if (mContext != null) {
            // As in the custom-dimension variant, a null point or an empty user id falls back to
            // sendAnalyticsEvent, where a null point means no event.
            if (point != null && ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().set("&uid", ValidateUtils.value(UserPref.Get.login().getUserId()))
                        .setCategory(category).setAction(action).setLabel(label).setValue(point)
                        .build());
            } else {
                sendAnalyticsEvent(category, action, label, point);
            }
        }
    }

    public static void sendAnalyticsEventUserId(String category, String action, String label) {
        checkTarget();
        if (mContext != null) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().set("&uid", ValidateUtils.value(UserPref.Get.login().getUserId()))
                        .setCategory(category).setAction(action).setLabel(label).build());
            } else {
                sendAnalyticsEvent(category, action, label);
            }
        }
    }

    public static void sendAnalyticsEventUserId(String category, String action) {
        checkTarget();
        if (mContext != null) {
            if (ValidateUtils.notEmptyOrNull(UserPref.Get.login().getUserId())) {
                Tracker t = getDefaultTracker(mContext);
                t.send(new HitBuilders.EventBuilder().set("&uid", ValidateUtils.value(UserPref.Get.login().getUserId()))
                        .setCategory(category).setAction(action).build());
            } else {
                sendAnalyticsEvent(category, action);
            }
        }
    }

    /**
     * Checks only the context; this class has no target.
     */
    private static void checkTarget() {
        if (mContext == null) {
            throw new RuntimeException("Context not null please init with function -> \"AnalyticsUtils.getDefaultTracker(Context mContext, TARGET target)\"");
        }
    }

    /**
     * Same joining as AnalyticsUtils.setFormatPie: nulls become empty, so (null, "b") gives "|b".
     */
    public static String setFormatPie(String obj1, String obj2) {
        obj1 = (obj1 == null) ? "" : obj1;
        obj2 = (obj2 == null) ? "" : obj2;
        return String.format(format2pie, obj1, obj2);
    }
}
