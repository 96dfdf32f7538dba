/*
 * Tests Home: tool buttons, permission prompts, and the back button's rating and quit dialogs.
 * home() grants every permission, sets the stored open count, launches through AppStart and only
 * then denies the listed permissions, so Home starts fully granted but later checks see the
 * denials. answer() plays Android's part in a permission request by updating the shadow grants
 * before delivering onRequestPermissionsResult. Small idles after each tap let posted work and
 * dialog changes happen before the assertions.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.dalledor.spiritlevel.toollevel.waterleveltool.AppStart;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.QuitAppDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate.RatingDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino.InclinoActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux.LuxMeterActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor.ProtractorActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler.RulerMeterActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.ui.SoundMeterActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A launch at open count openCount + 1 with every permission granted, then those denied. */
    private static ActivityController<MainActivity> home(int openCount, String... denied) {
        AppStart.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO);
        AppStart.setOpenCount(openCount);
        AppStart.launch();
        ActivityController<MainActivity> home = AppStart.follow(MainActivity.class);
        // Denying after the launch means the denials are seen only by checks made from here on.
        shadowOf(AppStart.app()).denyPermissions(denied);
        return home;
    }

    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // 100 ms lets the work posted by the click run before the caller looks at dialogs.
        AppStart.idle(100);
    }

    /** Taps a permission switch and answers the request it makes as Android would. */
    private static void answer(MainActivity main, int switchId, boolean grant) {
        tap(ShadowDialog.getLatestDialog(), switchId);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (grant) {
            // The grant is recorded before the result is delivered, so a check made while handling
            // the result already sees it.
            AppStart.grant(request.requestedPermissions);
        }
        // Exactly one result is sent, which assumes the switch asked for a single permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    private static void back(ComponentActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.idle(100);
    }

    @Test
    public void toolButtonsOpenToolsAndResultReloadsNativeSlot() {
        // Open count 4 is the one whose back press shows the quit dialog, where 3 and 5 show the
        // rating dialog.
        MainActivity main = home(4).get();
        int[] buttons = {R.id.btn_bubble_level, R.id.btn_compass, R.id.btn_sound_meter, R.id.btn_lux_meter,
                R.id.btn_protractor, R.id.btn_inclno_meter, R.id.iv_setting, R.id.btn_ruler};
        Class<?>[] tools = {BubbleActivity.class, CompassActivity.class, SoundMeterActivity.class,
                LuxMeterActivity.class, ProtractorActivity.class, InclinoActivity.class,
                SettingActivity.class, RulerMeterActivity.class};
        ComponentActivity tool = null;
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Opened through resultLauncher: a request code comes with it.
            assertNotEquals(-1, shadowOf(main).getNextStartedActivityForResult().requestCode);
            // Each started tool is followed in turn; the last one, the ruler, is the one closed
            // below.
            tool = AppStart.follow(tools[i].asSubclass(ComponentActivity.class)).get();
        }
        ViewGroup nativeHome = main.findViewById(R.id.nativeHome);
        // The current loading child is kept, to prove below that a new one replaced it.
        View loading = nativeHome.getChildAt(0);
        back(tool);
        assertTrue(tool.isFinishing());
        // The result is delivered to Home by hand, as the activity-result launcher would deliver
        // it.
        shadowOf(main).receiveResult(tool.getIntent(), shadowOf(tool).getResultCode(), shadowOf(tool).getResultIntent());
        // A fresh loading layout went in; with no ad to load, the slot is hidden again.
        assertEquals(1, nativeHome.getChildCount());
        assertTrue(nativeHome.getChildAt(0) instanceof NativeAdView);
        assertNotSame(loading, nativeHome.getChildAt(0));
        assertEquals(View.GONE, nativeHome.getVisibility());
    }

    @Test
    public void soundMeterWithoutPermissionsAsksInHomeUntilGranted() {
        ActivityController<MainActivity> home = home(4, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        MainActivity main = home.get();
        main.findViewById(R.id.btn_sound_meter).performClick();
        // While audio permissions are missing, the sound meter button starts nothing and shows the
        // permission dialog instead.
        assertNull(shadowOf(AppStart.app()).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llAudio).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llFile).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.llLocation).getVisibility());

        answer(main, R.id.ivGrantAudio, true);
        answer(main, R.id.ivGrantFile, true);
        // The last request came from the file switch and asked for READ_MEDIA_AUDIO.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The prompt paused Home; back in front, it sees the grants and closes the dialog.
        home.pause().resume();
        assertFalse(dialog.isShowing());
        main.findViewById(R.id.btn_sound_meter).performClick();
        AppStart.follow(SoundMeterActivity.class);
    }

    @Test
    public void blockedDenialsOpenGoToSettings() {
        // Two storage denials counted on an earlier launch carry over.
        SPUtils.setInt(AppStart.app(), "storage", 2);
        MainActivity main = home(4, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_AUDIO).get();
        main.findViewById(R.id.btn_compass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llLocation).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.llAudio).getVisibility());
        answer(main, R.id.ivGrantLocation, false);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // The first location denial leaves the same dialog up; the second one opens a settings
        // dialog with the location text.
        answer(main, R.id.ivGrantLocation, false);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.content_dialog_per_location),
                ((TextView) settings.findViewById(R.id.tvContent)).getText().toString());
        tap(settings, R.id.tvStay);
        // Stay closes only the settings dialog; OK then closes the permission dialog.
        tap(dialog, R.id.tvOk);
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.btn_sound_meter).performClick();
        // With two storage denials already stored, the file switch requests nothing, so the last
        // request is still the location one.
        tap(dialog, R.id.ivGrantFile);
        // Nothing asked again: the switch goes straight to the settings step.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        settings = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, settings);
        assertEquals(main.getString(R.string.content_dialog_per_storage_33_above),
                ((TextView) settings.findViewById(R.id.tvContent)).getText().toString());
        tap(settings, R.id.tvAgree);
        // Agreeing opens the system's app details settings screen.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(AppStart.app()).getNextStartedActivity().getAction());
    }

    @Test
    public void backAtRatingCountRateKeepsAppLaterCloses() {
        MainActivity main = home(3).get();
        back(main);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        ((RatingBar) rating.findViewById(R.id.rtb)).setRating(5);
        // A five-star rating takes the review path, not the mail path.
        tap(rating, R.id.btnRateUs);
        // No store here: the review request fails, the dialog closes and Home stays.
        AppStart.idle(5000);
        assertFalse(rating.isShowing());
        assertFalse(main.isFinishing());
        back(main);
        // The second back press shows the rating dialog again, and not now finishes Home.
        tap(ShadowDialog.getLatestDialog(), R.id.btnNotNow);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAtRatingCountSendMailsAndMarksRated() {
        MainActivity main = home(5).get();
        back(main);
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.rtb)).setRating(2);
        // A two-star rating opens a mail chooser whose mailto data includes "Rate : 2", marks the
        // app as rated and finishes Home.
        tap(rating, R.id.btnRateUs);
        Intent chooser = shadowOf(AppStart.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getData().toString().contains("Rate : 2"));
        assertTrue(SharePrefUtils.isRated(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOtherwiseShowsQuitDialog() {
        MainActivity main = home(4).get();
        back(main);
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof QuitAppDialog);
        // Cancel closes the quit dialog and Home stays; a second back press followed by confirm
        // finishes it.
        tap(quit, R.id.btnCancel);
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
        back(main);
        tap(ShadowDialog.getLatestDialog(), R.id.btnConfirm);
        assertTrue(main.isFinishing());
    }
}
