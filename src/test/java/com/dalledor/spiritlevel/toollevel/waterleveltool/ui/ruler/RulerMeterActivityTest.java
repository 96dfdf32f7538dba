/*
 * Checks the ruler screen end to end and the ruler view on its own. A drag puts the marker where
 * the finger ends along the scale, and the reading is the pixel position divided by the display
 * dpi, shown in the chosen unit. The unit and the marker survive leaving and reopening the screen.
 * The stand-alone view is laid out as a horizontal ruler two inches long. The test reads back the
 * scale labels and the marker's place, and checks that the marker is held between the ends of the
 * scale.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RulerMeterActivityTest {

    private static ActivityController<RulerMeterActivity> open(MainActivity home) {
        home.findViewById(R.id.btn_ruler).performClick();
        return AppStart.follow(RulerMeterActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Touches the view at x, y and moves the finger to x2, y2. */
    private static void drag(View view, float x, float y, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move carries a later time than the down, and the up ends where the move did, so the
        // final position is x2, y2.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void chooseUnit(Activity ruler, int id) {
        ruler.findViewById(R.id.btn_selected_unit).performClick();
        // Opens the unit dialog and taps that unit's entry.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void dragMeasuresInChosenUnitAndComesBack() {
        MainActivity home = AppStart.home();
        ActivityController<RulerMeterActivity> controller = open(home);
        Activity ruler = controller.get();
        assertEquals("MM", text(ruler, R.id.tv_unit));
        assertEquals("0 mm", text(ruler, R.id.txt_value));

        View view = ruler.findViewById(R.id.oneDimensionRulerView);
        // ydpi is the number of pixels in one inch vertically, the axis the tall ruler measures
        // along.
        float inch = view.getResources().getDisplayMetrics().ydpi;
        // The view must be taller than an inch for a drag to y = inch to land on it, and taller
        // than wide to measure vertically.
        assertTrue(view.getHeight() > inch && view.getHeight() > view.getWidth());
        // The drag starts at y 5, yet the reading is 25.4 mm, exactly one inch: it follows where
        // the finger ends, not how far it moved.
        drag(view, 10, 5, 10, inch);
        assertEquals("25.4 mm", text(ruler, R.id.txt_value));
        chooseUnit(ruler, R.id.txt_cm);
        assertEquals("CM", text(ruler, R.id.tv_unit));
        // Changing unit converts the same marker: 25.4 mm is 2.54 cm and 1 in.
        assertEquals("2.54 cm", text(ruler, R.id.txt_value));
        chooseUnit(ruler, R.id.txt_in);
        assertEquals("IN", text(ruler, R.id.tv_unit));
        assertEquals("1 in", text(ruler, R.id.txt_value));
        drag(view, 10, 0, 10, inch / 2);
        // Ending at half an inch reads 0.5 in whatever the start.
        assertEquals("0.5 in", text(ruler, R.id.txt_value));

        ruler.findViewById(R.id.ic_arrow_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ruler).getResultCode());
        assertTrue(ruler.isFinishing());
        // Pause, stop and destroy end this instance, so the next open creates a new activity that
        // can only show the old unit and marker if they were stored.
        controller.pause().stop().destroy();

        // Opened again, the ruler shows the unit and marker it left with.
        Activity again = open(home).get();
        assertEquals("IN", text(again, R.id.tv_unit));
        assertEquals("0.5 in", text(again, R.id.txt_value));
        chooseUnit(again, R.id.txt_mm);
        // 0.5 in shown in millimetres is 12.7 mm.
        assertEquals("12.7 mm", text(again, R.id.txt_value));
    }

    /** The numbers the view draws along its scale, then the place of its last line, the marker. */
    private static String drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            labels.append(shadow.getDrawnTextEvent(i).text).append(' ');
        }
        // The last line drawn is the marker, so its startX is the marker's place in pixels.
        return labels + "at " + shadow.getDrawnLine(shadow.getLinePaintHistoryCount() - 1).startX;
    }

    @Test
    public void wideRulerDrawsAndMeasuresAcross() {
        OneDimensionRulerView view = new OneDimensionRulerView(AppStart.app(), null);
        String[] label = new String[1];
        view.setOnRulerChangeListener((value, text) -> label[0] = text);
        // This ruler lies along the width, so xdpi applies: width = round(2 x xdpi) pixels, two
        // inches.
        float inch = view.getResources().getDisplayMetrics().xdpi;
        int width = Math.round(inch * 2);
        // The view is laid out by hand, without an activity; a height of 100 leaves room for drags
        // between y 50 and 90.
        view.layout(0, 0, width, 100);
        view.setUnitAndUpdate(RulerUnit.CM);
        // Only x counts here: ending at x = inch reads 2.54 cm though y moved from 50 to 90.
        drag(view, 0, 50, inch, 90);
        assertEquals("2.54 cm", label[0]);
        // Two inches hold 5.08 cm, so the centimetre labels run 0 to 5; millimetre labels step by
        // 10 to 50, and in inches only 0, 1 and 2 fit. The marker stays at x = inch through every
        // change of unit.
        assertEquals("0 1 2 3 4 5 at " + inch, drawn(view));
        view.setUnitAndUpdate(RulerUnit.MM);
        assertEquals("0 10 20 30 40 50 at " + inch, drawn(view));
        view.setUnitAndUpdate(RulerUnit.IN);
        assertEquals("0 1 2 at " + inch, drawn(view));

        // The marker stays on the scale.
        drag(view, 0, 50, width + 300, 50);
        // Ending 300 px past the right end is held at the 2 in length, and ending at -40 is held
        // at 0.
        assertEquals("2 in", label[0]);
        drag(view, 0, 50, -40, 50);
        assertEquals("0 in", label[0]);
    }
}
