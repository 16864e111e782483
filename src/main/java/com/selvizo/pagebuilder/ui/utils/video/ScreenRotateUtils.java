package com.selvizo.pagebuilder.ui.utils.video;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;

/**
 * Follows how the phone is held, through the accelerometer, so a video page can switch to full
 * screen when the phone is turned sideways. The angle is reported only while the system's
 * auto-rotate setting is on.
 */
public class ScreenRotateUtils {

    /**
     * Told the rotation of the phone in degrees: 0 upright, 90 turned to the left, 180 upside
     * down, 270 turned to the right.
     */
    public interface OrientationChangeListener {
        void orientationChange(int rotation);
    }

    /**
     * The accelerometer's x value of the last reading: positive when the phone leans to the left,
     * negative to the right. Video players use its sign to pick the landscape direction.
     */
    public static float orientationDirection;

    private static volatile ScreenRotateUtils instance;

    private final Context context;

    private final SensorManager sensorManager;

    private final Sensor sensor;

    private OrientationChangeListener orientationChangeListener;

    private boolean started;

    private final SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.values == null || event.values.length < 3) {
                return;
            }
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            orientationDirection = event.values[0];
            // Flat on a table the angle is undefined, so nothing is reported.
            float magnitude = x * x + y * y;
            if (magnitude * 4 < z * z) {
                return;
            }
            int rotation = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
            while (rotation >= 360) {
                rotation -= 360;
            }
            while (rotation < 0) {
                rotation += 360;
            }
            if (orientationChangeListener != null && isAutoRotateOn()) {
                orientationChangeListener.orientationChange(rotation);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private ScreenRotateUtils(Context context) {
        this.context = context.getApplicationContext();
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        this.sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * One instance for the whole app, bound to the application context.
     */
    public static ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenRotateUtils.class) {
                if (instance == null) {
                    instance = new ScreenRotateUtils(context);
                }
            }
        }
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    /**
     * Starts listening to the accelerometer; call it when the page resumes.
     */
    public void start(Activity activity) {
        if (started || sensorManager == null || sensor == null) {
            return;
        }
        started = sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Stops listening; call it when the page pauses.
     */
    public void stop() {
        if (!started || sensorManager == null) {
            return;
        }
        sensorManager.unregisterListener(sensorEventListener);
        started = false;
    }

    private boolean isAutoRotateOn() {
        try {
            return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }
}
