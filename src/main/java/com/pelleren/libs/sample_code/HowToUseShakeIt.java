/*
 * Starts ShakeIt with a listener for acceleration and shake events and stops it from onPause. Both
 * listener callbacks are empty.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;

import com.pelleren.libs.utils.shake.ShakeIt;
import com.pelleren.libs.utils.shake.ShakeListener;

public class HowToUseShakeIt {

    private void stopShakeService(Activity mActivity) {
        ShakeIt.stopShakeService(mActivity);
    }

    protected void onPause() {
        stopShakeService(null);
    }
    private void initializeShakeService(final Activity mActivity) {
        // The listener receives the values of all three axes in onAccelerationChanged and a single
        // force value in onShake.
        ShakeIt.initializeShakeService(mActivity, new ShakeListener() {
            @Override
            public void onAccelerationChanged(float x, float y, float z) {

            }

            @Override
            public void onShake(float force) {
            }
        });
    }
}
