// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets of a line chart and the range their points span, as of the last
 * notifyDataChanged.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private float valueTextSize = 10f;
    private boolean drawValues = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    /** Size in dp of the value drawn above each point. */
    public void setValueTextSize(float sizeDp) {
        valueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Whether each point's value is drawn above it. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** Null when there is no data set at that index. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(ILineDataSet dataSet) {
        dataSets.add(dataSet);
        notifyDataChanged();
    }

    public void addEntry(Entry entry, int dataSetIndex) {
        // The range is not extended by the new point here, unlike MPAndroidChart, so call
        // notifyDataChanged afterwards. A bad index throws IndexOutOfBoundsException instead of
        // being logged and ignored.
        dataSets.get(dataSetIndex).addEntry(entry);
    }

    /** Recomputes the range of all points; 0 to 0 when there are none. */
    public void notifyDataChanged() {
        boolean first = true;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (first) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    first = false;
                } else {
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (first) {
            // MPAndroidChart leaves the extremes at plus or minus Float.MAX_VALUE when there are
            // no points.
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
