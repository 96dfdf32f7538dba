/*
 * The one piece of state that matters is markerInches; pxPerInch converts it to pixels only when
 * drawing, and from pixels only on touch. Every change (drag, unit switch, restore) follows the
 * same order: update the field, invalidate to redraw, then report so the listener gets the value
 * converted by RulerUnit. save and restore persist the unit's enum name and the marker under two
 * fixed SharedPreferences keys.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * A ruler at the screen's real size: one inch is DisplayMetrics.ydpi pixels (xdpi when the view
 * is wider than tall). The scale runs along the view's long side from 0 at its top (or left)
 * edge. The user drags a marker line; its distance from 0 is the measurement, reported in the
 * current unit on every change. The marker is kept in inches, so it means the same length on
 * any screen.
 */
public class OneDimensionRulerView extends View {

    /**
     * Receives the measurement in the current unit and the text the value label shows for it,
     * e.g. (2.54, "2.54 cm").
     */
    public interface OnRulerChangeListener {
        void onRulerChange(float value, String text);
    }

    /**
     * Saved as the enum constant's name; restore feeds it to valueOf, which throws
     * IllegalArgumentException for a name no constant has.
     */
    private static final String KEY_UNIT = "ruler_unit";
    private static final String KEY_POSITION = "ruler_position_in";

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Length in px of the longest tick, 24 dp; every shorter tick and the label offset are
     * fractions of it.
     */
    private final float majorTick;
    private RulerUnit unit = RulerUnit.MM;
    /**
     * Marker distance from 0 in inches.
     */
    private float markerInches = 0;
    private OnRulerChangeListener listener;

    public OneDimensionRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        majorTick = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, metrics);

        boolean dark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Scale lines and numbers take their size and colour from the TextRuler style, which has
        // a night variant. The attributes must be in ascending id order: textSize, textColor.
        TypedArray styledAttrs = context.obtainStyledAttributes(R.style.TextRuler, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        // Without the attribute in the style, text falls back to 12 sp and the colour to white at
        // night, black by day.
        float textSize = styledAttrs.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        int color = styledAttrs.getColor(1, dark ? Color.WHITE : Color.BLACK);
        styledAttrs.recycle();

        tickPaint.setColor(color);
        tickPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
        markerPaint.setColor(Color.parseColor(dark ? "#B4EB15" : "#0E8202"));
        markerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics));
    }

    private boolean isVertical() {
        // A square view counts as vertical.
        return getHeight() >= getWidth();
    }

    /**
     * Pixels in one inch along the ruler's axis.
     */
    private float pxPerInch() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return isVertical() ? metrics.ydpi : metrics.xdpi;
    }

    public void setOnRulerChangeListener(OnRulerChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Switches the scale and the reported value to the unit.
     */
    public void setUnitAndUpdate(RulerUnit unit) {
        this.unit = unit;
        invalidate();
        // The marker stays put in inches, so only the reported number changes, e.g. 1 in reports
        // 2.54 cm after switching to CM.
        report();
    }

    private void report() {
        if (listener != null) {
            float value = unit.fromInches(markerInches);
            listener.onRulerChange(value, unit.format(value));
        }
    }

    public void save(SharedPreferences preferences) {
        preferences.edit()
                .putString(KEY_UNIT, unit.name())
                .putFloat(KEY_POSITION, markerInches)
                .apply();
    }

    /**
     * Restores unit and marker (MM at 0 when nothing is saved), redraws and reports them.
     */
    public void restore(SharedPreferences preferences) {
        unit = RulerUnit.valueOf(preferences.getString(KEY_UNIT, RulerUnit.MM.name()));
        markerInches = preferences.getFloat(KEY_POSITION, 0);
        invalidate();
        report();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The marker follows the finger, kept on the scale.
                float position = isVertical() ? event.getY() : event.getX();
                float length = isVertical() ? getHeight() : getWidth();
                // Example at ydpi 400 in a 1000 px tall view: y = 600 gives 1.5 in, y = -20 clamps
                // to 0, and y = 1200 clamps to 1000 px, 2.5 in.
                markerInches = Math.max(0, Math.min(length, position)) / pxPerInch();
                invalidate();
                report();
                return true;
            case MotionEvent.ACTION_UP:
                // Release only signals a click; the marker already moved on down and move.
                performClick();
                return true;
            default:
                // Cancel and secondary pointers fall through to View's default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean vertical = isVertical();
        float length = vertical ? getHeight() : getWidth();
        float inch = pxPerInch();

        // Inches are split into sixteenths, the metric units into millimetres. Every "major"
        // step carries a number: whole inches, centimetres, or every 10 mm.
        float step;
        int major;
        int half;
        if (unit == RulerUnit.IN) {
            // Example at 400 dpi: an inch step is 25 px and a millimetre step about 15.75 px.
            step = inch / 16;
            major = 16;
            half = 8;
        } else {
            step = inch / 25.4f;
            major = 10;
            half = 5;
        }
        // pos is recomputed as i * step rather than summed, so no drift builds up, and the last
        // tick sits at or before the far edge.
        for (int i = 0; i * step <= length; i++) {
            float pos = i * step;
            float tick;
            // Inches: whole inch full length, half 0.7, quarter 0.55, eighth 0.45, sixteenth 0.35.
            // Metric: centimetre full, 5 mm 0.7, every other millimetre 0.35.
            if (i % major == 0) {
                tick = majorTick;
            } else if (i % half == 0) {
                tick = majorTick * 0.7f;
            } else if (unit == RulerUnit.IN && i % 4 == 0) {
                tick = majorTick * 0.55f;
            } else if (unit == RulerUnit.IN && i % 2 == 0) {
                tick = majorTick * 0.45f;
            } else {
                tick = majorTick * 0.35f;
            }
            if (vertical) {
                canvas.drawLine(0, pos, tick, pos, tickPaint);
            } else {
                canvas.drawLine(pos, 0, pos, tick, tickPaint);
            }
            if (i % major == 0) {
                // MM labels by millimetre count (0, 10, 20); CM and IN label by whole units, e.g.
                // i = 30 in CM shows 3 and i = 32 in IN shows 2.
                String label = String.valueOf(unit == RulerUnit.MM ? i : i / major);
                if (vertical) {
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    // Lowering the baseline by a third of the text size roughly centres the number
                    // on its tick.
                    canvas.drawText(label, majorTick * 1.2f, pos + textPaint.getTextSize() / 3, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // Horizontal labels sit centred under the tick, one text height below its end.
                    canvas.drawText(label, pos, majorTick * 1.2f + textPaint.getTextSize(), textPaint);
                }
            }
        }

        // Converted with the present axis density, so the marker keeps its physical length when
        // pxPerInch switches between ydpi and xdpi.
        float marker = markerInches * inch;
        if (vertical) {
            canvas.drawLine(0, marker, getWidth(), marker, markerPaint);
        } else {
            canvas.drawLine(marker, 0, marker, getHeight(), markerPaint);
        }
    }
}
