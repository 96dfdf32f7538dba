// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis; its labels go above or below the chart.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        /**
         * Only two of MPAndroidChart's five positions exist here.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
