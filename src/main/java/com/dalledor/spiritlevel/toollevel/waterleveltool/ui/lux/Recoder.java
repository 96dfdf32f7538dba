/*
 * Feeds ambient light readings into a World tracker and, on each light event, passes the rounded
 * current, maximum, minimum and midpoint values to the listener. The sensor manager and the
 * default light sensor are looked up once in the constructor. register must be called to start
 * events and unregister to stop them.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Recoder implements SensorEventListener {

    /**
     * Holds the running extremes; its fields are static, so this state is shared with every other
     * World instance.
     */
    private World mDataProcessor;
    private SensorManager mSensorManager;
    /**
     * Null when the device has no light sensor; register then does nothing and no callbacks
     * arrive.
     */
    private Sensor mLight;
    private ILightSensorListener mListener;

    public Recoder(Context context, ILightSensorListener listener) {
        // Set up the sensor and sensor manager.
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mLight = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        mDataProcessor = new World();
        mListener = listener;
    }

    public Sensor getLightSensor() {
        return mLight;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only light sensor events update the listener.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // The tracker is updated before the getters are read, so the reported current value
            // and the extremes already include this reading.
            mDataProcessor.updateLux(event.values[0]);
            float current = mDataProcessor.getCurrentLux();
            float max = mDataProcessor.getMaxLux();
            float min = mDataProcessor.getMinLux();
            float avg = mDataProcessor.getAvgLux();
            mListener.onLightSensorChanged(current, max, min, avg);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Register a simple listener to get data changes from the light sensor.
     */
    public void register() {
        if (mLight != null) {
            // Register the light sensor listener.
            mSensorManager.registerListener(this, mLight,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        mSensorManager.unregisterListener(this);
    }
}
