/*
 * Walks the app from its launcher activity to MainActivity on a 360x760 dp xhdpi display, drawing
 * with native graphics. Each screen is built from the intent the previous one started, saved as a
 * numbered PNG and printed. The screen is then tapped through as moveOn prescribes for its class.
 * The walk ends at MainActivity, or earlier if a screen starts nothing.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in Robolectric as Android does on a first launch and follows it to the home
 * screen (on a phone-sized display), printing each screen reached and saving a picture of it to target/screens/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A path relative to the working directory the test runs in.
     */
    private final File screens = new File("target/screens");

    @Test
    public void start() throws IOException {
        screens.mkdirs();
        // A device with a connected Wi-Fi network (Robolectric's default network has no type name).
        AppStart.online(true);
        // The launcher activity, as the manifest declares it.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // next becomes null when a screen starts no activity, which also ends the loop.
        for (int n = 1; next != null; n++) {
            Activity activity = show(next);
            String name = activity.getClass().getSimpleName();
            // Zero-padded numbers keep the files in visiting order, e.g. 01-SplashActivity.png
            // before 02-LanguageStartActivity.png.
            File png = save(activity, String.format("%02d-%s.png", n, name));
            System.out.println(n + ". " + name + " -> " + png.getPath());
            if (name.equals("MainActivity")) {
                break;
            }
            moveOn(activity);
            // Takes the start that moveOn, or the screen's own delays, caused off the queue.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Creates, starts and resumes the activity of intent, and lets its delays pass. */
    private Activity show(Intent intent) throws IOException {
        try {
            // The class is looked up by the name in the intent's component; asSubclass throws if
            // that class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle(4000);
            return activity;
        } catch (ClassNotFoundException e) {
            // Wrapped so the one checked exception the test declares also covers a missing class.
            throw new IOException(e);
        }
    }

    /** Taps only what the screen needs to move on; the splash moves on by itself. */
    private void moveOn(Activity activity) {
        switch (activity.getClass().getSimpleName()) {
            case "LanguageStartActivity":
                ((RecyclerView) activity.findViewById(R.id.rcvLanguage)).getChildAt(0).performClick();
                tap(activity, R.id.icCheckSave);
                break;
            case "IntroActivity":
                tap(activity, R.id.btn_next);
                tap(activity, R.id.btn_next);
                tap(activity, R.id.btn_next_1);
                break;
            case "PermissionActivity":
            case "SelectThemeActivity":
                tap(activity, R.id.btnNext);
                break;
            default:
                break;
        }
    }

    private void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // A one-second idle after each tap lets a page change or an activity start finish before
        // the next tap or before the next screen is looked up.
        idle(1000);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Draws the window's views into a bitmap and writes it as a PNG. */
    private File save(Activity activity, String fileName) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Sized to the window set by the qualifiers, e.g. 360 dp at xhdpi is 720 pixels wide.
        // Native graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(screens, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
