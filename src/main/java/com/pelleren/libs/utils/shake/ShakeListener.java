package com.pelleren.libs.utils.shake;

/**
 * Callbacks for accelerometer updates and for a detected shake with its force.
 */
public interface ShakeListener {
    void onAccelerationChanged(float x, float y, float z);

    void onShake(float force);
}
