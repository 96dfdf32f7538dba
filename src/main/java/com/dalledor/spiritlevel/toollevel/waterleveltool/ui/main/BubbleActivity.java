/*
 * Runs the spirit-level screen. It listens for orientation readings, adds the user's calibration
 * offsets, and passes each result to whichever of four pager pages is showing. It also updates the
 * X/Y labels and plays a sound and vibrates while both angles are inside a tolerance. The lock,
 * sound, vibrate and calibration buttons change shared flags and offsets that onOrientationChanged
 * reads on every callback. A calibration count is kept in preferences under "count". initView must
 * build the pager, media player and vibrator before onResume starts the provider, and onPause
 * stops it again.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.FragmentBubbleAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.OrientationListener;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.OrientationProvider;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityBubbleBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.CalibrationDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CalibrationListener;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.bubble_fragment.BubbleFragment1;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.bubble_fragment.BubbleFragment2;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.bubble_fragment.BubbleFragment3;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.bubble_fragment.BubbleFragment4;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class BubbleActivity extends BaseActivity<ActivityBubbleBinding> implements OrientationListener {

    /**
     * When true, the lock button is on: onOrientationChanged skips sound, vibration and the live
     * X/Y label text. The lock button sets it, and resume() clears it.
     */
    private boolean isLock = false;
    private boolean isLocation = true;
    private boolean isSound = true;
    private boolean isVibrate = true;
    /**
     * Preference key for the number of calibrations since the last reset. resetCurrent writes the
     * same key as a literal, so the two strings must stay equal.
     */
    final String countKey = "count";
    /**
     * Static and shared, assigned from OrientationProvider.getInstance in onResume. onPause
     * dereferences it without a null check, so it relies on onResume having run first.
     */
    private static OrientationProvider provider;
    private FragmentBubbleAdapter adapter;
    private final ArrayList<Fragment> listToolFragments = new ArrayList<>();
    private ArrayList<String> listToolNames = new ArrayList<>();
    /**
     * Tolerance for the "level" check, in the same units as the readings. It is read from the
     * "ACCEPT" preference in initView, with 0.1 as the default.
     */
    private float acceptValue = 0;
    /**
     * Offsets added to the raw readings. All zero means uncalibrated, and onReset sets them back
     * to zero.
     */
    private float calibrationPitch = 0;
    private float calibrationRoll = 0;
    private float calibrationBalance = 0;

    /**
     * Latest raw readings, written on every callback even while frozen. From the second
     * calibration on, onCalibration negates these.
     */
    private float previousPitch = 0;
    private float previousRoll = 0;
    private float previousBalance = 0;
    private boolean isFrozen = false;
    /**
     * Calibrated readings, recomputed only while not frozen, so during a freeze they keep the
     * values from the moment of freezing.
     */
    private float currentPitch;
    private float currentRoll;
    private float currentBalance;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private CalibrationDialog calibrationDialog;

    /**
     * Returns null until this activity's onResume has run at least once.
     */
    public static OrientationProvider getProvider() {
        return provider;
    }


    private void initLocation(boolean isLocation) {
        // A theme value of 1 picks the light drawables; any other value picks the dark ones. The
        // same rule applies in the three icon helpers below.
        int theme = Utils.getCurrentTheme();
        if (isLocation) {
            binding.ivLocation.setImageResource(theme == 1 ? R.drawable.bb_enb_light_2 : R.drawable.bb_end_dark_2);
        } else {
            binding.ivLocation.setImageResource(theme == 1 ? R.drawable.bb_dis_light_2 : R.drawable.bb_dis_dark_2);
        }
    }

    private void initLock(boolean isLock) {
        int theme = Utils.getCurrentTheme();
        // The logic is inverted compared with the other toggles: the unlocked state shows the
        // "enb" image.
        if (!isLock) {
            binding.ivLock.setImageResource(theme == 1 ? R.drawable.bb_enb_light_1 : R.drawable.bb_end_dark1);
        } else {
            binding.ivLock.setImageResource(theme == 1 ? R.drawable.bb_dis_light_1 : R.drawable.bb_dis_dark_1);
        }
    }

    private void initSound(boolean isSound) {
        int theme = Utils.getCurrentTheme();
        if (isSound) {
            binding.ivSound.setImageResource(theme == 1 ? R.drawable.bb_enb_light_3 : R.drawable.bb_end_dark_3);
        } else {
            binding.ivSound.setImageResource(theme == 1 ? R.drawable.bb_dis_light_3 : R.drawable.bb_dis_dark_3);
        }
    }

    private void initVibrate(boolean isVibrate) {
        int theme = Utils.getCurrentTheme();
        if (isVibrate) {
            binding.ivVibrate.setImageResource(theme == 1 ? R.drawable.bb_enb_light_4 : R.drawable.bb_enb_dark_4);
        } else {
            binding.ivVibrate.setImageResource(theme == 1 ? R.drawable.bb_dis_light_4 : R.drawable.bb_dis_dark_4);
        }
    }

    /**
     * Only freezes the readings. It leaves isLock and the lock icon alone; the lock button sets
     * those itself.
     */
    private void pause() {
        isFrozen = true;
    }

    private void resetCurrent() {
        // Resetting the count to 0 makes the next calibration take the first-time branch, which
        // uses the frozen currentX values.
        SPUtils.setInt(BubbleActivity.this, "count", 0);
    }

    /**
     * Unfreezes and also clears the lock, so any path that resumes, such as a page change,
     * calibration or reset, leaves the lock off.
     */
    private void resume() {
        isFrozen = false;
        isLock = false;
        initLock(false);
    }

    @Override
    public void bindView() {
        binding.imgBack.setOnClickListener(v -> {
            onBack();
        });
        binding.ivNext.setOnClickListener(v -> {
            // The range check only guards the starting index. The arrow is hidden on the last page
            // by onPageSelected, which keeps taps from stepping past the end.
            int currentPos = binding.viewPager2.getCurrentItem();
            if (currentPos <= (listToolFragments.size() - 1) && currentPos >= 0) {
                currentPos++;
                binding.viewPager2.setCurrentItem(currentPos);
            }
        });
        binding.ivPrevious.setOnClickListener(v -> {
            int currentPos = binding.viewPager2.getCurrentItem();
            if (currentPos <= (listToolFragments.size() - 1) && currentPos >= 0) {
                currentPos--;
                binding.viewPager2.setCurrentItem(currentPos);
            }
        });
        // Locking freezes the readings through pause(). Unlocking calls resume(), which redraws
        // the icon and clears isLock.
        binding.ivLock.setOnClickListener(v -> {
            if (isLock) {
                resume();
                isLock = false;
                initLock(false);
                EventTracking.logEvent(BubbleActivity.this, "bubble_lock_click", "", "Off");
            } else {
                isLock = true;
                initLock(true);
                pause();
                EventTracking.logEvent(BubbleActivity.this, "bubble_lock_click", "", "On");
            }
        });

        binding.ivSound.setOnClickListener(v -> {
            if (isSound) {
                isSound = false;
                initSound(false);
                EventTracking.logEvent(BubbleActivity.this, "bubble_volum_click", "", "Off");
            } else {
                isSound = true;
                initSound(true);
                EventTracking.logEvent(BubbleActivity.this, "bubble_volum_click", "", "On");
            }
        });
        binding.ivVibrate.setOnClickListener(v -> {
            if (isVibrate) {
                isVibrate = false;
                initVibrate(false);
                EventTracking.logEvent(BubbleActivity.this, "bubble_vibrate_click", "", "Off");
            } else {
                isVibrate = true;
                initVibrate(true);
                EventTracking.logEvent(BubbleActivity.this, "bubble_vibrate_click", "", "On");
            }
        });
        binding.ivLocation.setOnClickListener(v -> {
                EventTracking.logEvent(BubbleActivity.this, "bubble_calibration_click");

                // A new dialog is built on each tap. Its listener writes the offsets that
                // onOrientationChanged adds to every reading.
                calibrationDialog = new CalibrationDialog(this, false, new CalibrationListener() {
                    @SuppressLint({"DefaultLocale", "SetTextI18n"})
                    @Override
                    public void onCalibration() {
                        EventTracking.logEvent(BubbleActivity.this, "bubble_calibrate_click");

                        // The count is read before it is incremented, so the very first
                        // calibration after a reset sees 0 and uses the frozen currentX values.
                        int currentCount = SPUtils.getInt(BubbleActivity.this, countKey, 0);
                        // The offsets are the negated reading, so that reading becomes zero. For
                        // example, a frozen pitch of 2.3 and roll of -1.5 give offsets of -2.3 and
                        // 1.5, and a later raw pitch of 2.3 then reads 0.
                        calibrationBalance = -currentBalance;
                        calibrationPitch = -currentPitch;
                        calibrationRoll = -currentRoll;
                        // From the second calibration on, the offsets become the negated latest
                        // raw readings, so the present position reads 0.
                        if (currentCount > 0) {
                            calibrationBalance = -previousBalance;
                            calibrationPitch = -previousPitch;
                            calibrationRoll = -previousRoll;
                        }
                        Log.d("TAG", "calibrationBalance  = "+calibrationBalance+"/ pitch= "+calibrationPitch+"/ roll= "+calibrationRoll+"/ previousBalance"+previousBalance+"/ previousPitch"+previousPitch+"/ previousRoll"+previousRoll);

                        // Incrementing the count sends every later calibration, until the next
                        // reset, through the previousX branch.
                        SPUtils.setInt(BubbleActivity.this, countKey, currentCount + 1);
                        // These labels show the raw angles that were just zeroed, on the live
                        // labels' axes (X roll, Y negated pitch). "%.1f" uses the device locale,
                        // so the decimal separator can be a comma.
                        binding.tvXValue.setText("X: " + String.format("%.1f", -calibrationRoll) + "\u00b0");
                        binding.tvYValue.setText("Y: " + String.format("%.1f", calibrationPitch) + "\u00b0");

                        // resume() below also redraws the unlocked icon and clears isFrozen, so
                        // readings start flowing again with the new offsets.
                        initLock(false);
                        resume();
                    }

                    @Override
                    public void onReset() {
                        EventTracking.logEvent(BubbleActivity.this, "bubble_reset_click");

                        initLock(false);
                        // Zeroing the offsets makes currentX equal the raw readings again.
                        // resetCurrent then makes the next calibration take the first-time branch.
                        calibrationBalance = 0;
                        calibrationPitch = 0;
                        calibrationRoll = 0;
                        resetCurrent();
                        resume();
                    }
                });
                if (calibrationDialog.isShowing()) {
                    calibrationDialog.dismiss();
                } else {
                    // Freezing before showing the dialog keeps currentX at the reading from the
                    // moment the dialog opened, while previousX keeps updating.
                    pause();
                    calibrationDialog.show();
                }

        });

    }

    // get location of the view on screen
    public Point getViewLocationOnScreen(View view) {
        // getLocationOnScreen fills the array with the view's left and top in screen pixels, which
        // become the Point's x and y.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }


    /**
     * Draws the four icons to match the field defaults: unlocked, and location, sound and vibrate
     * all on.
     */
    public void initButton() {
        initLock(false);
        initLocation(true);
        initSound(true);
        initVibrate(true);
    }

    @Override
    public void initView() {
        loadNativeBubble();

        // The collapsible banner is loaded only when there is a connection, at least one banner
        // id, and the remote flag is on; otherwise its container is hidden.
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBannerCollapsible.size() != 0 && ConstantRemote.banner_collapsible) {
            Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
            binding.rlBanner.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }

        EventTracking.logEvent(this, "bubble_view");
        // On first use, the instruction overlay replaces the pager until it is tapped.
        if (!SPUtils.getBoolean(BubbleActivity.this, "FIRST_USER", false)) {
            binding.viewPager2.setVisibility(View.GONE);
            binding.llShowInstruct.setVisibility(View.VISIBLE);
            binding.imageInstruct.setVisibility(View.VISIBLE);
            binding.llShowInstruct.setOnClickListener(v -> {
                SPUtils.setBoolean(BubbleActivity.this, "FIRST_USER", true);
                binding.viewPager2.setVisibility(View.VISIBLE);
                binding.llShowInstruct.setVisibility(View.GONE);
                binding.imageInstruct.setVisibility(View.GONE);
            });
            // FIRST_USER is written as true on every branch, so the overlay shows at most once,
            // even if it is never tapped.
            SPUtils.setBoolean(BubbleActivity.this, "FIRST_USER", true);

        } else {
            binding.viewPager2.setVisibility(View.VISIBLE);
            binding.llShowInstruct.setVisibility(View.GONE);
            binding.imageInstruct.setVisibility(View.GONE);
            SPUtils.setBoolean(BubbleActivity.this, "FIRST_USER", true);
        }
        SPUtils.setBoolean(BubbleActivity.this, "FIRST_USER", true);


        acceptValue = SPUtils.getFloat(this, "ACCEPT", 0.1f);
        // The order matters: positions 0 to 3 here must match listToolNames, changeView's cases
        // and the ">= 3" last-page test in onPageSelected.
        listToolFragments.add(new BubbleFragment1());
        listToolFragments.add(new BubbleFragment2());
        listToolFragments.add(new BubbleFragment3());
        listToolFragments.add(new BubbleFragment4());

        listToolNames = new ArrayList<>();
        listToolNames.add(getString(R.string.all_tool));
        listToolNames.add(getString(R.string.hor_tool));
        listToolNames.add(getString(R.string.cir_tool));
        listToolNames.add(getString(R.string.ver_tool));

        // The calibration count starts at 0 on each creation. The offsets also start at 0, so both
        // agree.
        resetCurrent();
        adapter = new FragmentBubbleAdapter(this, listToolFragments);
        binding.viewPager2.setAdapter(adapter);
        // The page transformer does nothing; each page is drawn with no added animation.
        binding.viewPager2.setPageTransformer(false, (page, position) -> {
        });
        // onPageSelected is not called for the initial page 0, so the previous arrow is hidden
        // here by hand.
        binding.ivPrevious.setVisibility(View.INVISIBLE);
        binding.viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // listToolNames must stay in the same order and at the same size as
                // listToolFragments; get(position) relies on this.
                binding.txtName.setText(listToolNames.get(position));
                // Position 0 is the first page and position 3 the last, so exactly one arrow is
                // hidden at either end and both show in between.
                if (position == 0) {
                    binding.ivPrevious.setVisibility(View.INVISIBLE);
                    binding.ivNext.setVisibility(View.VISIBLE);
                } else if (position >= 3) {
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                    binding.ivNext.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                    binding.ivNext.setVisibility(View.VISIBLE);
                }
                // Switching pages shows only the labels the new page uses and unfreezes the
                // readings, which ends any lock or calibration freeze.
                changeView(position);
                resume();
                isLock = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Looked up once here. vibrate() uses it on each level reading when vibration is on.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        initButton();
        // Created after the pager is set up. onDestroy releases it and sets the field to null.
        mediaPlayer = MediaPlayer.create(this, R.raw.sound);
    }

    /**
     * Page 1 shows only Y and page 3 only X; pages 0 and 2 show both. Any other position leaves
     * the visibility unchanged.
     */
    private void changeView(int position) {
        switch (position) {
            case 0:
                binding.tvXValue.setVisibility(View.VISIBLE);
                binding.tvYValue.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.tvXValue.setVisibility(View.GONE);
                binding.tvYValue.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvXValue.setVisibility(View.VISIBLE);
                binding.tvYValue.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvXValue.setVisibility(View.VISIBLE);
                binding.tvYValue.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    //load Native
    public void loadNativeBubble() {
        try {
            // The native ad is requested only when there is a connection, there are ids, the
            // remote flag is on and CheckAds allows ads; otherwise the container is hidden.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeAll.size() != 0 && ConstantRemote.native_bubble && CheckAds.getInstance().isShowAds(this)) {
                // A loading layout fills the container while the request runs. The success
                // callback then swaps it for the display layout.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_right, null);
                binding.nativeBubble.removeAllViews();
                binding.nativeBubble.addView(adView);

                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {

                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        // A failed load hides the container, so no empty placeholder stays on
                        // screen.
                        binding.nativeBubble.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // A new view is inflated for the loaded ad, replacing the loading
                        // placeholder, before it is populated.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(BubbleActivity.this).inflate(R.layout.layout_native_show_small_right, null);
                        binding.nativeBubble.removeAllViews();
                        binding.nativeBubble.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);

                        CheckAds.getInstance().checkAds(adView, "OT");

                    }

                });
            } else {
                binding.nativeBubble.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while setting up the ad hides the container, so the screen still works
            // without it.
            e.printStackTrace();
            binding.nativeBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBack() {
        // Reports RESULT_OK to the caller before closing, the same as the back button.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Listener callback: shows a toast saying whether restoring the calibration worked.
     */
    @Override
    public void onCalibrationReset(boolean success) {
        Toast.makeText(this, success
                ? R.string.calibrate_restored
                : R.string.calibrate_failed, Toast.LENGTH_LONG).show();
    }

    /**
     * Listener callback: shows a toast saying whether saving the calibration worked.
     */
    @Override
    public void onCalibrationSaved(boolean success) {
        Toast.makeText(this, success
                ? R.string.calibrate_saved
                : R.string.calibrate_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public ActivityBubbleBinding getBinding() {
        // Returns a new binding inflated with this activity's layout inflater.
        return ActivityBubbleBinding.inflate(getLayoutInflater());
    }

    public void playSound() {
        // Starting only when idle means that rapid level readings do not restart the clip; they
        // let it finish.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        // The null check and reset keep playSound from reaching a released player through this
        // field after destruction.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void vibrate() {
        // From API 26 on, a 250 ms one-shot effect at the default amplitude is used; older
        // versions use the plain 250 ms call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(250, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(250);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor callbacks while the screen is in the background. onResume starts them
        // again.
        if (provider.isListening()) {
            provider.stopListening();
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float balance) {
        // The raw values are stored before the freeze check, so calibration can still read the
        // newest position while the dialog has frozen the display.
        previousPitch = pitch;
        previousRoll = roll;
        previousBalance = balance;
        // isFrozen is the freeze flag: pause() sets it and resume() clears it. While it is
        // set, the offsets are not applied, the pages get no updates and the X/Y text keeps its
        // last value.
        if (!isFrozen) {
            // For example, a raw pitch of 1.2 with a calibrationPitch of -1.1 gives a currentPitch
            // of 0.1, which passes the default 0.1 tolerance.
            currentPitch = pitch + calibrationPitch;
            currentRoll = roll + calibrationRoll;
            currentBalance = balance + calibrationBalance;

            // Both pitch and roll must be within the tolerance; balance is not checked. This runs
            // on every callback, so a level device vibrates again on each reading.
            if (Math.abs(currentPitch) <= acceptValue && Math.abs(currentRoll) <= acceptValue) {
                if (!isLock) {
                    if (isVibrate) {
                        vibrate();
                    }
                    if (isSound) {
                        playSound();
                    }
                }
            }
            // Only the page currently showing in the pager receives the calibrated values; the
            // other pages are not updated.
            Fragment fragment = adapter.getItem(binding.viewPager2.getCurrentItem());
            if (fragment instanceof BubbleFragment1) {
                ((BubbleFragment1) fragment).onOrientationChanged(orientation, currentPitch, currentRoll, currentBalance);
            }
            if (fragment instanceof BubbleFragment2) {
                ((BubbleFragment2) fragment).onOrientationChanged(orientation, currentPitch, currentRoll, currentBalance);
            }
            if (fragment instanceof BubbleFragment3) {
                ((BubbleFragment3) fragment).onOrientationChanged(orientation, currentPitch, currentRoll, currentBalance);
            }
            if (fragment instanceof BubbleFragment4) {
                ((BubbleFragment4) fragment).onOrientationChanged(orientation, currentPitch, currentRoll, currentBalance);
            }
            if (!isLock) {
                // The X label shows the calibrated roll, and the Y label the negated calibrated
                // pitch, each formatted to one decimal place.
                binding.tvXValue.setText("X: " + String.format("%.1f", +currentRoll) + "\u00b0");
                binding.tvYValue.setText("Y: " + String.format("%.1f", -currentPitch) + "\u00b0");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared provider is fetched again on each resume and reports to this activity. An
        // unsupported device gets a toast and no readings.
        provider = OrientationProvider.getInstance(this);
        if (provider.isSupported()) {
            provider.startListening(this);
            provider.setLocked(true);
        } else {
            Toast.makeText(this, getText(R.string.not_supported), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onUiDarkMode() {
        // The dark-mode backgrounds for the screen, the value labels, the tool switcher and the
        // instruction image; onUiLightMode sets the same views.
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
        binding.tvXValue.setBackgroundResource(R.drawable.bg_txt_value_dark);
        binding.tvYValue.setBackgroundResource(R.drawable.bg_txt_value_dark);
        binding.llChangeView.setBackgroundResource(R.drawable.bg_change_tool_light);
        binding.imageInstruct.setImageResource(R.drawable.instruct_img_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
        binding.tvXValue.setBackgroundResource(R.drawable.bg_value_bubble_light);
        binding.tvYValue.setBackgroundResource(R.drawable.bg_value_bubble_light);

        binding.llChangeView.setBackgroundResource(R.drawable.bg_change_tool_dark);
        binding.imageInstruct.setImageResource(R.drawable.instruct_img_light);
    }
}
