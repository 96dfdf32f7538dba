// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Shared axis settings: grid lines, label count, fixed limits and the label formatter.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMinimum;
    private boolean customMaximum;
    private float axisMinimum;
    private float axisMaximum;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /**
     * With force the labels are exactly count, evenly spread from the minimum to the maximum;
     * without it, about count labels at round steps.
     */
    public void setLabelCount(int count, boolean force) {
        // Stored as given, unlike MPAndroidChart, which keeps the count between 2 and 25.
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    /** The fixed minimum, or dataMin when none was set. */
    public float minimumOr(float dataMin) {
        return customMinimum ? axisMinimum : dataMin;
    }

    /** The fixed maximum, or dataMax when none was set. */
    public float maximumOr(float dataMax) {
        return customMaximum ? axisMaximum : dataMax;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
