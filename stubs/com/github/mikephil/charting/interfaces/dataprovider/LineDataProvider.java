// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * The chart that draws line data, as handed to a fill formatter.
 */
public interface LineDataProvider {
}
