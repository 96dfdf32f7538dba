/*
 * Robolectric tests that walk the app's start screens from a launch: the language choice, the
 * three-page intro, the permission screen and the theme choice, ending on MainActivity. Each test
 * starts with AppStart.launch, sometimes after AppStart.setOpenCount, and moves from screen to
 * screen with AppStart.follow. Along the way it clicks views by id and checks stored settings
 * through Utils, shown drawables through Robolectric shadows, and dialogs through ShadowDialog. No
 * system permission prompt appears under Robolectric, so answers are fed by hand to
 * onRequestPermissionsResult after the matching grant. Further tests cover saving with no language
 * chosen, routing by open count, the stored theme and language, and the checks for the API 33
 * permissions.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start and the first-run screens, from a launch of the app. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Request codes passed with the audio and location answers to onRequestPermissionsResult; the
     * screen sees an answer as audio or location only by this code.
     */
    private static final int CODE_AUDIO = 2;
    private static final int CODE_LOCATION = 3;

    /**
     * Clicks the row-th child the RecyclerView has laid out, so row 1 is the second visible row,
     * not necessarily the second item of the adapter; the idle call then lets the click's posted
     * work run.
     */
    private static void tapRow(Activity activity, int list, int row) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).performClick();
        AppStart.idle(100);
    }

    /**
     * Resource id the ImageView's current drawable was created from, read through Robolectric's
     * drawable shadow, so tests can compare icons by their R.drawable ids.
     */
    private static int imageOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The grant comes first so that any permission check the screen makes while handling the
     * result already sees it as granted; a denial changes nothing in the app's permission state.
     */
    private static void answer(PermissionActivity screen, int code, String permission, boolean granted) {
        if (granted) {
            AppStart.grant(permission);
        }
        // One permission and one result, in matching positions, as the callback expects.
        screen.onRequestPermissionsResult(code, new String[]{permission},
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /**
     * First permission of the most recent request the activity made; if nothing was requested,
     * there is no last request to read and the call fails.
     */
    private static String lastRequested(Activity activity) {
        return shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
    }

    @Test
    public void firstLaunchGoesThroughEveryStartScreenToHome() {
        AppStart.launch();
        LanguageStartActivity language = AppStart.follow(LanguageStartActivity.class).get();
        // Row 1 is French, as the asserts below show: saving stores "fr" and applies it to the
        // screen's configuration.
        tapRow(language, R.id.rcvLanguage, 1);
        language.findViewById(R.id.icCheckSave).performClick();
        assertEquals("fr", Utils.getLanguageCode());
        assertEquals("fr", language.getResources().getConfiguration().getLocales().get(0).getLanguage());

        IntroActivity intro = AppStart.follow(IntroActivity.class).get();
        // On page p, exactly dot p shows ic_intro_s and the other two show ic_intro_sn; for
        // example page 1 gives sn, s, sn.
        int[] dots = {R.id.iv_circle_01, R.id.iv_circle_02, R.id.iv_circle_03};
        for (int page = 0; page < 3; page++) {
            for (int dot = 0; dot < 3; dot++) {
                assertEquals(dot == page ? R.drawable.ic_intro_s : R.drawable.ic_intro_sn, imageOf(intro, dots[dot]));
            }
            assertEquals(page, ((ViewPager) intro.findViewById(R.id.viewPager)).getCurrentItem());
            // The final button is shown only on the third page; on the first two pages btn_next
            // moves on, and the 500 wait lets the pager settle before the next checks.
            assertEquals(page == 2 ? View.VISIBLE : View.GONE, intro.findViewById(R.id.btn_next_1).getVisibility());
            if (page < 2) {
                intro.findViewById(R.id.btn_next).performClick();
                AppStart.idle(500);
            }
        }
        intro.findViewById(R.id.btn_next_1).performClick();

        PermissionActivity permission = AppStart.follow(PermissionActivity.class).get();
        permission.findViewById(R.id.ivGrantAudio).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, lastRequested(permission));
        answer(permission, CODE_AUDIO, Manifest.permission.RECORD_AUDIO, true);
        assertEquals(R.drawable.img_switch_on, imageOf(permission, R.id.ivGrantAudio));
        assertEquals(R.drawable.img_switch_off, imageOf(permission, R.id.ivGrantLocation));
        // Two denials the system will no longer ask about: the second opens the settings dialog.
        for (int denial = 1; denial <= 2; denial++) {
            permission.findViewById(R.id.ivGrantLocation).performClick();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, lastRequested(permission));
            answer(permission, CODE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, false);
            // The latest dialog stays null after the first denial, so a dialog raised too early
            // fails here on the first pass.
            assertEquals(denial == 2, ShadowDialog.getLatestDialog() != null);
        }
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertEquals(permission.getString(R.string.content_dialog_per_location),
                ((TextView) settings.findViewById(R.id.tvContent)).getText().toString());
        settings.findViewById(R.id.tvStay).performClick();
        // Location stays denied, yet continuing still leads to the theme screen.
        permission.findViewById(R.id.btnNext).performClick();

        SelectThemeActivity theme = AppStart.follow(SelectThemeActivity.class).get();
        ((RecyclerView) theme.findViewById(R.id.rcvMode)).getChildAt(1).findViewById(R.id.img_theme).performClick();
        assertEquals(-1, Utils.getCurrentTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        theme.findViewById(R.id.btnNext).performClick();
        AppStart.follow(MainActivity.class);
    }

    @Test
    public void savingWithNoLanguageChosenStays() {
        AppStart.launch();
        LanguageStartActivity language = AppStart.follow(LanguageStartActivity.class).get();
        language.findViewById(R.id.icCheckSave).performClick();
        assertEquals(language.getString(R.string.please_choose_a_language), ShadowToast.getTextOfLatestToast());
        // Neither a started activity nor finishing: the screen stays put and only shows the toast.
        assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
        assertFalse(language.isFinishing());
    }

    /**
     * An offline first launch asks no consent, so the next launch routes after the consent step,
     * before remote config is read: open count 2 is in the built-in show_language.
     */
    @Test
    public void secondLaunchBeforeRemoteConfigShowsLanguage() {
        // The first launch is followed by a second in the same test, so both go through the same
        // stored open count.
        AppStart.launch(false);
        AppStart.startedIntent(LanguageStartActivity.class);
        AppStart.launch(true);
        AppStart.startedIntent(LanguageStartActivity.class);
    }

    /** A later launch (open count 5) with no permission granted opens the permission screen. */
    private static PermissionActivity permissionScreen() {
        AppStart.setOpenCount(4);
        AppStart.launch();
        return AppStart.follow(PermissionActivity.class).get();
    }

    @Test
    public void laterLaunchesFollowOpenCountAndPermissions() {
        // A fresh start of another screen goes through the splash.
        AppStart.online(true);
        // setup() runs the create, start and resume steps, so the redirect to the splash and the
        // finish must happen within them.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.startedIntent(SplashActivity.class);
        assertTrue(main.isFinishing());

        // Open count 2 is in show_language "1,2,3"; saving there leads on by show_permission.
        AppStart.setOpenCount(1);
        AppStart.launch();
        LanguageStartActivity language = AppStart.follow(LanguageStartActivity.class).get();
        tapRow(language, R.id.rcvLanguage, 0);
        language.findViewById(R.id.icCheckSave).performClick();
        AppStart.follow(PermissionActivity.class);

        // Open count 5 with permissions missing: the permission screen, whose continue opens Home.
        permissionScreen().findViewById(R.id.btnNext).performClick();
        AppStart.follow(MainActivity.class);
    }

    @Test
    public void onlyBlockedDenialsCountAndTheCountOutlivesTheScreen() {
        PermissionActivity permission = permissionScreen();
        // While the system still offers a rationale, a denial is not blocked and is not counted.
        shadowOf(permission.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        for (int i = 0; i < 3; i++) {
            permission.findViewById(R.id.ivGrantAudio).performClick();
            answer(permission, CODE_AUDIO, Manifest.permission.RECORD_AUDIO, false);
        }
        // Three rationale-backed denials raise no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(permission.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        permission.findViewById(R.id.ivGrantAudio).performClick();
        answer(permission, CODE_AUDIO, Manifest.permission.RECORD_AUDIO, false);
        // The first blocked denial counts once and still raises no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // A new screen instance: the second blocked denial now opens the microphone dialog, so the
        // count of 1 was kept outside the first screen.
        permission = permissionScreen();
        permission.findViewById(R.id.ivGrantAudio).performClick();
        answer(permission, CODE_AUDIO, Manifest.permission.RECORD_AUDIO, false);
        assertEquals(permission.getString(R.string.content_dialog_per_microphone),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void startAppliesStoredThemeAndLanguage() {
        // Stored before launch, so the splash must apply both values while it starts.
        Utils.setCurrentTheme(-1);
        Utils.setLanguageCode("de");
        SplashActivity splash = AppStart.launch();
        Configuration config = splash.getResources().getConfiguration();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The night flag must reach the splash's own resources, not only the default night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, config.uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals("de", config.getLocales().get(0).getLanguage());
    }

    @Test
    public void permissionChecksFromApi33() {
        PermissionActivity permission = permissionScreen();
        assertEquals(View.VISIBLE, permission.findViewById(R.id.layoutGrantNoti).getVisibility());
        assertFalse(permission.checkNotificationPermission());
        // READ_EXTERNAL_STORAGE is granted here but, as the next asserts show, is not enough for
        // the file check on this API level.
        AppStart.grant(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(permission.checkNotificationPermission());
        permission.findViewById(R.id.ivGrantFile).performClick();
        // From API 33 the file switch asks for READ_MEDIA_AUDIO, and only that grant turns
        // checkLFilePermission true.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, lastRequested(permission));
        assertFalse(permission.checkLFilePermission());
        AppStart.grant(Manifest.permission.READ_MEDIA_AUDIO);
        assertTrue(permission.checkLFilePermission());
    }
}
