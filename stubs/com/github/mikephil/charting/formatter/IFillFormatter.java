// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Gives the y value down (or up) to which a filled data set is filled.
 */
public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
