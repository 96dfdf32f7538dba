/*
 * Makes text in a span use one given Typeface object. The same typeface is applied both when the
 * text is measured and when it is drawn, so the laid-out widths match the glyphs on screen. The
 * family name goes only to the superclass; neither override reads it.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A TypefaceSpan that draws and measures its text with the given Typeface, such as a font loaded
 * from resources, instead of a family looked up by name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
