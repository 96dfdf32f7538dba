/*
 * Runs the home screen of a set of measuring tools. Each tool button logs an event, may show an
 * interstitial ad loaded ahead of time, and then starts the tool screen through resultLauncher,
 * while native and banner ads fill the home layout. The compass and sound meter buttons check
 * permissions first. When one is missing they open a shared dialog whose switch images request
 * runtime permissions; the switches are refreshed from onRequestPermissionsResult and onResume.
 * Denials counted in SPUtils lead to a settings dialog. checkAllPer in onResume dereferences
 * permissionBinding and dialogPerHome, which only initView creates, so it relies on initView
 * having run first.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityMainBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogGotoSettingBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogPermissionInHomeBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.QuitAppDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate.IClickDialogRate;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate.RatingDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino.InclinoActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux.LuxMeterActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor.ProtractorActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler.RulerMeterActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.ui.SoundMeterActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The generic type is the view binding that getBinding inflates; the inherited binding field it
 * fills is what every click listener and native ad loader below works through.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Created fresh on each press of the rating dialog's rate action and then reused by the
     * completion listener of that same request.
     */
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;
    /**
     * Inflated once in initView and reused for every permission dialog, so the switch images and
     * listeners set on it carry over between shows.
     */
    DialogPermissionInHomeBinding permissionBinding;
    private Dialog dialogPerHome;
    /**
     * Request codes passed to requestPermissions and matched in onRequestPermissionsResult. Codes
     * 1 to 3 happen to match the message types of showDialogGotoSetting, but storage uses message
     * 4 or 5 there rather than this code.
     */
    private int CODE_PERMISSION_NOTI = 1;
    private int CODE_PERMISSION_AUDIO = 2;
    private int CODE_PERMISSION_LOCATION = 3;
    private int CODE_PERMISSION_STORAGE = 4;
    /**
     * Denials counted only when the system no longer shows a rationale; loaded from SPUtils in
     * initView and written back on each increment, so they survive restarts.
     */
    private int countNotification = 0, countAudio = 0, countLocation = 0, countStorage = 0;
    /**
     * Open counts, as strings, on which back press offers rating instead of quitting; matched
     * against String.valueOf of the stored count in onBack.
     */
    ArrayList<String> ratingCounts = new ArrayList<>(Arrays.asList("2", "4", "6", "8", "10"));
    int pendingPermissionType = 0;
    /**
     * -1 until a permission-gated tool is tapped; checkAllPer reads it to decide which set of
     * grants lets the dialog close.
     */
    private int previousClick = -1;
    /**
     * Guards against calling show on dialogPerHome while it is already up; cleared by its dismiss
     * listener and in checkAllPer.
     */
    private boolean isShowDialog = false;

    /**
     * One slot per tool. Null means nothing is held, each loader fills only an empty slot, and the
     * show callback clears the slot and asks for a new one.
     */
    ApInterstitialAd bubbleInterAd, compassInterAd, soundInterAd, luxInterAd, rulerInterAd, protractorInterAd, inclinoInterAd
            ;


    /**
     * Called from onResume, so coming back from a permission prompt or the settings screen first
     * redraws all four switches and then closes the dialog if the last gated tool now has every
     * grant it needs.
     */
    private void checkAllPer() {
        checkSwNotification(permissionBinding);
        checkLocation(permissionBinding);
        checkSwAudio(permissionBinding);
        checkStorage();
        // previousClick: 2 = compass, 3 = sound meter
        if (previousClick == 2 && checkNotificationPermission() && checkLocationPermission()) {
            // Dismissing also runs the listener set in showDialogRequestPermission, which clears
            // isShowDialog as well; the isShowing check keeps this from acting on a dialog that is
            // not up.
            if (dialogPerHome.isShowing()) {
                dialogPerHome.dismiss();
                isShowDialog = false;
            }
        }
        // Sound meter closes the dialog only when notification, audio and file switches are all
        // granted.
        if (previousClick == 3 && checkNotificationPermission() && checkAudioPermission() && checkLFilePermission()) {
            if (dialogPerHome.isShowing()) {
                dialogPerHome.dismiss();
                isShowDialog = false;
            }
        }
    }


    /**
     * Denied state returns false from the touch listener, so the touch goes on to normal handling
     * and reaches the click listener that asks for location.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkLocation(DialogPermissionInHomeBinding binding) {
        // A granted switch consumes touches so it cannot be toggled again
        if (checkLocationPermission()) {
            permissionBinding.ivGrantLocation.setImageResource(R.drawable.img_switch_on);
            permissionBinding.ivGrantLocation.setOnTouchListener((v, event) -> true);
        } else {
            permissionBinding.ivGrantLocation.setImageResource(R.drawable.img_switch_off);
            permissionBinding.ivGrantLocation.setOnTouchListener((v, event) -> false);
        }
    }

    /**
     * Same on/off handling for the file switch, driven by checkLFilePermission.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkStorage() {
        if (checkLFilePermission()) {
            permissionBinding.ivGrantFile.setImageResource(R.drawable.img_switch_on);
            permissionBinding.ivGrantFile.setOnTouchListener((v, event) -> true);
        } else {
            permissionBinding.ivGrantFile.setImageResource(R.drawable.img_switch_off);
            permissionBinding.ivGrantFile.setOnTouchListener((v, event) -> false);
        }
    }

    /**
     * Both legacy storage permissions granted gives true. If either is missing, API 33 and up
     * falls back to the READ_MEDIA_AUDIO grant alone, while older versions return false. Example:
     * on API 34 with READ_EXTERNAL_STORAGE denied and READ_MEDIA_AUDIO granted the result is true;
     * on API 30 with read granted and write denied it is false.
     */
    private boolean checkStoragePermission() {
        int readPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (readPermissionResult != PackageManager.PERMISSION_GRANTED || writePermissionResult != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int mediaAudioPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
                return mediaAudioPermissionResult == PackageManager.PERMISSION_GRANTED;
            }
            return false;
        }
        return true;
    }

    /**
     * Audio switch follows checkAudioPermission in the same way, blocking touches once granted.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkSwAudio(DialogPermissionInHomeBinding binding) {
        if (checkAudioPermission()) {
            permissionBinding.ivGrantAudio.setImageResource(R.drawable.img_switch_on);
            permissionBinding.ivGrantAudio.setOnTouchListener((v, event) -> true);
        } else {
            permissionBinding.ivGrantAudio.setImageResource(R.drawable.img_switch_off);
            permissionBinding.ivGrantAudio.setOnTouchListener((v, event) -> false);
        }
    }

    /**
     * Notification switch follows checkNotificationPermission; its row is hidden below API 33 by
     * showDialogRequestPermission.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkSwNotification(DialogPermissionInHomeBinding binding) {
        if (checkNotificationPermission()) {
            permissionBinding.ivGrantNotification.setImageResource(R.drawable.img_switch_on);
            permissionBinding.ivGrantNotification.setOnTouchListener((v, event) -> true);
        } else {
            permissionBinding.ivGrantNotification.setImageResource(R.drawable.img_switch_off);
            permissionBinding.ivGrantNotification.setOnTouchListener((v, event) -> false);
        }
    }


    /**
     * The confirm callback is finishAffinity, which closes this activity and every activity below
     * it in the task.
     */
    private void dialogQuitApp() {
        QuitAppDialog quitAppDialog = new QuitAppDialog(MainActivity.this, this::finishAffinity);
        quitAppDialog.show();
    }

    /**
     * Shows the banner container only when a load was started, that is with a connection, at least
     * one banner id and the remote flag on; otherwise the space is collapsed.
     */
    private void loadBannerCollapsibleHome() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBannerCollapsible.size() != 0 && ConstantRemote.banner_collapsible_home) {
            CommonAd.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
            findViewById(R.id.banner).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    /**
     * Pattern shared by all seven interstitial loaders: connection, non-empty id list, remote flag
     * and an empty slot are all required. The empty-slot check means repeat calls from initView
     * and from show callbacks never replace a held ad.
     */
    private void loadInterBubble() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && bubbleInterAd == null && ConstantIdAds.listIDAdsInterBubble.size() != 0 && ConstantRemote.inter_bubble) {
            bubbleInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterBubble);
        }
    }

    /**
     * Compass slot, gated by ConstantRemote.inter_compass.
     */
    private void loadInterCompass() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && compassInterAd == null && ConstantIdAds.listIDAdsInterCompass.size() != 0 && ConstantRemote.inter_compass) {
            compassInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterCompass);
        }
    }


    /**
     * Inclinometer slot, gated by ConstantRemote.inter_inclnometer.
     */
    private void loadInterInclnometer() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && inclinoInterAd == null && ConstantIdAds.listIDAdsInterInclnometer.size() != 0 && ConstantRemote.inter_inclnometer) {
            inclinoInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterInclnometer);
        }
    }

    /**
     * Lux meter slot, gated by ConstantRemote.inter_lux_meter.
     */
    private void loadInterLuxMeter() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && luxInterAd == null && ConstantIdAds.listIDAdsInterLuxMeter.size() != 0 && ConstantRemote.inter_lux_meter) {
            luxInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterLuxMeter);
        }
    }

    /**
     * Protractor slot, gated by ConstantRemote.inter_protractor.
     */
    private void loadInterProtractor() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && protractorInterAd == null && ConstantIdAds.listIDAdsInterProtractor.size() != 0 && ConstantRemote.inter_protractor) {
            protractorInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterProtractor);
        }
    }

    /**
     * Ruler slot, gated by ConstantRemote.inter_ruler_meter.
     */
    private void loadInterRulerMeter() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && rulerInterAd == null && ConstantIdAds.listIDAdsInterRulerMeter.size() != 0 && ConstantRemote.inter_ruler_meter) {
            rulerInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterRulerMeter);
        }
    }

    /**
     * Sound meter slot, gated by ConstantRemote.inter_sound_meter.
     */
    private void loadInterSoundMeter() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && soundInterAd == null && ConstantIdAds.listIDAdsInterSoundMeter.size() != 0 && ConstantRemote.inter_sound_meter) {
            soundInterAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterSoundMeter);
        }
    }

    /**
     * Offered from onBack instead of the quit dialog. Each of the three actions closes the dialog,
     * and all but a failed review request also finish the task.
     */
    private void rateApp() {
        RatingDialog ratingDialog = new RatingDialog(this, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void later() {
                // Later counts as leaving: the app closes without marking it rated, so the prompt
                // can come back on a later listed open count.
                ratingDialog.dismiss();
                finishAffinity();
            }

            @Override
            public void rate() {
                // The Play In-App Review flow runs in two steps: request a ReviewInfo, then launch
                // with it. Only a successful launch marks the app rated and closes it.
                reviewManager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
                        flow.addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            finishAffinity();
                        });
                    } else {
                        // A failed review request just closes the dialog and leaves the app open
                        // and unrated.
                        ratingDialog.dismiss();
                    }
                });
            }

            @Override
            public void send() {
                ratingDialog.dismiss();
                // Builds a mailto address with subject and body as query parts, putting the star
                // value from the rating dialog into the body text.
                String uriText = "mailto:" + SharePrefUtils.email +
                        "?subject=" + "Review for " + SharePrefUtils.subject +
                        "&body=" + SharePrefUtils.subject + "\nRate : " + ratingDialog.getRating() + "\nContent: ";
                Uri uri = Uri.parse(uriText);

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(uri);
                try {
                    // finishAffinity only schedules the finish, so startActivity still runs. If no
                    // mail app exists, the toast shows and forceRated is skipped, but the app
                    // still closes.
                    finishAffinity();
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.Send_Email)));
                    SharePrefUtils.forceRated(MainActivity.this);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MainActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // show can throw BadTokenException when the activity window is no longer valid, for
        // example while back handling races with finishing.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call, so the user must pick stay or agree. Types
     * 1 to 5 choose the message for notification, microphone, location and the two storage cases;
     * any other value leaves the layout's own text.
     */
    private void showDialogGotoSetting(int type) {
        DialogGotoSettingBinding gotoSettingBinding = DialogGotoSettingBinding.inflate(getLayoutInflater());
        Dialog dialogGotoSetting = new Dialog(this, R.style.BaseDialog);
        dialogGotoSetting.setContentView(gotoSettingBinding.getRoot());
        dialogGotoSetting.setCancelable(false);
        dialogGotoSetting.setCanceledOnTouchOutside(false);
        if (type == 1) {
            gotoSettingBinding.tvContent.setText(R.string.content_dialog_per_noti);
        } else if (type == 2) {
            gotoSettingBinding.tvContent.setText(R.string.content_dialog_per_microphone);
        } else if (type == 3) {
            gotoSettingBinding.tvContent.setText(R.string.content_dialog_per_location);
        } else if (type == 4) {
            gotoSettingBinding.tvContent.setText(R.string.content_dialog_per_storage_33_above);
        } else if (type == 5) {
            gotoSettingBinding.tvContent.setText(R.string.content_dialog_per_storage_33_behide);
        }
        gotoSettingBinding.tvStay.setOnClickListener(view -> dialogGotoSetting.dismiss());
        gotoSettingBinding.tvAgree.setOnClickListener(view -> {
            // Turns off the library's resume handling for MainActivity before switching to the
            // system screen; onResume turns it back on when ConstantRemote.resume is set.
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
            dialogGotoSetting.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI with this app's name opens its own details page in system settings,
            // where permissions can be granted by hand.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        if (!dialogGotoSetting.isShowing()) {
            dialogGotoSetting.show();
        }
    }


    /**
     * Type 1 serves the sound meter and shows the file and audio rows; type 2 serves the compass
     * and shows only location. Listeners are set again on every call, replacing earlier ones on
     * the same views.
     */
    private void showDialogRequestPermission(int type) {
        dialogPerHome.setContentView(permissionBinding.getRoot());
        if (dialogPerHome.getWindow() != null) {
            dialogPerHome.getWindow().setGravity(Gravity.CENTER);
            dialogPerHome.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogPerHome.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions drop the
        // notification row.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionBinding.layoutGrantNoti.setVisibility(View.GONE);
        }

        if (type == 1) {
            permissionBinding.llLocation.setVisibility(View.GONE);
            permissionBinding.llFile.setVisibility(View.VISIBLE);
            permissionBinding.llAudio.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            permissionBinding.llAudio.setVisibility(View.GONE);
            permissionBinding.llFile.setVisibility(View.GONE);
            permissionBinding.llLocation.setVisibility(View.VISIBLE);
        }

        dialogPerHome.setCancelable(false);
        dialogPerHome.setCanceledOnTouchOutside(false);
        // Clicks reach these listeners only while the matching switch is off, because a granted
        // switch's touch listener consumes the touch first.
        permissionBinding.ivGrantAudio.setOnClickListener(v -> {
            if (!checkAudioPermission()) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.RECORD_AUDIO
                }, CODE_PERMISSION_AUDIO);
            }
        });

        permissionBinding.ivGrantLocation.setOnClickListener(v -> {
            if (!checkLocationPermission()) {
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, CODE_PERMISSION_LOCATION);
            }
        });

        // Below API 33 this does nothing, though the row is hidden there anyway.
        permissionBinding.ivGrantNotification.setOnClickListener(v -> {
            if (!checkNotificationPermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.POST_NOTIFICATIONS}, CODE_PERMISSION_NOTI);
                }
            }
        });
        // After more than one counted storage denial, the switch goes straight to the settings
        // dialog instead of asking again. Example: countStorage 2 gives message 4 on API 34 and
        // message 5 on API 33. Otherwise API 33 and up asks for READ_MEDIA_AUDIO and older
        // versions ask for both legacy storage permissions.
        permissionBinding.ivGrantFile.setOnClickListener(v -> {
            if (!checkLFilePermission()) {
                if (countStorage > 1) {
                    showDialogGotoSetting(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ? 4 : 5);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                Manifest.permission.READ_MEDIA_AUDIO}, CODE_PERMISSION_STORAGE);
                    } else {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                CODE_PERMISSION_STORAGE);
                    }
                }
            }

        });

        // Runs on every dismissal, whether from OK or from checkAllPer, so the next tool tap can
        // show the dialog again.
        dialogPerHome.setOnDismissListener(dialog -> {
            isShowDialog = false;
        });

        // OK only closes the dialog; the tool is not started, so the user taps the tool button
        // again.
        permissionBinding.tvOk.setOnClickListener(view -> dialogPerHome.dismiss());
        // Keeps show from being called twice while the dialog is already up, for example after a
        // quick double tap on a tool button.
        if (!isShowDialog) {
            dialogPerHome.show();
            isShowDialog = true;
        }
    }

    @Override
    public void bindView() {

    }

    /**
     * Starts every ad load first, then restores the denial counters, then builds the shared
     * permission dialog objects before any click listener can use them.
     */
    @Override
    public void initView() {
        loadNativeHomeSmall();
        loadBannerCollapsibleHome();
        loadNativeHome();
        loadInterBubble();
        loadInterCompass();
        loadInterSoundMeter();
        loadInterLuxMeter();
        loadInterRulerMeter();
        loadInterProtractor();
        loadInterInclnometer();
        EventTracking.logEvent(this, "home_view");
        // Missing keys default to 0, so a fresh install starts with no counted denials.
        countNotification = SPUtils.getInt(MainActivity.this, "notification", 0);
        countAudio = SPUtils.getInt(MainActivity.this, "audio", 0);
        countLocation = SPUtils.getInt(MainActivity.this, "location", 0);
        countStorage = SPUtils.getInt(MainActivity.this, "storage", 0);
        permissionBinding = DialogPermissionInHomeBinding.inflate(getLayoutInflater());
        dialogPerHome = new Dialog(this);
        // Pattern for each tool button. With ads allowed and a held interstitial, the ad is forced
        // and the tool starts from onNextAction, which also clears and reloads the slot. With no
        // held ad, ads off, or any exception, the tool starts at once. Every path goes through
        // resultLauncher so a RESULT_OK return reloads native ads.
        binding.btnLuxMeter.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_lux_click");
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterLuxMeter.size() != 0 && ConstantRemote.inter_lux_meter) {
                    try {
                        if (luxInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, luxInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, LuxMeterActivity.class));
                                    luxInterAd = null;
                                    loadInterLuxMeter();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, LuxMeterActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, LuxMeterActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, LuxMeterActivity.class));
                }

        });
        binding.btnSoundMeter.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_sound_click");
            // Records sound meter as the last gated tool so checkAllPer applies its grant set.
            pendingPermissionType = 3;
            previousClick = 3;

            // Opening needs audio and checkStoragePermission; if either is missing, dialog type 1
            // shows instead of the tool.
            if (checkAudioPermission() && checkStoragePermission()) {
                if (IsNetWork.haveNetworkConnectionUMP(this) &&  ConstantIdAds.listIDAdsInterSoundMeter.size() != 0 && ConstantRemote.inter_sound_meter) {
                    try {
                        if (soundInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, soundInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {

                                    resultLauncher.launch(new Intent(MainActivity.this, SoundMeterActivity.class));
                                    soundInterAd = null;
                                    loadInterSoundMeter();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, SoundMeterActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, SoundMeterActivity.class));
                    }
                } else {

                    resultLauncher.launch(new Intent(MainActivity.this, SoundMeterActivity.class));
                }

            } else {
                showDialogRequestPermission(1);
            }
        });

        // Bubble level needs no permission and goes straight to the ad-or-launch path.
        binding.btnDalleDor.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_bubble_click");

                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterBubble.size() != 0 && ConstantRemote.inter_bubble) {
                    try {
                        if (bubbleInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, bubbleInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, BubbleActivity.class));
                                    bubbleInterAd = null;
                                    loadInterBubble();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, BubbleActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, BubbleActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, BubbleActivity.class));
                }

        });

        binding.btnCompass.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_compass_click");
            // Records compass as the last gated tool for checkAllPer.
            pendingPermissionType = 2;
            previousClick = 2;
            // Only location is needed to open the compass; without it dialog type 2 shows.
            if (checkLocationPermission()) {
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterCompass.size() != 0 && ConstantRemote.inter_compass) {
                    try {
                        if (compassInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, compassInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, CompassActivity.class));
                                    compassInterAd = null;
                                    loadInterCompass();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, CompassActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, CompassActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, CompassActivity.class));
                }

            } else {
                showDialogRequestPermission(2);
            }
        });

        // Settings opens with no ad, still through resultLauncher.
        binding.ivSetting.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_setting_click");
            resultLauncher.launch(new Intent(MainActivity.this, SettingActivity.class));
        });

        // Ruler needs no permission; same ad-or-launch path with its own slot and flag.
        binding.btnRuler.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_ruler_click");
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterRulerMeter.size() != 0 && ConstantRemote.inter_ruler_meter) {
                    try {
                        if (rulerInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, rulerInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, RulerMeterActivity.class));
                                    rulerInterAd = null;
                                    loadInterRulerMeter();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, RulerMeterActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, RulerMeterActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, RulerMeterActivity.class));
                }

        });
        // Inclinometer needs no permission; same ad-or-launch path with its own slot and flag.
        binding.btnInclnoMeter.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_inclnometer_click");
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterInclnometer.size() != 0 && ConstantRemote.inter_inclnometer) {
                    try {
                        if (inclinoInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, inclinoInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, InclinoActivity.class));
                                    inclinoInterAd = null;
                                    loadInterInclnometer();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, InclinoActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, InclinoActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, InclinoActivity.class));
                }

        });
        // Protractor follows the same path; size() > 0 here matches the != 0 test used elsewhere.
        binding.btnProtractor.setOnClickListener(v -> {
            EventTracking.logEvent(this, "home_protractor_click");
                if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterProtractor.size() > 0 && ConstantRemote.inter_protractor) {
                    try {
                        if (protractorInterAd != null) {
                            CommonAd.getInstance().forceShowInterstitial(this, protractorInterAd, new CommonAdCallback() {
                                @Override
                                public void onNextAction() {
                                    resultLauncher.launch(new Intent(MainActivity.this, ProtractorActivity.class));
                                    protractorInterAd = null;
                                    loadInterProtractor();
                                }
                            }, true);
                        } else {
                            resultLauncher.launch(new Intent(MainActivity.this, ProtractorActivity.class));
                        }
                    } catch (Exception exception) {
                        resultLauncher.launch(new Intent(MainActivity.this, ProtractorActivity.class));
                    }
                } else {
                    resultLauncher.launch(new Intent(MainActivity.this, ProtractorActivity.class));
                }

        });
    }

    /**
     * Makes the large container visible before the load so it keeps its space. A failed load or
     * any thrown exception hides it, and a loaded ad replaces whatever is in the container with
     * the large ad layout filled from the result.
     */
    public void loadNativeHome() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeHome.size() != 0 && ConstantRemote.native_home && CheckAds.getInstance().isShowAds(this)) {
                binding.nativeHome.setVisibility(View.VISIBLE);
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeHome, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeHome.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_native_show_large, null);
                        binding.nativeHome.removeAllViews();
                        binding.nativeHome.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.getInstance().checkAds(adView, "OT");
                    }
                });
            } else {
                binding.nativeHome.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeHome.setVisibility(View.GONE);
        }
    }

    /**
     * Places the small loading layout right away so the slot is filled while waiting. It is then
     * swapped for the small show layout on success, or the container is hidden on failure or
     * exception.
     */
    public void loadNativeHomeSmall() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeAll.size() != 0 && ConstantRemote.native_home_2 && CheckAds.getInstance().isShowAds(this)) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small, null);
                binding.nativeHome1.removeAllViews();
                binding.nativeHome1.addView(adView);
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeHome1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_native_show_small, null);
                        binding.nativeHome1.removeAllViews();
                        binding.nativeHome1.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.getInstance().checkAds(adView, "OT");
                    }
                });
            } else {
                binding.nativeHome1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeHome1.setVisibility(View.GONE);
        }
    }

    /**
     * Unrated users see the rating dialog on listed open counts and the quit dialog otherwise;
     * rated users always see the quit dialog. Example: stored count 4 gives "4", found in
     * ratingCounts, so rateApp runs; count 5 goes to dialogQuitApp.
     */
    @Override
    public void onBack() {
        if (!SharePrefUtils.isRated(this)) {
            if (ratingCounts.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
                rateApp();
            } else {
                dialogQuitApp();
            }
        } else {
            dialogQuitApp();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CODE_PERMISSION_NOTI) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkSwNotification(permissionBinding);
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkSwNotification(permissionBinding);
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    countNotification++;
                    SPUtils.setInt(MainActivity.this, "notification", countNotification);
                    if (countNotification > 1) {
                        showDialogGotoSetting(1);
                    }
                }
            }
        }
        if (requestCode == CODE_PERMISSION_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStorage();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkStorage();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)) {
                        countStorage++;
                        SPUtils.setInt(MainActivity.this, "storage", countStorage);
                        if (countStorage > 1) {
                            // SDK_INT > TIRAMISU picks message 4 only from API 34 on. API 33 itself
                            // still gets message 5, like older versions.
                            showDialogGotoSetting(Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU ? 4 : 5);
                        }
                    }
                } else {
                    // Below API 33 both legacy permissions must be past their rationale before the
                    // denial counts.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        countStorage++;
                        SPUtils.setInt(MainActivity.this, "storage", countStorage);
                        if (countStorage > 1) {
                            showDialogGotoSetting(5);
                        }
                    }

                }
            }
        }
        // Microphone denials use their own counter and settings message 2.
        if (requestCode == CODE_PERMISSION_AUDIO) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkSwAudio(permissionBinding);
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkSwAudio(permissionBinding);
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    countAudio++;
                    SPUtils.setInt(MainActivity.this, "audio", countAudio);
                    if (countAudio > 1) {
                        showDialogGotoSetting(2);
                    }
                }
            }
        }
        // Location denials use their own counter and settings message 3.
        if (requestCode == CODE_PERMISSION_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocation(permissionBinding);
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                checkLocation(permissionBinding);
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    countLocation++;
                    SPUtils.setInt(MainActivity.this, "location", countLocation);

                    if (countLocation > 1) {
                        showDialogGotoSetting(3);
                    }
                }
            }
        }
    }

    /**
     * checkAllPer runs on every resume, so grants changed in the system settings screen show on
     * the switches and can close the dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkAllPer();
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        }
    }

    /**
     * Theme callback; swaps the whole root background for the dark variant.
     */
    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
    }

    /**
     * Theme callback; swaps the whole root background for the light variant.
     */
    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    /**
     * Each call inflates a new binding; it does not return the existing binding field.
     */
    @Override
    public ActivityMainBinding getBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * built, before it starts, as the Activity Result API requires. Only RESULT_OK triggers a
     * reload: the large container is cleared, the small native ad is reloaded, and a large loading
     * placeholder is added before the large ad is requested. Any exception hides both containers,
     * and other result codes leave the ads as they were.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            binding.nativeHome.removeAllViews();
            try {
                loadNativeHomeSmall();
                binding.nativeHome.addView((NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_native_load_large, null));
                loadNativeHome();
            } catch (Exception e) {
                binding.nativeHome.setVisibility(View.GONE);
                binding.nativeHome1.setVisibility(View.GONE);
            }

        }
    });
}
