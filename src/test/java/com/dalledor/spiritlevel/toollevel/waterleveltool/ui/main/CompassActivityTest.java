/*
 * Drives the compass with paired fake accelerometer and magnetometer events for a device lying
 * flat. point() builds the field for a chosen heading, and the tests read the heading and
 * field-strength labels, plus the activity's smoothAzimuth directly. open() registers only the
 * sensors it is given, so which dialog appears depends on which sensors are present. Long runs of
 * events are sent so the smoothed heading can settle before a label is compared.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogErrorCompass;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogNoCompass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * Tests that should reach the no-compass path leave this sensor out of open().
     */
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    private ShadowSensorManager sensors() {
        return shadowOf(AppStart.app().getSystemService(SensorManager.class));
    }

    /** Home, then the compass button, on a device with the given sensors. */
    private CompassActivity open(Sensor... present) {
        for (Sensor sensor : present) {
            sensors().addSensor(sensor);
        }
        AppStart.home().findViewById(R.id.btn_compass).performClick();
        return AppStart.follow(CompassActivity.class).get();
    }

    /** The device lies flat with its top toward the given heading, in a 50 µT field. */
    private void point(float heading, int events) {
        double rad = Math.toRadians(heading);
        // North lies at -heading from the device's top: field (-sin, cos) * 30 µT, 40 µT downward.
        float[] field = {(float) (-30 * Math.sin(rad)), (float) (30 * Math.cos(rad)), -40};
        for (int i = 0; i < events; i++) {
            // Each pair is a flat gravity reading followed by the field, so every magnetometer
            // event has a fresh accelerometer value to combine with.
            send(accelerometer, 0, 0, 9.81f);
            send(magnetometer, field);
        }
    }

    private void send(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(values).setTimestamp(System.nanoTime()).build());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void headingAndFieldFollowSensors() {
        CompassActivity compass = open(accelerometer, magnetometer);
        // Each sector's two edges, turning clockwise from north.
        String[] expected = {"0 ° N", "22 ° N", "23 ° NE", "67 ° NE", "68 ° E", "112 ° E", "113 ° SE",
                "157 ° SE", "158 ° S", "202 ° S", "203 ° SW", "247 ° SW", "248 ° W", "292 ° W", "293 ° NW",
                "337 ° NW", "338 ° N"};
        for (String label : expected) {
            // The number at the front of each expected label is also the heading sent, with 400
            // event pairs so the smoothing settles on it.
            point(Integer.parseInt(label.split(" ")[0]), 400);
            assertEquals(label, text(compass, R.id.txtCompass));
        }
        assertEquals("50.0 µT", text(compass, R.id.txtMagneticInduction));
        compass.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(compass.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(compass).getResultCode());
    }

    /** A full turn each way: the heading shown never runs against the turn, and ends on it. */
    @Test
    public void fullTurnCrossesSeamsShortWay() {
        CompassActivity compass = open(accelerometer, magnetometer);
        for (int direction : new int[]{1, -1}) {
            point(0, 400);
            int shown = 0;
            // 4000 steps of 0.1 degree make a 400 degree turn, one event pair each, so the display
            // must cross north on the way.
            for (int step = 1; step <= 4000; step++) {
                point(direction * step / 10f, 1);
                int now = Integer.parseInt(text(compass, R.id.txtCompass).split(" ")[0]);
                // The change shown, measured in the turn's direction and folded into [-180, 180).
                // Shown 359 to now 0 while turning clockwise gives ((0 - 359) + 540) % 360 - 180 =
                // 1, a valid small forward step across the seam.
                int moved = ((now - shown) * direction + 540) % 360 - 180;
                assertTrue("turn " + direction + " step " + step + ": " + shown + " to " + now, moved >= 0 && moved < 5);
                shown = now;
            }
            point(direction * 40, 400);
            // Turning back by 40 degrees ends on 320, labelled NW.
            assertEquals(direction > 0 ? "40 ° NE" : "320 ° NW", text(compass, R.id.txtCompass));
        }
        // Across the ±180 seam the value moves the short way through 180.
        assertEquals(171f, compass.smoothAzimuth(-170, 170), 1e-4);
        assertEquals(-171f, compass.smoothAzimuth(170, -170), 1e-4);
        // All four cases fit a step of one twentieth of the short-way difference, from the second
        // argument toward the first: (30, 10) gives 10 + 20 / 20 = 11, and (-170, 170) gives 170 +
        // 20 / 20 = 171.
        assertEquals(11f, compass.smoothAzimuth(30, 10), 1e-4);
        // A turn of 160 degrees goes the short way, not across the seam.
        assertEquals(8f, compass.smoothAzimuth(160, 0), 1e-4);
    }

    @Test
    public void strongFieldOpensErrorDialogOnce() {
        CompassActivity compass = open(accelerometer, magnetometer);
        send(magnetometer, 0, 80, -60);
        send(magnetometer, 0, 90, -60);
        // The label shows the latest magnitude, √(90² + 60²) ≈ 108.2; the first event was already
        // 100 µT.
        assertEquals("108.2 µT", text(compass, R.id.txtMagneticInduction));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof DialogErrorCompass && alert.isShowing());
        // Two strong readings in a row still show the error dialog only once.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d == alert).count());
        alert.findViewById(R.id.tvAgree).performClick();
        assertFalse(alert.isShowing());
        assertFalse(compass.isFinishing());
        // A normal 50 µT reading afterwards updates the label and does not reopen the dialog.
        send(magnetometer, 30, 40, 0);
        assertEquals("50.0 µT", text(compass, R.id.txtMagneticInduction));
        assertFalse(alert.isShowing());
    }

    @Test
    public void missingSensorShowsNoCompassDialog() {
        // With only the accelerometer present, the no-compass dialog appears, and its OK button
        // finishes the activity with RESULT_OK.
        CompassActivity compass = open(accelerometer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogNoCompass && dialog.isShowing());
        dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(compass.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(compass).getResultCode());
    }
}
