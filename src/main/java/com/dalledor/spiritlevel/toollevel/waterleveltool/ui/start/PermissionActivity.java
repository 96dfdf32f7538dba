/*
 * Runs a permission screen with one switch each for notifications, microphone, location and file
 * storage. Tapping a switch asks for the runtime permission, and onRequestPermissionsResult
 * redraws that switch. On a denial where no rationale is due, it also raises a per-permission
 * counter that is saved in preferences. Once a counter passes 1, later denials or taps open a
 * dialog that leads to the app's system settings. initView loads a native and an interstitial ad
 * and restores the counters, and bindView wires the taps. The continue button may show the
 * interstitial and then routes to theme selection or the main screen, depending on how many times
 * the app has been opened.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import static android.os.Build.VERSION.SDK_INT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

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
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityPermissionBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.DialogGotoSettingBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.CustomTypefaceSpan;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class PermissionActivity extends BaseActivity<ActivityPermissionBinding> {

    /**
     * Stays null until loadInterPermission gets an ad back; the continue button checks it and
     * skips the ad while it is null.
     */
    ApInterstitialAd interstitialAd;
    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult matches on them to
     * pick the switch to refresh. The dialog type numbers used elsewhere are a separate numbering.
     */
    private int CODE_PERMISSION_NOTI = 1;
    private int CODE_PERMISSION_AUDIO = 2;
    private int CODE_PERMISSION_LOCATION = 3;
    private int CODE_PERMISSION_STORAGE = 4;
    private int CODE_PERMISSION_CAMERA = 5;

    /**
     * Counts of denials that came back with no rationale to show, one per permission. They are
     * restored from SPUtils in initView and saved after each increment, so they persist across
     * launches.
     */
    private int countNotification = 0;
    private int countAudio = 0;
    private int countLocation = 0;
    private int countStorage = 0;
    private int countCamera = 0;
    /**
     * Set by the row taps and the storage result branch: 1 notification, 2 audio, 3 location, 4
     * storage on API 33 and above, 5 storage below it.
     */
    private int currentSelected=0;

    /**
     * Redraws the switches from the current permission state and is called from onResume. This
     * keeps them in step after the user comes back from the settings screen. The camera switch is
     * not part of it.
     */
    private void checkAllPer() {
        checkSwNotification();
        checkLocation();
        checkSwAudio();
        checkStorage();
    }

    /**
     * A touch listener that returns true consumes every touch, so the click listener set in
     * bindView never fires once location is granted. Returning false lets taps reach the click
     * listener again.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkLocation() {
        if (checkLocationPermission()) {
            binding.ivGrantLocation.setImageResource(R.drawable.img_switch_on);
            binding.ivGrantLocation.setOnTouchListener((view, motionEvent) -> true);
        } else {
            binding.ivGrantLocation.setImageResource(R.drawable.img_switch_off);
            binding.ivGrantLocation.setOnTouchListener((view, motionEvent) -> false);
        }
    }

    /**
     * Uses the same consume-or-pass touch rule as checkLocation, here for the file row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkStorage() {
        if (checkLFilePermission()) {
            binding.ivGrantFile.setImageResource(R.drawable.img_switch_on);
            binding.ivGrantFile.setOnTouchListener((view, motionEvent) -> true);
        } else {
            binding.ivGrantFile.setImageResource(R.drawable.img_switch_off);
            binding.ivGrantFile.setOnTouchListener((view, motionEvent) -> false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void checkSwAudio() {
        if (checkAudioPermission()) {
            binding.ivGrantAudio.setImageResource(R.drawable.img_switch_on);
            binding.ivGrantAudio.setOnTouchListener((view, motionEvent) -> true);
        } else {
            binding.ivGrantAudio.setImageResource(R.drawable.img_switch_off);
            binding.ivGrantAudio.setOnTouchListener((view, motionEvent) -> false);
        }
    }

    private void checkSwCamera() {
    }

    /**
     * Uses the same consume-or-pass touch rule, for the notification row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void checkSwNotification() {
        if (checkNotificationPermission()) {
            binding.ivGrantNotification.setImageResource(R.drawable.img_switch_on);
            binding.ivGrantNotification.setOnTouchListener((view, motionEvent) -> true);
        } else {
            binding.ivGrantNotification.setImageResource(R.drawable.img_switch_off);
            binding.ivGrantNotification.setOnTouchListener((view, motionEvent) -> false);
        }
    }

    /**
     * Requests an interstitial only while none is held, so repeated calls during one activity
     * instance load at most one. It also requires a network connection, a non-empty ID list, the
     * remote flag and the ad gate.
     */
    private void loadInterPermission() {
        if (IsNetWork.haveNetworkConnectionUMP(this) && interstitialAd == null && ConstantIdAds.listIDAdsInterPermission.size() !=0 && ConstantRemote.inter_permission && CheckAds.getInstance().isShowAds(this)) {
            interstitialAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterPermission);
        }
    }

    /**
     * Picks the dialog text from type: 1 notifications, 2 microphone, 3 location, 4 and 5 the two
     * storage texts split by API level, and 6 camera. Any other value leaves the layout's default
     * text.
     */
    private void showDialogGotoSetting(int type) {
        // This local binding hides the activity's field, so the dialog views use the bare name and
        // the activity views use this.binding.
        DialogGotoSettingBinding binding = DialogGotoSettingBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.BaseDialog);
        dialog.setContentView(binding.getRoot());
        // With both of these off, the dialog closes only through the stay or agree buttons, and
        // each of those runs the dismiss listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (type == 1) binding.tvContent.setText(R.string.content_dialog_per_noti);
        else if (type == 2) binding.tvContent.setText(R.string.content_dialog_per_microphone);
        else if (type == 3) binding.tvContent.setText(R.string.content_dialog_per_location);
        else if (type == 4) binding.tvContent.setText(R.string.content_dialog_per_storage_33_above);
        else if (type == 5) binding.tvContent.setText(R.string.content_dialog_per_storage_33_behide);
        else if (type == 6) binding.tvContent.setText(R.string.content_dialog_per_camera);
        binding.tvStay.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.tvAgree.setOnClickListener(view -> {
            dialog.dismiss();

            // Turned off before leaving for the settings screen so the return is not handled as an
            // app resume. onResume then sets it again from ConstantRemote.resume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI aimed at this app opens its own details page in system settings.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        });

        // The native ad is hidden while the dialog covers the screen; INVISIBLE keeps its layout
        // space so nothing shifts.
        if (!dialog.isShowing()) {
            dialog.show();
            this.binding.nativePermission.setVisibility(View.INVISIBLE);
        }

        // Registered after show, but it still fires on the later dismiss and brings the native ad
        // back.
        dialog.setOnDismissListener(dialog1 -> this.binding.nativePermission.setVisibility(View.VISIBLE));
    }


    /**
     * On the first open, the theme screen is chosen. On later opens, the count as a string is
     * searched inside ConstantRemote.show_theme: with count 3 and show_theme "3,5" the theme
     * screen opens, and with count 4 MainActivity opens.
     */
    private void startNextActivity() {
        if (SharePrefUtils.getCountOpenApp(this)==1){
            startNextActivity(SelectThemeActivity.class, null);
        }else if (ConstantRemote.show_theme.contains(String.valueOf(SharePrefUtils.getCountOpenApp(this)))) {
            startNextActivity(SelectThemeActivity.class, null);
        } else {
            startNextActivity(MainActivity.class, null);
        }
        // Closes this activity and the ones below it in the task, so back from the next screen
        // does not come back here.
        finishAffinity();
    }

    /**
     * Static entry point used from the anonymous ad callback, where this would refer to the
     * callback and not the activity.
     */
    static void navigateToNext(PermissionActivity per){
        per.startNextActivity();
    }

    @Override
    public void bindView() {
        // The ad gate here matches loadInterPermission. If the ad is allowed but not loaded yet,
        // navigation happens at once rather than waiting.
        binding.btnNext.setOnClickListener(view -> {
            EventTracking.logEvent(this, "permission_continue_click");
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsInterPermission.size() !=0 && ConstantRemote.inter_permission && CheckAds.getInstance().isShowAds(this)) {
                try {
                    if (interstitialAd != null) {
                        // Navigation runs in onNextAction, so the next screen opens only after the
                        // ad flow ends.
                        CommonAd.getInstance().forceShowInterstitial(this, interstitialAd, new CommonAdCallback() {

                            @Override
                            public void onNextAction() {

                                navigateToNext(PermissionActivity.this);

                            }
                        }, true);
                    } else {
                        startNextActivity();
                    }
                } catch (Exception ignored) {
                    startNextActivity();
                }
            } else {
                startNextActivity();
            }
        });

        binding.ivGrantNotification.setOnClickListener(view -> {
            currentSelected=1;
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices send
            // no request. initView hides this row there anyway.
            if (!checkNotificationPermission() && SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, CODE_PERMISSION_NOTI);
            }
        });

        binding.ivGrantAudio.setOnClickListener(view -> {
            currentSelected=2;
            // Unlike location and storage, the audio tap always asks the system. The settings
            // dialog for audio comes only from the result handler.
            if (!checkAudioPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, CODE_PERMISSION_AUDIO);
            }
        });

        binding.ivGrantLocation.setOnClickListener(view -> {
            currentSelected=3;
            if (!checkLocationPermission()) {
                // After two denials with no rationale (countLocation reaching 2), the system
                // request is skipped in favour of the settings dialog.
                if (countLocation > 1) showDialogGotoSetting(3);
                else
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, CODE_PERMISSION_LOCATION);
            }
        });

        binding.ivGrantFile.setOnClickListener(view -> {
            if (!checkLFilePermission()) {
                // Dialog type 5 is used at API 33 and below and type 4 above it. For example, API
                // 34 gives 4 and API 33 gives 5, the same split the result handler uses.
                if (countStorage > 1) showDialogGotoSetting(SDK_INT <= Build.VERSION_CODES.TIRAMISU ? 5 : 4);
                else if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    currentSelected=4;
                    // From API 33 the storage row asks for READ_MEDIA_AUDIO. Below that, the older
                    // read and write storage pair is requested together under the same code.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, CODE_PERMISSION_STORAGE);
                }
                else {
                    currentSelected=5;
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_PERMISSION_STORAGE);
                }
            }

        });
    }

    @Override
    public void initView() {
        // Both ads start loading before the rest of the setup so they have time to arrive while
        // the user reads the screen.
        loadInterPermission();
        loadNativePermission();
        EventTracking.logEvent(this, "permission_open");
        // Hides the notification row below API 33, matching the version check in its click
        // handler.
        if (SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.layoutGrantNoti.setVisibility(View.GONE);
        }
        // Counters come from preferences with a default of 0, so on a fresh install every
        // permission starts at zero denials.
        countNotification = SPUtils.getInt(this, "notification", 0);
        countAudio = SPUtils.getInt(this, "audio", 0);
        countLocation = SPUtils.getInt(this, "location", 0);
        countStorage = SPUtils.getInt(this, "storage", 0);
        countCamera = SPUtils.getInt(this, "camera", 0);

        // The app name is wrapped in curly quotes and placed first in fullText, so indexOf returns
        // 0 and the span covers just the quoted name.
        String target = "“" + getString(R.string.app_name) + "”";
        String fullText = target + " " + getString(R.string.contact_backup_requires_the_following_permissions_to_provide_services_for_you);

        int startIndex = fullText.indexOf(target);

        Typeface typeface = ResourcesCompat.getFont(PermissionActivity.this, R.font.rb_700);

        SpannableString spannable = new SpannableString(fullText);

        if (startIndex != -1) {
            int endIndex = startIndex + target.length();

            if (typeface != null) {
                // Dùng font riêng cho target
                spannable.setSpan(
                        new CustomTypefaceSpan("", typeface),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            // Đổi màu chỉ phần target text
            spannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor(Utils.getCurrentTheme() == 1 ? "#1E5C00" : "#C8FE83")),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        binding.txtName.setText(spannable);

        binding.exitApp.setOnClickListener(v -> {
            EventTracking.logEvent(this, "permission_exit_click");
            onBack();
        });

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == CODE_PERMISSION_NOTI){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkSwNotification();
            }
            // The switch is redrawn on a denial too, so it shows off again after the dialog
            // closes.
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                checkSwNotification();
                // The counter is raised only when no rationale is due after a denial. The settings
                // dialog appears from the second such denial, count 2.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    countNotification++;
                    SPUtils.setInt(this, "notification", countNotification);
                    if (countNotification > 1) {
                        showDialogGotoSetting(1);
                    }
                }
            }
        }
        // Handles the camera code the same way, with dialog type 6 and the "camera" preference
        // key.
        if(requestCode == CODE_PERMISSION_CAMERA){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkSwCamera();
            }
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                checkSwCamera();
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    countCamera++;
                    SPUtils.setInt(this, "camera", countCamera);
                    if (countCamera > 1) {
                        showDialogGotoSetting(6);
                    }
                }
            }
        }
        if(requestCode == CODE_PERMISSION_STORAGE){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkStorage();
            }
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                checkStorage();
                // The API split decides which permission the rationale check looks at. At exactly
                // API 33, SDK_INT > TIRAMISU is false, so the dialog uses type 5; from 34 it uses
                // type 4.
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO)) {
                        countStorage++;
                        SPUtils.setInt(this, "storage", countStorage);
                        if (countStorage > 1) {
                            showDialogGotoSetting(SDK_INT > Build.VERSION_CODES.TIRAMISU ? 4 : 5);
                        }
                    }
                    currentSelected=4;
                }else {
                    // Below API 33 the counter rises only when neither storage permission needs a
                    // rationale.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        countStorage++;
                        SPUtils.setInt(this, "storage", countStorage);
                        if (countStorage > 1) {
                            showDialogGotoSetting(5);
                        }
                    }
                    currentSelected=5;
                }
            }
        }
        // Follows the notification pattern for the microphone, with dialog type 2 and the "audio"
        // key.
        if(requestCode == CODE_PERMISSION_AUDIO){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkSwAudio();
            }
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                checkSwAudio();
                if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    countAudio++;
                    SPUtils.setInt(this, "audio", countAudio);
                    if (countAudio > 1) {
                        showDialogGotoSetting(2);
                    }
                }
            }
        }
        // Follows the same pattern for fine location, with dialog type 3. It also feeds the
        // countLocation check in the location tap handler.
        if(requestCode == CODE_PERMISSION_LOCATION){
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                checkLocation();
            }
            if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                checkLocation();
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    countLocation++;
                    SPUtils.setInt(this, "location", countLocation);
                    if (countLocation > 1) {
                        showDialogGotoSetting(3);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here, not only in the result handler, picks up changes made in system
        // settings while the user was away.
        checkAllPer();

        // The remote flag decides whether app resume handling is on for this screen. This also
        // undoes the disable set before opening settings.
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity.class);
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
        }
    }

    @Override
    public void onUiDarkMode() {
        // The dark and light handlers differ only in the background drawable set on the root view.
        binding.getRoot().setBackgroundResource(R.drawable.home_png_start);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivityPermissionBinding getBinding() {
        // Returns a new inflation on each call; the binding field used in this class is the one
        // BaseActivity stores.
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    /**
     * Uses the same network, ID list, remote flag and ad gate rules as the interstitial, with the
     * native list and flag. Every path other than a successful load leaves the container
     * INVISIBLE.
     */
    public void loadNativePermission() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativePermission.size() !=0 && ConstantRemote.native_permission && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativePermission, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativePermission.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNative) {
                        // Inflated with no parent and then added by hand. removeAllViews comes
                        // first, so a second load replaces the earlier ad instead of stacking.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(PermissionActivity.this).inflate(R.layout.layout_native_show_large, null);
                        binding.nativePermission.removeAllViews();
                        binding.nativePermission.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNative, adView);
                        CheckAds.checkAds(adView, "PE");
                    }
                });
            } else {
                binding.nativePermission.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A thrown exception hides the container, the same as a failed load or a failed gate.
            e.printStackTrace();
            binding.nativePermission.setVisibility(View.INVISIBLE);
        }
    }
}
