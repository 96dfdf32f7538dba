// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a small line chart that keeps its data and draws it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A line chart. Its whole x range is always in view (it has no zoom or gestures); the lines are
 * scaled between the left axis limits, and the axes draw their labels and grid lines around the
 * area left inside the view-port offsets.
 */
public class LineChart extends View implements LineDataProvider {
    /**
     * The description is kept but never drawn, unlike MPAndroidChart, which draws an enabled
     * description's text at the bottom right of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ValueFormatter pointValueFormatter = new ValueFormatter() {
    };
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final Path fillPath = new Path();
    private final RectF area = new RectF();
    private final float density;

    private LineData data;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;
    private boolean drawGridBackground;
    /** Range of the points as of the last notifyDataSetChanged. */
    private float dataXMin;
    private float dataXMax;
    private float dataYMin;
    private float dataYMax;
    /** The ranges of the drawing under way. */
    private float xLow;
    private float xHigh;
    private float yLow;
    private float yHigh;

    /**
     * Only the layout constructor exists in this stub; MPAndroidChart's LineChart also has a
     * constructor taking only a Context.
     */
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        offsetLeft = offsetTop = offsetRight = offsetBottom = 16 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.argb(90, 128, 128, 128));
        gridPaint.setStrokeWidth(density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Space in px between the view's edges and the drawing area, where the labels go. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    /** The chart has no gestures; these four have no effect. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    /** Whether the drawing area gets a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data; the chart draws no lines until it gets new data. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Takes the range of the points from the data, for the next drawing. */
    public void notifyDataSetChanged() {
        if (data != null) {
            dataXMin = data.getXMin();
            dataXMax = data.getXMax();
            dataYMin = data.getYMin();
            dataYMax = data.getYMax();
        }
    }

    /**
     * The whole x range is always in view, so the view cannot move further: it is redrawn with the
     * newest points.
     */
    public void moveViewToX(float xValue) {
        // Unlike MPAndroidChart, where this scrolls the view so that its left edge is at xValue,
        // the stub only redraws.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        area.set(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, fillPaint);
        }
        // With no data the stub draws nothing more, unlike MPAndroidChart, which draws its no-data
        // text in the middle of the chart.
        if (data == null) {
            return;
        }
        xLow = dataXMin;
        xHigh = dataXMax > dataXMin ? dataXMax : dataXMin + 1;
        yLow = axisLeft.minimumOr(dataYMin);
        yHigh = Math.max(axisLeft.maximumOr(dataYMax), yLow + 1);
        drawYAxis(canvas, axisLeft, yLow, yHigh, true);
        float rightLow = axisRight.minimumOr(dataYMin);
        drawYAxis(canvas, axisRight, rightLow, Math.max(axisRight.maximumOr(dataYMax), rightLow + 1), false);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(area);
        // Every set is scaled by the left axis here, unlike MPAndroidChart, where a set can follow
        // the right axis through its axis dependency.
        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restore();

        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private float toX(float x) {
        return area.left + (x - xLow) / (xHigh - xLow) * area.width();
    }

    private float toY(float y) {
        return area.bottom - (y - yLow) / (yHigh - yLow) * area.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float low, float high, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float gap = 4 * density;
        float x = leftSide ? (outside ? area.left - gap : area.left + gap) : (outside ? area.right + gap : area.right - gap);
        textPaint.setTextAlign(leftSide == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        textPaint.setTextSize(axis.getTextSize() * density);
        textPaint.setColor(axis.getTextColor());
        for (float value : labelValues(axis, low, high)) {
            float y = area.bottom - (value - low) / (high - low) * area.height();
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(area.left, y, area.right, y, gridPaint);
            }
            canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setColor(xAxis.getTextColor());
        float gap = 4 * density;
        float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? area.bottom + gap + textPaint.getTextSize() : area.top - gap;
        for (float value : labelValues(xAxis, xLow, xHigh)) {
            float x = toX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
            }
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, y, textPaint);
        }
    }

    /**
     * Forced: exactly the label count, evenly from low to high. Otherwise the multiples of a round
     * step (1, 2, 2.5 or 5 times a power of ten) that give about the label count.
     */
    private static float[] labelValues(AxisBase axis, float low, float high) {
        int count = Math.max(axis.getLabelCount(), 2);
        float[] values;
        if (axis.isForceLabelsEnabled()) {
            values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = low + (high - low) * i / (count - 1);
            }
            return values;
        }
        double rough = (high - low) / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double step = 10 * magnitude;
        for (double multiple : new double[]{1, 2, 2.5, 5}) {
            if (multiple * magnitude >= rough) {
                step = multiple * magnitude;
                break;
            }
        }
        double first = Math.ceil(low / step) * step;
        int n = Math.max((int) Math.floor((high - first) / step + 1e-6) + 1, 0);
        values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) {
            return;
        }
        Entry first = set.getEntryForIndex(0);
        Entry last = set.getEntryForIndex(n - 1);
        linePath.reset();
        linePath.moveTo(toX(first.getX()), toY(first.getY()));
        for (int i = 1; i < n; i++) {
            Entry cur = set.getEntryForIndex(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Each control point leans along the line between the point's neighbours.
                Entry prevPrev = set.getEntryForIndex(Math.max(i - 2, 0));
                Entry prev = set.getEntryForIndex(i - 1);
                Entry next = set.getEntryForIndex(Math.min(i + 1, n - 1));
                float k = set.getCubicIntensity();
                linePath.cubicTo(
                        toX(prev.getX()) + (toX(cur.getX()) - toX(prevPrev.getX())) * k,
                        toY(prev.getY()) + (toY(cur.getY()) - toY(prevPrev.getY())) * k,
                        toX(cur.getX()) - (toX(next.getX()) - toX(prev.getX())) * k,
                        toY(cur.getY()) - (toY(next.getY()) - toY(prev.getY())) * k,
                        toX(cur.getX()), toY(cur.getY()));
            } else {
                linePath.lineTo(toX(cur.getX()), toY(cur.getY()));
            }
        }

        if (set.isDrawFilledEnabled()) {
            float fillY = toY(set.getFillFormatter().getFillLinePosition(set, this));
            fillPath.set(linePath);
            fillPath.lineTo(toX(last.getX()), fillY);
            fillPath.lineTo(toX(first.getX()), fillY);
            fillPath.close();
            Drawable fill = set.getFillDrawable();
            if (fill != null) {
                canvas.save();
                canvas.clipPath(fillPath);
                fill.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                fill.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fillPath, fillPaint);
            }
        }

        linePaint.setColor(set.getColor());
        canvas.drawPath(linePath, linePaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(data.getValueTextSize() * density);
        textPaint.setColor(set.getColor());
        fillPaint.setColor(set.getColor());
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (set.isDrawCirclesEnabled()) {
                canvas.drawCircle(toX(e.getX()), toY(e.getY()), 3 * density, fillPaint);
            }
            if (data.isDrawValuesEnabled()) {
                // Values are formatted by the chart's own plain formatter, ignoring any formatter
                // set on the data set, unlike MPAndroidChart, which uses the data set's value
                // formatter.
                canvas.drawText(pointValueFormatter.getFormattedValue(e.getY()), toX(e.getX()), toY(e.getY()) - 5 * density, textPaint);
            }
        }
    }

    /** A colour square and the label of each data set, along the bottom edge. */
    private void drawLegend(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setColor(legend.getTextColor());
        float size = textPaint.getTextSize();
        float x = area.left;
        float baseline = getHeight() - 2 * density;
        for (ILineDataSet set : data.getDataSets()) {
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - 0.8f * size, x + 0.8f * size, baseline, fillPaint);
            x += size;
            canvas.drawText(set.getLabel(), x, baseline, textPaint);
            x += textPaint.measureText(set.getLabel()) + size;
        }
    }
}
