/*
 * Callback contract for a new light reading together with maximum, minimum and average lux.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

public interface ILightSensorListener {

    // On Lightsensor Change
    void onLightSensorChanged(float newValue, float maxLux, float minLux, float averageLux);

}
