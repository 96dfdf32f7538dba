/*
 * Tracks the latest, highest and lowest light readings in static fields shared by every instance,
 * and returns them rounded to whole numbers.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class World {
    public static float currentLux;
    /**
     * Starts at Float.MAX_VALUE so the first reading always becomes the minimum; until then
     * getMinLux reports that rounded sentinel.
     */
    public static float minLux = Float.MAX_VALUE;
    public static float maxLux = 0;

    public static void reset() {
        currentLux = 50;
        minLux = Float.MAX_VALUE;
        maxLux = 0;
    }

    public World() {
    }

    private static final NumberFormat formatter = NumberFormat.getInstance(Locale.US);
    static {
        if ( formatter instanceof DecimalFormat ) {
            ((DecimalFormat) formatter).applyPattern("#0");
        }
    }


    public void updateLux(final float lux) {
        currentLux = lux;

        if (lux > maxLux) {
            maxLux = lux;
        }

        if (lux < minLux) {
            minLux = lux;
        }

    }

    public float getAvgLux(){
        // This is the midpoint of the extremes, not a mean of all readings: max 300 and min 101
        // give 200.5, which the whole-number pattern rounds half-even to 200.
        return Float.parseFloat(formatter.format((maxLux+minLux)/2));
    }
    public float getCurrentLux(){
        return Float.parseFloat(formatter.format(currentLux));
    }
    public float getMaxLux(){
        return Float.parseFloat(formatter.format(maxLux));
    }
    public float getMinLux(){
        return Float.parseFloat(formatter.format(minLux));
    }
}
