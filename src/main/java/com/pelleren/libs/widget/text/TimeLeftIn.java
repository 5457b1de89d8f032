/*
 * Runs one countdown at a time into a TextView and calls back when it ends. The CountDownTimer is
 * held in a static field, so starting a new run from either overload cancels the one in progress,
 * and stop cancels whatever is running. On each tick, once a second, the remaining milliseconds
 * are split into hours, minutes and seconds and the text is posted through DeleyUtils.handler.
 */
package com.pelleren.libs.widget.text;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.pelleren.libs.utils.DeleyUtils;

public class TimeLeftIn {

    private static CountDownTimer timer;

    /**
     * timer is the total duration in milliseconds; nothing happens when the TextView is null.
     */
    public static void run(TextView timeLeftIn, int timer, CallbackExpire callbackExpire) {
        if (timeLeftIn != null) {
            if (TimeLeftIn.timer != null) {
                TimeLeftIn.timer.cancel();
                TimeLeftIn.timer = null;
            }

            TimeLeftIn.timer = new CountDownTimer(timer, 1000) {

                public void onTick(long millisUntilFinished) {
                    // For 3,725,000 ms left: seconds 3725 % 60 = 5, minutes 62 % 60 = 2, hours 1 %
                    // 24 = 1, giving "01:02:05"; hours wrap past 24.
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                    String time = String.format("%02d:%02d:%02d", hours, minutes, seconds);

                    DeleyUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {
                            timeLeftIn.setText(time);
                        }
                    }, 0.5);
                }

                // Called once the time runs out unless cancelled first; callbackExpire may be
                // null.
                public void onFinish() {
                    if (callbackExpire != null) {
                        callbackExpire.expire();
                    }
                }
            };
            TimeLeftIn.timer.start();
        }
    }

    /**
     * format needs one integer placeholder per enabled field.
     */
    public static void run(TextView timeLeftIn, int timer, String format, boolean hour, boolean min, boolean sec, CallbackExpire callbackExpire) {
        if (timeLeftIn != null) {
            if (TimeLeftIn.timer != null) {
                TimeLeftIn.timer.cancel();
                TimeLeftIn.timer = null;
            }

            TimeLeftIn.timer = new CountDownTimer(timer, 1000) {

                public void onTick(long millisUntilFinished) {
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                    String time = "";
                    // Only three combinations format anything: all three fields, minutes with
                    // seconds, or seconds alone; any other mix leaves the text empty.
                    if (hour && min && sec) {
                        time = String.format(format, hours, minutes, seconds);
                    } else if (min && sec) {
                        time = String.format(format, minutes, seconds);
                    } else if (sec) {
                        time = String.format(format, seconds);
                    }
                    // Copied because time is reassigned above, so the anonymous callback cannot
                    // capture it directly.
                    String finalTime = time;

                    DeleyUtils.handler(new DeleyUtils.CallbackThread() {
                        @Override
                        public void onHandler() {
                            timeLeftIn.setText(finalTime);
                        }
                    }, 0.5);
                }

                public void onFinish() {
                    if (callbackExpire != null) {
                        callbackExpire.expire();
                    }
                }
            };
            TimeLeftIn.timer.start();
        }
    }

    public static void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CallbackExpire {
        void expire();
    }
}
