// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.components;

/**
 * The legend: a colour square and the label of each data set, below the chart.
 */
public class Legend extends ComponentBase {
}
