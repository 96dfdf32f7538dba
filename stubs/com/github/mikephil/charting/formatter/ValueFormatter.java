// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Turns a value into label text. By default whole numbers show without decimals, others with one.
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        // MPAndroidChart's base class returns String.valueOf(value) instead.
        return value == Math.rint(value)
                ? String.format(Locale.US, "%.0f", value)
                : String.format(Locale.US, "%.1f", value);
    }
}
