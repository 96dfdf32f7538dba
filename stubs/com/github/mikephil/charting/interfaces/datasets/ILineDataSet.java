// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * A line data set as the chart reads it.
 */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    /**
     * Returns a boolean in MPAndroidChart; void here.
     */
    void addEntry(Entry entry);

    String getLabel();

    int getColor();

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    IFillFormatter getFillFormatter();

    boolean isDrawCirclesEnabled();
}
