/*
 * Tests the bubble level end to end with fake accelerometer events: tilt() turns a pitch and a
 * roll into a gravity vector, and the angle labels, the sound and vibration feedback, lock,
 * calibration and page switching are checked on the activity. Bubble drawing is checked by giving
 * CircleView, or a LevelPainter built directly, a proxy SurfaceHolder whose lockCanvas returns a
 * recording Frame. Frame reduces the bubble's drawn position to an offset from the centre. Each
 * check idles the main looper long enough for the animated bubble to settle or take one step.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.CirclePainter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.HorizontalPainter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.LevelPainter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.painter.VerticalPainter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.CircleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleActivityTest {
    private BubbleActivity bubble;

    /** Adds the accelerometer (or not), opens the level from Home and starts it listening. */
    private void open(boolean withSensor) {
        // Every media source reports a duration of 500 ms with no preparation delay, so the level
        // sound can actually start, and the one-second idle in feedback() lets it end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        if (withSensor) {
            // Without this, no default accelerometer exists, and tilt() would send events for a
            // null sensor.
            shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        }
        AppStart.home().findViewById(R.id.btn_bubble_level).performClick();
        bubble = AppStart.follow(BubbleActivity.class).get();
    }

    private static SensorManager sensors() {
        return (SensorManager) AppStart.app().getSystemService(Context.SENSOR_SERVICE);
    }

    /** One accelerometer reading for the top edge lowered by pitch and the left edge by roll. */
    private static void tilt(double pitch, double roll) {
        double p = Math.toRadians(pitch);
        double r = Math.toRadians(roll);
        float g = SensorManager.GRAVITY_EARTH;
        // Gravity is split over the device axes. Flat (0, 0) gives (0, 0, g). tilt(-3, 5) gives
        // about (0.85, 0.51, 9.78). The labels then read X from roll and Y from minus pitch: "X:
        // 5.0° Y: 3.0°".
        float[] values = {(float) (g * Math.cos(p) * Math.sin(r)), (float) (-g * Math.sin(p)), (float) (g * Math.cos(p) * Math.cos(r))};
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(values).build());
    }

    private String text(int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    /** Both labels, a negative zero read as zero. */
    private String labels() {
        // Tiny negative angles format as "-0.0"; the test folds them into "0.0" so exact-level
        // readings compare equal.
        return (text(R.id.tvXValue) + " " + text(R.id.tvYValue)).replace("-0.0", "0.0");
    }

    private void tap(int id) {
        bubble.findViewById(id).performClick();
    }

    /** Whether the level reading just sent played the sound or vibrated; lets both end. */
    private String feedback() {
        MediaPlayer player = ReflectionHelpers.getField(bubble, "mediaPlayer");
        // The state is read immediately after the reading, before any time passes, because both
        // the sound and the vibration stop on their own.
        String got = (player.isPlaying() ? "sound" : "") + (shadowOf(bubble.getSystemService(Vibrator.class)).isVibrating() ? "vibrate" : "");
        // One second lets the 500 ms sound and the vibration finish, so the next call sees only
        // what its own reading started.
        AppStart.idle(1000);
        return got;
    }

    /** A canvas that keeps where the last frame drew each bitmap: background, bubble, shadow. */
    static class Frame extends Canvas {
        final List<int[]> drawn = new ArrayList<>();

        @Override
        public void drawColor(int color, PorterDuff.Mode mode) {
            // Each frame is taken to begin with a drawColor clear, so drawn holds only the bitmaps
            // of the latest frame.
            drawn.clear();
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            drawn.add(new int[]{(int) left, (int) top, bitmap.getWidth(), bitmap.getHeight()});
        }

        /** The bubble's place from the centre of a size x size surface, in parts of its half travel. */
        float[] offset(int size) {
            int[] bubbleBounds = drawn.get(1);
            // The bubble's left edge is mapped from 0 to size minus its width onto -1 to 1. On a
            // 400 surface with a 100 wide bubble, left 150 gives 2 * 150 / 300 - 1 = 0 (centred),
            // and left 300 gives +1.
            return new float[]{2f * bubbleBounds[0] / (size - bubbleBounds[2]) - 1, 2f * bubbleBounds[1] / (size - bubbleBounds[3]) - 1};
        }
    }

    private static SurfaceHolder holder(Frame frame) {
        return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("lockCanvas") ? frame : null);
    }

    @Test
    public void tiltShowsAnglesMovesBubbleAndLevelGivesFeedback() {
        open(true);
        tap(R.id.llShowInstruct);
        AppStart.idle(100);
        Frame frame = new Frame();
        CircleView circle = bubble.findViewById(R.id.bubble_b1);
        circle.surfaceCreated(holder(frame));
        // With a 400 by 400 surface, offsets are computed with offset(400).
        circle.surfaceChanged(holder(frame), 0, 400, 400);
        tilt(-3, 5);
        AppStart.idle(3000);
        assertEquals("X: 5.0\u00b0 Y: 3.0\u00b0", labels());
        float[] off = frame.offset(400);
        // Roll 5 moves the bubble right by more than 0.4 of its travel, and pitch -3 moves it up
        // by more than 0.2.
        assertTrue(off[0] > 0.4 && off[1] < -0.2);
        tilt(0.05, -0.05);
        // A reading within a twentieth of a degree of level triggers both sound and vibration
        // while both switches are at their defaults.
        assertEquals("soundvibrate", feedback());
        AppStart.idle(3000);
        // Once settled at near level, the bubble sits at the centre within 0.02 of its half
        // travel.
        assertArrayEquals(new float[]{0, 0}, frame.offset(400), 0.02f);
    }

    @Test
    public void feedbackNeedsTheBandAndFollowsSwitchesWhileLockFreezes() {
        // The ACCEPT preference is stored before the level opens: 0.9 degrees on each axis still
        // triggers feedback below, while 1.1 degrees of pitch alone triggers none.
        SPUtils.setFloat(AppStart.app(), "ACCEPT", 1f);
        open(true);
        tilt(0.9, 0.9);
        assertEquals("soundvibrate", feedback());
        tilt(1.1, 0);
        assertEquals("", feedback());
        // The sound switch toggles sound off, leaving only vibration; the next two taps turn
        // vibration off and sound back on.
        tap(R.id.ivSound);
        tilt(0, 0);
        assertEquals("vibrate", feedback());
        tap(R.id.ivVibrate);
        tap(R.id.ivSound);
        tilt(0, 0);
        assertEquals("sound", feedback());
        tilt(2, 4);
        // The lock freezes the labels at the reading from tilt(2, 4), so X stays at 4.0 and the
        // level reading that follows gives no feedback.
        tap(R.id.ivLock);
        tilt(0, 0);
        assertEquals("", feedback());
        assertEquals("X: 4.0\u00b0", text(R.id.tvXValue));
        tap(R.id.ivLock);
        tilt(-1, 3);
        // After unlocking, the labels follow the sensor again straight away.
        assertEquals("X: 3.0\u00b0 Y: 1.0\u00b0", labels());
    }

    private void calibrate(int button) {
        tap(R.id.ivLocation);
        // ivLocation opens the calibration dialog, and the given button is tapped in it.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void calibrateZeroesThePresentPositionAndResetUndoesIt() {
        open(true);
        tilt(1, 2);
        calibrate(R.id.tvCalibrate);
        tilt(1, 2);
        assertEquals("X: 0.0\u00b0 Y: 0.0\u00b0", labels());
        tilt(3, -4);
        // Calibration subtracts the stored position: roll -4 minus the stored roll 2 reads as -6.
        assertEquals("X: -6.0\u00b0", text(R.id.tvXValue));
        calibrate(R.id.tvCalibrate);
        tilt(3, -4);
        assertEquals("X: 0.0\u00b0 Y: 0.0\u00b0", labels());
        // Reset drops the stored offset, and the raw angles show again.
        calibrate(R.id.tvReset);
        tilt(3, -4);
        assertEquals("X: -4.0\u00b0 Y: -3.0\u00b0", labels());
        // Calibrating while locked unlocks: readings show again, and one tap locks once more.
        tap(R.id.ivLock);
        calibrate(R.id.tvReset);
        tilt(1, 2);
        assertEquals("X: 2.0\u00b0 Y: -1.0\u00b0", labels());
        tap(R.id.ivLock);
        tilt(0, 0);
        // The second lock tap locks again, so the labels stay frozen at the tilt(1, 2) values.
        assertEquals("X: 2.0\u00b0 Y: -1.0\u00b0", labels());
    }

    @Test
    public void pagesChangeNameAndLabels() {
        open(true);
        int[] names = {R.string.all_tool, R.string.hor_tool, R.string.cir_tool, R.string.ver_tool};
        // The expected visibility of the X and Y labels on each page: page 1 hides the X label and
        // page 3 hides the Y label.
        int[][] shown = {{View.VISIBLE, View.VISIBLE}, {View.GONE, View.VISIBLE}, {View.VISIBLE, View.VISIBLE}, {View.VISIBLE, View.GONE}};
        for (int page = 1; page < 4; page++) {
            if (page < 3) {
                tap(R.id.ivNext);
            } else {
                ((ViewPager) bubble.findViewById(R.id.viewPager2)).setCurrentItem(3);
            }
            assertEquals(bubble.getString(names[page]), text(R.id.txtName));
            assertEquals(shown[page][0], bubble.findViewById(R.id.tvXValue).getVisibility());
            assertEquals(shown[page][1], bubble.findViewById(R.id.tvYValue).getVisibility());
        }
        // On the last page the next arrow is hidden; three previous taps return to page 0, where
        // the previous arrow is hidden.
        assertEquals(View.INVISIBLE, bubble.findViewById(R.id.ivNext).getVisibility());
        for (int page = 2; page >= 0; page--) {
            tap(R.id.ivPrevious);
        }
        assertEquals(bubble.getString(names[0]), text(R.id.txtName));
        assertEquals(View.INVISIBLE, bubble.findViewById(R.id.ivPrevious).getVisibility());
    }

    @Test
    public void deviceWithoutAccelerometerIsTold() {
        open(false);
        // With no accelerometer, the level shows a not-supported toast.
        assertEquals(bubble.getString(R.string.not_supported), ShadowToast.getTextOfLatestToast());
    }

    private static float[] settle(LevelPainter painter, Frame frame, float pitch, float roll) {
        painter.onOrientationChanged(Orientation.LANDING, pitch, roll, 0);
        // Three simulated seconds let the bubble finish moving before its position is read.
        AppStart.idle(3000);
        return frame.offset(300);
    }

    @Test
    public void paintersMoveTheBubbleAlongTheirAxesWithinTheLevel() {
        Context context = AppStart.app();
        Handler handler = new Handler(Looper.getMainLooper());
        Frame[] frames = {new Frame(), new Frame(), new Frame()};
        LevelPainter[] painters = {new CirclePainter(holder(frames[0]), context, handler),
                new HorizontalPainter(holder(frames[1]), context, handler), new VerticalPainter(holder(frames[2]), context, handler)};
        for (LevelPainter painter : painters) {
            painter.setSurfaceSize(300, 300);
        }
        // The circle moves on both axes, 5 degrees giving half travel. The horizontal painter
        // moves only in x, so a pitch of 5 leaves y at 0. The vertical painter moves only in y,
        // and 20 degrees clamps at the end (-1).
        assertArrayEquals(new float[]{0.5f, 0.5f}, settle(painters[0], frames[0], 5, 5), 0.02f);
        assertArrayEquals(new float[]{-0.5f, 0}, settle(painters[1], frames[1], 5, -5), 0.02f);
        assertArrayEquals(new float[]{0, -1}, settle(painters[2], frames[2], -20, 5), 0.02f);
        // At 30 degrees on both axes, the circle bubble stops at 0.71 on each, about 1 / √2, which
        // keeps it on the rim rather than at the corner.
        assertArrayEquals(new float[]{0.71f, 0.71f}, settle(painters[0], frames[0], 30, 30), 0.02f);
        assertArrayEquals(new float[]{0, 0}, settle(painters[0], frames[0], 0, 0), 0.02f);
    }

    /** The bubble's first step towards a full tilt, in parts of its half travel. */
    private static float firstStep(int viscosity) {
        // The viscosity is stored before the painter is built, so the new painter works with it.
        PreferenceHelper.putViscosity(viscosity, AppStart.app());
        Frame frame = new Frame();
        LevelPainter painter = new HorizontalPainter(holder(frame), AppStart.app(), new Handler(Looper.getMainLooper()));
        painter.setSurfaceSize(300, 300);
        painter.onOrientationChanged(Orientation.LANDING, 0, 10, 0);
        AppStart.idle(10);
        // The painter is cleaned after its first 10 ms step, so the frame keeps only that first
        // position.
        painter.clean();
        return frame.offset(300)[0];
    }

    @Test
    public void viscositySetsHowFastTheBubbleMoves() {
        // Each step of viscosity shortens the first step by 0.2 of the half travel: 1 gives 0.8, 2
        // gives 0.6, 3 gives 0.4.
        assertEquals(0.8, firstStep(1), 0.02);
        assertEquals(0.6, firstStep(2), 0.02);
        assertEquals(0.4, firstStep(3), 0.02);
    }
}
