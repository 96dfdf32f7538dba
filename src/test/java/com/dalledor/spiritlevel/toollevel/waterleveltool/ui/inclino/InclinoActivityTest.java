/*
 * Opens the inclinometer from Home with or without an accelerometer. It sends gravity readings
 * through the shadow sensor manager and checks the angle text, image rotations and visibility. It
 * also covers the lock, calibration through the dialog, and the instruction pager. Readings only
 * count once the activity's update interval has passed on the looper clock, so each test idles
 * before a reading that should show.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The activity times its updates with System.currentTimeMillis, which Robolectric ties to its
 * looper clock only in instrumented classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino")
public class InclinoActivityTest {
    /**
     * Assigned by open at the start of each test.
     */
    private InclinoActivity inclino;

    /** Adds the accelerometer (or not) and opens the inclinometer from Home. */
    private void open(boolean withSensor) {
        if (withSensor) {
            // Without this, the shadow sensor manager has no accelerometer, and getDefaultSensor
            // returns null.
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        // home resets the environment and reaches MainActivity. The click starts the inclinometer,
        // which follow then builds.
        AppStart.home().findViewById(R.id.btn_inclno_meter).performClick();
        inclino = AppStart.follow(InclinoActivity.class).get();
    }

    private static SensorManager sensors() {
        return (SensorManager) AppStart.app().getSystemService(Context.SENSOR_SERVICE);
    }

    /** One reading with the top edge lowered by pitch degrees, after the update interval. */
    private static void tilt(double pitch, boolean afterInterval) {
        if (afterInterval) {
            // 150 ms of looper time takes the activity past its update interval. Without it the
            // reading falls inside the interval and the display stays the same.
            AppStart.idle(150);
        }
        // Gravity split between y and z with magnitude g, e.g. pitch 30 gives y = -4.90 and z =
        // 8.50 m/s^2.
        double p = Math.toRadians(pitch);
        float g = SensorManager.GRAVITY_EARTH;
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, (float) (-g * Math.sin(p)), (float) (g * Math.cos(p))}).build());
    }

    private String angle() {
        return ((TextView) inclino.findViewById(R.id.value)).getText().toString();
    }

    private View view(int id) {
        return inclino.findViewById(id);
    }

    @Test
    public void angleAndImagesFollowPitchAtMostOncePerInterval() {
        open(true);
        tilt(12.7, true);
        // 12.7 degrees shows as 12, so the display cuts off the fraction rather than rounding;
        // -1.5 showing 1 confirms it.
        assertEquals("12\u00b0", angle());
        assertEquals(-12, view(R.id.imageRoll1).getRotation(), 0);
        // Sent without idling, so it arrives inside the interval and is ignored.
        tilt(-30, false);
        assertEquals("12\u00b0", angle());
        tilt(-30, true);
        // A negative pitch is shown as its magnitude, while the car image rotates with the sign
        // (+30 here).
        assertEquals("30\u00b0", angle());
        assertEquals(30, view(R.id.imgCarData).getRotation(), 0);
        tilt(90, true);
        assertEquals("90\u00b0", angle());
        // The second roll image is hidden at 90 degrees and shown again at 45.
        assertEquals(View.INVISIBLE, view(R.id.imageRoll2).getVisibility());
        tilt(45, true);
        assertEquals(View.VISIBLE, view(R.id.imageRoll2).getVisibility());
        // Locked, the display keeps 45 even when a reading of 10 arrives; a second click unlocks
        // it.
        view(R.id.ivLock).performClick();
        tilt(10, true);
        assertEquals("45\u00b0", angle());
        view(R.id.ivLock).performClick();
        tilt(10, true);
        assertEquals("10\u00b0", angle());
        tilt(-1.5, true);
        assertEquals("1\u00b0", angle());
    }

    private void calibrate(int button) {
        // ivVibrate opens the calibration dialog. The given button is pressed in the dialog shown
        // last.
        view(R.id.ivVibrate).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void calibrateZeroesThePitchAndResetUndoesIt() {
        open(true);
        tilt(20, true);
        calibrate(R.id.tvCalibrate);
        // Calibration does not change the text until the next reading, and it stores a count of 1.
        assertEquals("20\u00b0", angle());
        assertEquals(1, SPUtils.getInt(inclino, "KEY_COUNT_INC", 0));
        tilt(20, true);
        assertEquals("0\u00b0", angle());
        tilt(25, true);
        // The calibrated pitch of 20 is subtracted from later readings: 25 shows 5.
        assertEquals("5\u00b0", angle());
        calibrate(R.id.tvCalibrate);
        tilt(25, true);
        // Calibrating again at 25 makes 25 read 0, so the offset is replaced by the raw pitch
        // rather than added to.
        assertEquals("0\u00b0", angle());
        calibrate(R.id.tvReset);
        // The default is -1, so 0 here proves reset stored a value.
        assertEquals(0, SPUtils.getInt(inclino, "KEY_COUNT_INC", -1));
        tilt(25, true);
        assertEquals("25\u00b0", angle());
    }

    @Test
    public void instructionPagesNextFinishAndBack() {
        open(true);
        ViewPager pager = (ViewPager) view(R.id.viewpager);
        TextView button = (TextView) view(R.id.btn_ok);
        view(R.id.ivQuestion).performClick();
        assertEquals(View.GONE, view(R.id.clViewData).getVisibility());
        // Pages 0 to 2 show next, and each tap moves the pager one page on; page 3 shows finish.
        for (int page = 1; page < 4; page++) {
            assertEquals(inclino.getString(R.string.next), button.getText().toString());
            button.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(inclino.getString(R.string.finish), button.getText().toString());
        button.performClick();
        assertEquals(View.VISIBLE, view(R.id.clViewData).getVisibility());
        assertEquals(View.GONE, view(R.id.ctlViewQuestion).getVisibility());
        // Finishing the instructions brings back the data view and rewinds the pager to the first
        // page.
        assertEquals(0, pager.getCurrentItem());
        view(R.id.ivQuestion).performClick();
        pager.setCurrentItem(2);
        // Back while the instructions are open closes them and rewinds the pager without leaving
        // the activity. Only the second back finishes it.
        inclino.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, view(R.id.clViewData).getVisibility());
        assertEquals(0, pager.getCurrentItem());
        inclino.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(inclino.isFinishing());
        // Leaving by back sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(inclino).getResultCode());
    }

    @Test
    public void deviceWithoutAccelerometerGetsDialogWhoseOkLeaves() {
        open(false);
        // With no accelerometer, a dialog is already showing once the activity is set up, and its
        // OK finishes with RESULT_OK.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOK).performClick();
        assertTrue(inclino.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inclino).getResultCode());
    }
}
