/*
 * Throttles clicks using one static timestamp shared by every caller, so an accepted click
 * anywhere blocks clicks everywhere until the window has passed.
 */
package com.pelleren.libs.utils;

import android.os.SystemClock;

public class ClickUtil {
    private static long mLastClickTime = 0;
    private static final int SPACE_TIME = 5000;

    /**
     * detect the fast double click, default of 5 seconds
     *
     * @return boolean
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(SPACE_TIME); // 5 seconds.
    }

    public static boolean isFastDoubleClick(long millisecond) {
        long time = SystemClock.elapsedRealtime();
        // Blocked calls do not update the timestamp, so the window counts from the last accepted
        // click. With 5000 ms, clicks at 10000, 13000 and 16000 ms give accepted, blocked,
        // accepted.
        if (time - mLastClickTime <= millisecond) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    /**
     * Uses the same 5-second test as isFastDoubleClick with the result inverted: true means the
     * click is accepted and recorded.
     */
    public static boolean isCanClick() {
        boolean canClick = false;
        long time = SystemClock.elapsedRealtime();
        if (time - mLastClickTime <= SPACE_TIME) {
            canClick = false;
        } else {
            mLastClickTime = time;
            canClick = true;
        }
        return canClick;
    }
}
