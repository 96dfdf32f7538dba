/*
 * Callback told when calibration is run and when it is reset.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

public interface CalibrationListener {
    void onCalibration();

    void onReset();
}
