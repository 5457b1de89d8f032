/*
 * Watches the accelerometer through one listener held in static fields, so at most one listener
 * registered here is active at a time. initializeShakeService replaces any earlier listener with a
 * new one. The new listener passes every reading to the ShakeListener and also reports a shake
 * when the reading's force in g passes the threshold. stopShakeService removes it.
 */
package com.pelleren.libs.utils.shake;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Listens to the accelerometer and reports each reading, and a shake (with its force in g) when
 * the total acceleration passes SHAKE_THRESHOLD times gravity.
 */
public class ShakeIt {

    /**
     * In units of gravity: a device at rest reads about (0, 0, 9.81), which is a force of 1.0, so
     * a shake needs a total of more than about 24.5 m/s².
     */
    private static final float SHAKE_THRESHOLD = 2.5f;
    private static SensorManager sensorManager;
    private static SensorEventListener sensorListener;

    public static void initializeShakeService(Activity activity, final ShakeListener listener) {
        // Unregisters any earlier listener first, so two calls in a row do not leave two listeners
        // running.
        stopShakeService(activity);
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) return;
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) return;
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                float x = event.values[0], y = event.values[1], z = event.values[2];
                listener.onAccelerationChanged(x, y, z);
                float force = (float) Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
                // Every reading above the threshold reports again, so one shake can fire onShake
                // several times.
                if (force > SHAKE_THRESHOLD) listener.onShake(force);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public static void stopShakeService(Activity activity) {
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        sensorListener = null;
    }
}
