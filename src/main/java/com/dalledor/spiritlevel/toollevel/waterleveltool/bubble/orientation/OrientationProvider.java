/*
 * An activity gets the shared provider, starts listening with one OrientationListener, and each
 * accelerometer event is turned into screen-relative angles and handed straight to that listener.
 * The display rotation read at startListening remaps the device axes; getOrientation and
 * getBalance then find the resting edge and the turn around it. setLocked pins the activity's
 * screen orientation and remembers the earlier request so unlocking can restore it.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

/**
 * Turns accelerometer readings into pitch, roll, balance and orientation for one listener at a
 * time. There is a single instance; every getInstance call binds it to the calling activity,
 * whose display rotation maps the device axes onto the screen and whose screen orientation
 * setLocked fixes. Each reading is reported as it comes, without filtering.
 */
public class OrientationProvider implements SensorEventListener {
    /**
     * Created lazily by getInstance and kept for the process, shared by every activity that asks.
     */
    private static OrientationProvider provider;

    private Activity activity;
    private SensorManager sensorManager;
    /**
     * Null when not listening; onSensorChanged reports to it without a check, so readings must
     * only arrive between startListening and stopListening.
     */
    private OrientationListener listener;
    private int displayRotation = Surface.ROTATION_0;
    private boolean locked = false;
    private int unlockedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    private OrientationProvider() {
    }

    /**
     * A new activity starts unlocked, because the lock belongs to the activity it was set on.
     */
    public static OrientationProvider getInstance(Activity activity) {
        if (provider == null) {
            provider = new OrientationProvider();
        }
        if (provider.activity != activity) {
            provider.activity = activity;
            provider.locked = false;
        }
        // Looked up again on every call, from the application context rather than the activity.
        provider.sensorManager = (SensorManager) activity.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        return provider;
    }

    /**
     * Only the accelerometer is needed.
     */
    public boolean isSupported() {
        // Callers should check this before startListening, which asks for the same default
        // accelerometer.
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public boolean isListening() {
        return listener != null;
    }

    /**
     * The display rotation is read here. While the screen is locked it cannot change, and an
     * unlocked activity that turns is recreated and starts listening again.
     */
    @SuppressWarnings("deprecation")
    public void startListening(OrientationListener listener) {
        this.listener = listener;
        displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // The provider itself is the sensor callback, so only one listener can be served at a
        // time.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
        listener = null;
    }

    /**
     * Locking keeps the activity's screen in its present orientation, so the screen does not turn
     * while the device is tilted and the screen axes stay the ones the angles are measured on.
     * Unlocking restores the orientation the activity asked for before. Readings are not affected.
     */
    public void setLocked(boolean locked) {
        // Repeated calls are ignored so a second lock cannot record SCREEN_ORIENTATION_LOCKED as
        // the orientation to restore.
        if (this.locked == locked) {
            return;
        }
        this.locked = locked;
        if (locked) {
            unlockedOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else {
            activity.setRequestedOrientation(unlockedOrientation);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The accelerometer gives the reaction to gravity, pointing up, on the device axes: x to
        // the right edge, y to the top edge, z out of the screen. x and y are turned onto the
        // screen as displayed.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float deviceX = x;
        // A device reading of x 0, y 9.8 becomes screen x -9.8, y 0 at ROTATION_90, x 9.8, y 0 at
        // ROTATION_270 and x 0, y -9.8 at ROTATION_180; ROTATION_0 keeps the device axes.
        switch (displayRotation) {
            case Surface.ROTATION_90:
                x = -y;
                y = deviceX;
                break;
            case Surface.ROTATION_180:
                x = -x;
                y = -y;
                break;
            case Surface.ROTATION_270:
                x = y;
                y = -deviceX;
                break;
            default:
                break;
        }
        // Each angle is the tilt of one screen axis against the horizontal, from -90 to 90, so it
        // stays right in any orientation where that axis lies near the horizontal. Level and flat
        // reads 0 and 0; the top edge lowered by 5 degrees reads pitch 5; the left edge lowered by
        // 5 degrees reads roll 5.
        float pitch = (float) Math.toDegrees(Math.atan2(-y, Math.hypot(x, z)));
        float roll = (float) Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        Orientation orientation = getOrientation(x, y, z);
        listener.onOrientationChanged(orientation, pitch, roll, getBalance(orientation, x, y));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The angles come from the readings alone, so the accuracy is not used.
    }

    /**
     * The axis that gravity falls along most tells how the device rests. The reaction points up,
     * from the edge that is down towards the opposite one: y above 0 means the bottom edge is
     * down.
     */
    private static Orientation getOrientation(float x, float y, float z) {
        float absX = Math.abs(x);
        float absY = Math.abs(y);
        // Ties go to LANDING: x 6.9, y 0, z 6.9, a device tilted 45 degrees sideways, still counts
        // as flat.
        if (Math.abs(z) >= absX && Math.abs(z) >= absY) {
            return Orientation.LANDING;
        }
        if (absY >= absX) {
            // A tie between x and y goes to TOP or BOTTOM; upright, x 0 and y 9.8 give BOTTOM.
            return y > 0 ? Orientation.BOTTOM : Orientation.TOP;
        }
        // x above 0 means the left edge is down, as the reaction points from it towards the right
        // edge.
        return x > 0 ? Orientation.LEFT : Orientation.RIGHT;
    }

    /**
     * The direction of gravity in the screen plane, counterclockwise from the bottom edge, minus
     * the direction it has when the device rests exactly on the edge that is down.
     */
    private static float getBalance(Orientation orientation, float x, float y) {
        float edge;
        switch (orientation) {
            case BOTTOM:
                edge = 0;
                break;
            case LEFT:
                edge = 90;
                break;
            case TOP:
                edge = 180;
                break;
            case RIGHT:
                edge = -90;
                break;
            default:
                return 0;
        }
        // On the left edge with x 9.2, y 3.35, atan2 gives about 70, so the balance is 70 - 90 =
        // -20. On the top edge a direction of -175 gives -355, which IEEEremainder folds to 5,
        // keeping the result between -180 and 180.
        return (float) Math.IEEEremainder(Math.toDegrees(Math.atan2(x, y)) - edge, 360);
    }
}
