// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.components;

/**
 * The chart's description. It has no text in the stand-in, so only its switch is kept.
 */
public class Description extends ComponentBase {
}
