// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A part of the chart that can be switched off and has a text size (in dp) and colour.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float textSizeDp) {
        // Kept as given; MPAndroidChart clamps it to 6..24 dp and stores pixels.
        textSize = textSizeDp;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
