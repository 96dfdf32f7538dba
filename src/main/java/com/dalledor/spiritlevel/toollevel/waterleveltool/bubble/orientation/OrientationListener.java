/*
 * Callback contract for the level: onOrientationChanged receives every converted accelerometer
 * reading, and the two calibration callbacks each take a flag telling whether the operation
 * succeeded.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation;

/**
 * Receives the readings of OrientationProvider on the main thread.
 */
public interface OrientationListener {
    /**
     * Called for every accelerometer reading. Angles are in degrees: pitch is positive when the
     * top edge is lower than the bottom edge, roll is positive when the left edge is lower than
     * the right edge, and balance is the turn of the device in the screen plane away from resting
     * exactly on the edge named by orientation, positive counterclockwise as seen facing the
     * screen (always 0 for LANDING).
     */
    void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance);

    void onCalibrationSaved(boolean success);

    void onCalibrationReset(boolean success);
}
