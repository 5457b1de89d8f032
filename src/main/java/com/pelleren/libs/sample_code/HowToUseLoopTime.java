/*
 * Repeats handler() on a Handler every mInterval milliseconds. onResume starts the loop by running
 * mStatusChecker directly, and each run posts itself again. onPause removes the pending post,
 * which stops the loop.
 */
package com.pelleren.libs.sample_code;

import android.os.Handler;

public class HowToUseLoopTime {
    private int mInterval = 1000; // 1 second
    /**
     * A Handler built with no argument binds to the looper of the creating thread, so this object
     * must be built on a thread that has a looper.
     */
    private Handler mHandler = new Handler();

    Runnable mStatusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                handler();
                // The repost comes after handler() returns, so runs are spaced mInterval apart
                // measured from the end of each run.
                mHandler.postDelayed(mStatusChecker, mInterval);
            } catch (Exception e) {
                e.printStackTrace();
                // keep the loop running even if the update fails
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };
    String  textFirst = null;
    public void handler(){
        // runs every mInterval milliseconds
    }

    protected void onPause() {
        stopRepeatingTask();
    }

    protected void onResume() {
        startRepeatingTask();
    }

    void startRepeatingTask() {
        mStatusChecker.run();
    }

    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }
}
