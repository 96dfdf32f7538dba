/*
 * Drives the settings screen as a user would, starting from the home screen's settings icon. Each
 * test works one control, then checks both what the screen shows and what reaches stored
 * preferences or the feature that reads them. Small helpers tap a view or a list row and then give
 * queued work time to run. Others read back a view's text, its drawable resource or the night-mode
 * bits. The home activity kept by open is reused by tests that leave settings to reach another
 * tool or to reopen settings.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set by open and read later by tests that go back home to reach the bubble level or to open
     * settings again; it stays null until open runs.
     */
    private MainActivity home;

    /** Home, then its settings icon. */
    private ActivityController<SettingActivity> open() {
        home = AppStart.home();
        home.findViewById(R.id.iv_setting).performClick();
        // The controller, not only the activity, is returned because after a recreation the
        // controller hands out the new instance.
        return AppStart.follow(SettingActivity.class);
    }

    /**
     * Takes the most recently shown dialog, so it must be called after the tap that opens it;
     * calling it earlier would send taps to an older dialog.
     */
    private static Window dialog() {
        return ShadowDialog.getLatestDialog().getWindow();
    }

    private static void tap(Window window, int id) {
        window.findViewById(id).performClick();
        // The idle after each click gives work the click posts, such as dismissing a dialog or
        // recreating the screen, time to run before the caller asserts.
        AppStart.idle(100);
    }

    private static void tapRow(Window window, int list, int position) {
        ((RecyclerView) window.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.idle(100);
    }

    private static int image(Activity activity, int id) {
        // Switch icons are told apart by the resource id the shown drawable was created from, e.g.
        // img_switch_on versus img_switch_off.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int night(Activity activity) {
        // Masking uiMode keeps only the night bits, so the result compares directly with
        // UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO.
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void darkModeSwitchesThemeAndRecreatesScreen() {
        ActivityController<SettingActivity> controller = open();
        SettingActivity light = controller.get();
        // Toggling the theme recreates the activity, so the controller then returns a new instance
        // and the old reference must not be used for the checks that follow.
        tap(light.getWindow(), R.id.iv_theme_state);
        SettingActivity dark = controller.get();
        assertNotSame(light, dark);
        // The stored theme reads -1 after switching to dark and 1 after switching back, as the
        // later assertion shows.
        assertEquals(-1, Utils.getCurrentTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night(dark));
        assertEquals(R.drawable.img_switch_on, image(dark, R.id.iv_theme_state));

        // Taps through the recreated instance's window, because the first instance has been
        // replaced.
        tap(dark.getWindow(), R.id.iv_theme_state);
        light = controller.get();
        assertEquals(1, Utils.getCurrentTheme());
        assertEquals(Configuration.UI_MODE_NIGHT_NO, night(light));
        assertEquals(R.drawable.img_switch_off, image(light, R.id.iv_theme_state));
    }

    @Test
    public void screenAlwaysOnKeepsWindowOn() {
        SettingActivity setting = open().get();
        tap(setting.getWindow(), R.id.iv_screen_state);
        assertTrue(Utils.getScreenAllwaysOn());
        assertTrue((setting.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(R.drawable.img_switch_on, image(setting, R.id.iv_screen_state));

        tap(setting.getWindow(), R.id.iv_screen_state);
        assertFalse(Utils.getScreenAllwaysOn());
        assertEquals(0, setting.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void viscosityPickReachesPainters() {
        SettingActivity setting = open().get();
        assertEquals(setting.getString(R.string.medium_standark_movement), text(setting, R.id.tvValueViscosity));
        // Each pair is the item tapped in the dialog and the label expected afterwards; the last
        // pick, itemSpeed3, decides the coefficient checked below.
        int[][] picks = {{R.id.itemSpeed1, R.string.low_fast_movement}, {R.id.itemSpeed3, R.string.high_slow_movement}};
        for (int[] pick : picks) {
            tap(setting.getWindow(), R.id.itemViscosity);
            tap(dialog(), pick[0]);
            // tvCalibrate confirms the pick, and the label is only checked after it.
            tap(dialog(), R.id.tvCalibrate);
            assertEquals(setting.getString(pick[1]), text(setting, R.id.tvValueViscosity));
        }
        // After the high, slow pick the viscosity coefficient reads 0.6.
        assertEquals(0.6, PreferenceHelper.getViscosityCoefficient(), 1e-9);

        // Closing without saving keeps the level.
        tap(setting.getWindow(), R.id.itemViscosity);
        tap(dialog(), R.id.itemSpeed1);
        tap(dialog(), R.id.tvReset);
        assertEquals(0.6, PreferenceHelper.getViscosityCoefficient(), 1e-9);
    }

    @Test
    public void acceptableLevelReachesBubbleBand() {
        SettingActivity setting = open().get();
        tap(setting.getWindow(), R.id.itemAcceptable);
        Window dialog = dialog();
        // Position 4 of the list is the 2.0 degree entry, as the label and the stored float below
        // show.
        tapRow(dialog, R.id.rcvData, 4);
        tap(dialog, R.id.tvSaves);
        assertEquals("2.0°", text(setting, R.id.tvValueAcceptable));
        // The level is stored as a float under "ACCEPT", and the bubble check later in this test
        // relies on that saved band.
        assertEquals(2.0f, SPUtils.getFloat(setting, "ACCEPT", 0), 0);

        // Leaving with back reports RESULT_OK to the caller and finishes the screen.
        setting.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());

        // A 1 degree tilt lies within the 2 degree band (not the default 0.1): the level vibrates.
        SensorManager sensors = (SensorManager) AppStart.app().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered with the shadow sensor manager before the bubble screen
        // opens, so it exists when that screen starts listening.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        home.findViewById(R.id.btn_bubble_level).performClick();
        BubbleActivity bubble = AppStart.follow(BubbleActivity.class).get();
        // The sound control is toggled before any reading arrives, so the vibration check below
        // runs with it switched.
        tap(bubble.getWindow(), R.id.ivSound);
        double tilt = Math.toRadians(1);
        // Gravity of 9.81 is split by a 1 degree tilt: y = -9.81 x sin 1° ≈ -0.171 and z = 9.81 x
        // cos 1° ≈ 9.809, still a vector of length 9.81.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, (float) (-9.81 * Math.sin(tilt)), (float) (9.81 * Math.cos(tilt))}).build());
        assertTrue(shadowOf((Vibrator) bubble.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void languageSaveAppliesLocaleAndOpensHome() {
        tap(open().get().getWindow(), R.id.itemSelectLang);
        LanguageActivity language = AppStart.follow(LanguageActivity.class).get();
        // Row 1 of the language list is French, as the "fr" checks below show.
        tapRow(language.getWindow(), R.id.rcvLanguage, 1);
        tap(language.getWindow(), R.id.icCheckSave);
        assertEquals("fr", Utils.getLanguageCode());
        // The saved code, the process default locale and the activity's own configuration must all
        // agree, so all three are checked.
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", language.getResources().getConfiguration().getLocales().get(0).getLanguage());
        MainActivity main = AppStart.follow(MainActivity.class).get();
        assertTrue(language.isFinishing());
        // Opened again, saving with no tap keeps the saved language.
        main.findViewById(R.id.iv_setting).performClick();
        // This language screen is saved without tapping a row, so keeping "fr" shows the
        // preselected row is the stored language.
        tap(AppStart.follow(SettingActivity.class).get().getWindow(), R.id.itemSelectLang);
        tap(AppStart.follow(LanguageActivity.class).get().getWindow(), R.id.icCheckSave);
        assertEquals("fr", Utils.getLanguageCode());
    }

    @Test
    public void rateLaterStoreSendAndRatedRowHidden() {
        SettingActivity setting = open().get();
        tap(setting.getWindow(), R.id.itemRate);
        // Captured before the tap so that isShowing can be checked on this very dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        tap(rating.getWindow(), R.id.btnNotNow);
        assertFalse(rating.isShowing());
        // Not now closes only the dialog; the settings screen stays open.
        assertFalse(setting.isFinishing());

        // Five stars ask the store for a review; with no store here the request fails: the dialog
        // closes and the row stays. Three stars send a feedback mail through a chooser.
        for (int stars : new int[]{5, 3}) {
            tap(setting.getWindow(), R.id.itemRate);
            rating = ShadowDialog.getLatestDialog();
            ((RatingBar) rating.findViewById(R.id.rtb)).setRating(stars);
            tap(rating.getWindow(), R.id.btnRateUs);
            assertFalse(rating.isShowing());
            // Only the three-star pass records the app as rated; the five-star pass leaves isRated
            // false because its store request fails here.
            assertEquals(stars == 3, SharePrefUtils.isRated(setting));
        }
        // The first started activity is the three-star chooser, which shows the five-star pass
        // started none.
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped as the chooser's EXTRA_INTENT, and its data carries the
        // rating text.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().contains("Rate : 3"));
        // Once rated, the row is hidden here and also in a freshly opened settings screen, so the
        // flag is read from storage when the screen is created.
        assertEquals(View.GONE, setting.findViewById(R.id.itemRate).getVisibility());

        home.findViewById(R.id.iv_setting).performClick();
        SettingActivity again = AppStart.follow(SettingActivity.class).get();
        assertEquals(View.GONE, again.findViewById(R.id.itemRate).getVisibility());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        SettingActivity setting = open().get();
        tap(setting.getWindow(), R.id.itemShare);
        // Sharing goes through a chooser whose wrapped intent is ACTION_SEND.
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store page for this package, built from the app's actual
        // package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + setting.getPackageName()));
    }

    @Test
    public void privacyPolicyLoadsOnlineShowsNoInternetOffline() {
        SettingActivity setting = open().get();
        for (boolean online : new boolean[]{true, false}) {
            // Both passes run from the same settings screen, and each tap starts a new policy
            // activity under the network state set just before it.
            AppStart.online(online);
            tap(setting.getWindow(), R.id.itemPolicy);
            ActivityPrivacyPolicy policy = AppStart.follow(ActivityPrivacyPolicy.class).get();
            WebView web = policy.findViewById(R.id.web_view);
            assertEquals(online, web.getVisibility() == View.VISIBLE);
            assertEquals(online, policy.findViewById(R.id.llNoInternet).getVisibility() == View.GONE);
            // Offline nothing is loaded, so the last URL is null; online it must be an https page.
            String url = shadowOf(web).getLastLoadedUrl();
            if (online) {
                assertTrue(url.startsWith("https://"));
            } else {
                assertNull(url);
            }
        }
    }
}
