/*
 * Drives the lux meter the way a user reaches it: open() adds the light sensor if asked, taps the
 * Home button and keeps the started activity in the lux field, and every other helper reads its
 * views through that field, so each test must call open() first. Readings reach the activity as
 * fake events from the shadow SensorManager. The tests then check the text labels, the chart's
 * entries and time axis, and the gauge's private luxValue field, while AppStart.idle() moves the
 * clock forward.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
// Instrumented, the meter's System.currentTimeMillis() follows the looper's clock.
@Config(instrumentedPackages = "com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux")
public class LuxMeterActivityTest {
    private final Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
    /**
     * Set only by open(); text(), chart(), gauge() and needleAt() would throw a
     * NullPointerException before it is set.
     */
    private LuxMeterActivity lux;

    @Before
    public void setUp() {
        // World keeps its readings in static fields, which outlive a test.
        World.reset();
    }

    private ShadowSensorManager sensors() {
        return shadowOf(AppStart.app().getSystemService(SensorManager.class));
    }

    /** Home, then the lux meter button; the device has a light sensor if asked. */
    private LuxMeterActivity open(boolean withSensor) {
        if (withSensor) {
            // The sensor is registered before the click so that it is already present when the
            // activity starts and looks for a light sensor.
            sensors().addSensor(light);
        }
        AppStart.home().findViewById(R.id.btn_lux_meter).performClick();
        lux = AppStart.follow(LuxMeterActivity.class).get();
        return lux;
    }

    private void read(float... readings) {
        for (float reading : readings) {
            // Each reading becomes one event holding a single value, sent in order, so read(120,
            // 480, 60) updates the labels three times and leaves 60 as the current value.
            sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light)
                    .setValues(new float[]{reading}).setTimestamp(System.nanoTime()).build());
        }
    }

    /** Value, max, min and avg labels. */
    private String labels() {
        // Only the value label is trimmed; the max, min and avg labels are compared exactly, unit
        // suffix included.
        return text(R.id.tv_value).trim() + "|" + text(R.id.tv_max) + "|" + text(R.id.tv_min) + "|" + text(R.id.tv_avg);
    }

    private String text(int id) {
        return ((TextView) lux.findViewById(id)).getText().toString();
    }

    private LineData chart() {
        return ((LineChart) lux.findViewById(R.id.chart)).getData();
    }

    private float lastX() {
        LineData data = chart();
        // The index comes from LineData.getEntryCount(), which counts across every data set, so
        // this finds the last entry only while the chart holds a single set.
        return data.getDataSetByIndex(0).getEntryForIndex(data.getEntryCount() - 1).getX();
    }

    private float gauge() {
        // Reads the gauge view's private luxValue field reflectively, because the gauge shows that
        // value only as a drawing.
        return ReflectionHelpers.getField(lux.findViewById(R.id.lux_meter), "luxValue");
    }

    /** The size of the needle bitmap the gauge draws once laid out at width x height. */
    private String needleAt(int width, int height) {
        View gauge = lux.findViewById(R.id.lux_meter);
        // Without a layout pass the view would have zero size, and there would be nothing to scale
        // the needle to.
        gauge.layout(0, 0, width, height);
        String[] size = new String[1];
        // The canvas subclass keeps only the size of the bitmap passed to the Matrix overload of
        // drawBitmap and draws nothing; if the gauge never calls that overload, the result stays
        // null.
        gauge.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                size[0] = bitmap.getWidth() + "x" + bitmap.getHeight();
            }
        });
        return size[0];
    }

    @Test
    public void readingsFollowLightSensor() {
        open(true);
        read(120, 480, 60);
        // The avg label is the activity's running mean of the readings: (120 + 480 + 60) / 3.
        assertEquals("60|480 lx|60 lx|220 lx", labels());
        assertEquals(60f, gauge(), 0);
        read(20000);
        // A reading of 20000 leaves the gauge at 10000, so the gauge value is capped there even
        // though the label would follow the sensor.
        assertEquals(10000f, gauge(), 0);
        // The needle is stretched to the gauge's size, whatever size it had before.
        assertEquals("300x300", needleAt(300, 300));
        assertEquals("200x400", needleAt(200, 400));
        // Back finishes the meter with RESULT_OK, which is the result Home receives.
        lux.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(lux.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lux).getResultCode());
    }

    @Test
    public void pauseFreezesAndResumeGoesOn() {
        open(true);
        read(120);
        int entries = chart().getEntryCount();
        // Three simulated seconds add three entries, one per second, and the last x lands near 3,
        // so x counts seconds since the meter started.
        AppStart.idle(3000);
        assertEquals(entries + 3, chart().getEntryCount());
        assertEquals(3f, lastX(), 0.2f);

        lux.findViewById(R.id.iv_pause).performClick();
        assertEquals(View.VISIBLE, lux.findViewById(R.id.iv_resume).getVisibility());
        assertEquals(View.INVISIBLE, lux.findViewById(R.id.iv_pause).getVisibility());
        entries = chart().getEntryCount();
        // A reading sent while paused changes neither the labels nor the chart.
        read(300);
        AppStart.idle(5000);
        assertEquals("120|120 lx|120 lx|120 lx", labels());
        assertEquals(entries, chart().getEntryCount());

        lux.findViewById(R.id.iv_resume).performClick();
        assertEquals(View.VISIBLE, lux.findViewById(R.id.iv_pause).getVisibility());
        // Ten milliseconds after resuming, exactly one entry is added, still at x near 3, because
        // the five paused seconds do not advance the time axis.
        AppStart.idle(10);
        // The paused time is left out of the chart's time line.
        assertEquals(entries + 1, chart().getEntryCount());
        assertEquals(3f, lastX(), 0.2f);
        read(300);
        // The avg becomes (120 + 300) / 2 = 210: the reading sent during the pause was never
        // counted.
        assertEquals("300|300 lx|120 lx|210 lx", labels());
    }

    @Test
    public void resetClearsChartAndReadings() {
        open(true);
        read(120, 480);
        AppStart.idle(2000);
        lux.findViewById(R.id.iv_reset).performClick();
        // Reset zeroes all four labels at once, without waiting for a new reading.
        assertEquals("0|0 lx|0 lx|0 lx", labels());
        AppStart.idle(10);
        // After reset the chart starts over with one entry at x near 0.
        assertEquals(1, chart().getEntryCount());
        assertEquals(0f, lastX(), 0.1f);
        read(200);
        // Statistics restart from the first reading after reset, so 200 is the max, the min and
        // the avg.
        assertEquals("200|200 lx|200 lx|200 lx", labels());
    }

    @Test
    public void missingSensorShowsNoLightDialog() {
        open(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the no-sensor dialog also finishes the meter with RESULT_OK.
        assertTrue(lux.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lux).getResultCode());
    }
}
