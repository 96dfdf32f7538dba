/*
 * Helpers that set up a Robolectric device and launch the app as the system would. freshProcess
 * and online run before the launcher activity is built, so the splash reads a reset environment
 * during setup. After that, the main looper is idled so posted delays run. Screens the app opens
 * are then picked up one at a time from the application's queue of started intents, through
 * startedIntent and follow. home combines permission grants, an open count and a launch to reach
 * MainActivity directly.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

/**
 * Test helper: starts the app as Android does on a launch (the launcher activity from the
 * manifest, in the application Robolectric created from it) and follows the screens it opens.
 */
public final class AppStart {
    private AppStart() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sets the open count the next launch increments. */
    public static void setOpenCount(int count) {
        // commit writes synchronously, so the count is already stored when the splash reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("count_open_app", count).commit();
    }

    /** Grants the given permissions to the app. */
    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Lets the main looper run the given time, so posted delays pass. */
    public static void idle(long millis) {
        // Moves the looper clock forward and runs every task that falls due within that time,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Gives the device a connected Wi-Fi network, or no connected network. */
    public static void online(boolean connected) {
        // Both network types are registered, and mobile is always disconnected. With connected
        // false, the active network is null, so a check for an active connection finds none.
        ShadowConnectivityManager connectivity = shadowOf(app().getSystemService(ConnectivityManager.class));
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
        connectivity.setActiveNetworkInfo(connected ? wifi : null);
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, connected, connected);
        // The shadow leaves the type name unset; a device names it.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** Launches the splash screen on a connected device and lets its delays pass. */
    public static SplashActivity launch() {
        return launch(true);
    }

    /** Launches the splash screen, online or not, and lets its delays pass. */
    public static SplashActivity launch(boolean connected) {
        // Must come before the activity is built, because the splash reads the statics, the theme
        // and the connectivity while it is being created.
        freshProcess();
        online(connected);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), SplashActivity.class);
        // setup drives the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Lets any splash step posted up to 4 seconds ahead run, so the next screen has already
        // been started when this returns.
        idle(4000);
        return splash;
    }

    /**
     * A launch starts a new process, but Robolectric keeps library statics from earlier tests:
     * drop AppCompat's night mode and its list of live screens, or a theme set by an earlier test
     * recreates that test's screens in this one. ConstantRemote's fields go back to their built-in
     * values (read from the class as first loaded outside the sandbox), as before remote config.
     */
    private static void freshProcess() {
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Cleared in place because the list is a static collection that survives from earlier
        // tests in the same Robolectric run.
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        try {
            // The system class loader gives a separate copy of the class whose static initialisers
            // have run and nothing has changed since. Only its public fields are copied across.
            Class<?> builtIn = Class.forName(ConstantRemote.class.getName(), true, ClassLoader.getSystemClassLoader());
            for (Field field : builtIn.getFields()) {
                // The receiver is null because these are static fields; the value read from the
                // outside copy is written into the sandbox class.
                ReflectionHelpers.setStaticField(ConstantRemote.class, field.getName(), field.get(null));
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes a test failure rather than a checked exception
            // callers would have to declare.
            throw new AssertionError(e);
        }
    }

    /**
     * A later launch with every permission the start asks for granted: the splash routes to Home.
     * The open count becomes 5 (no language, permission or theme screen, no rating on back).
     */
    public static MainActivity home() {
        grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO);
        // Set to one below the count that skips the onboarding screens, because the launch adds
        // one.
        setOpenCount(4);
        launch();
        // Builds the activity the splash started, so the returned MainActivity has run its whole
        // start-up.
        return follow(MainActivity.class).get();
    }

    /** The intent of the last activity started, whose class must be cls. */
    public static Intent startedIntent(Class<? extends Activity> cls) {
        // getNextStartedActivity takes the intent off the queue, so each call consumes one start.
        // A null result means nothing was started.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates and shows the activity the app started last, which must be of class cls. */
    public static <T extends Activity> ActivityController<T> follow(Class<T> cls) {
        // Built from the exact intent the app sent, so its extras reach the new activity. The
        // short idle then runs its posted work.
        ActivityController<T> controller = Robolectric.buildActivity(cls, startedIntent(cls)).setup();
        idle(100);
        return controller;
    }
}
