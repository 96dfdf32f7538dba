/*
 * Callback that receives an Orientation plus pitch, roll and azimuth float values on each change.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.event;

import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;

public interface OnChangeBubble {
    void onOrientationChanged(Orientation orientation, float pitchValue, float rollValue, float azimuth);
}
