/*
 * Queues callbacks onto Android message loops: an activity's UI thread, a Handler on the current
 * or a context's main Looper, or a view's queue. The Handler forms can also delay by seconds.
 * Callers pass one of two single-method interfaces, so lambdas fit.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

public class DeleyUtils {

    public static void thread(Activity mActivity, CallbackThread callback) {
        mActivity.runOnUiThread(callback::onHandler);
    }

    /**
     * new Handler() binds to the calling thread's Looper, so it throws on a thread that has no
     * Looper.
     */
    public static void handler(CallbackThread callback) {
        new Handler().post(callback::onHandler);
    }
    public static void handler(CallbackThread callback, double sec) {
        // Seconds become truncated milliseconds, so 1.5 gives 1500 ms and 0.0004 gives 0.
        new Handler().postDelayed(callback::onHandler, (long) (sec * 1000));
    }
    public static void handler(Context mContext, CallbackThread callback) {
        new Handler(mContext.getMainLooper()).post(callback::onHandler);
    }

    public static void handler(Context mContext, CallbackThread callback, double sec) {
        new Handler(mContext.getMainLooper()).postDelayed(callback::onHandler, (long) (sec * 1000));
    }

    /**
     * The same view is handed back to the callback once its queued Runnable runs.
     */
    public static void runnable(View v, CallbackRunnable callback) {
        v.post(() -> callback.onRunnable(v));
    }

    public static void runnable(View v, CallbackThread callback) {
        v.post(callback::onHandler);
    }

    public interface CallbackThread {
        void onHandler();
    }
    public interface CallbackRunnable {
        void onRunnable(View v);
    }

}
