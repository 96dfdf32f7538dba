/*
 * Shows a live tilt reading from device orientation, with a lock toggle, a calibration dialog, a
 * four-page instruction pager and ad slots. The orientation provider is started in onResume and
 * stopped in onPause, and it feeds onOrientationChanged. That method adds the calibration offset
 * to the pitch, truncates it and hands it to updateData, which throttles, writes the absolute
 * angle as text and rotates the views. A TextWatcher on that text parses it back to an int to
 * drive the angle view and the direction arrows, so every text written there must be an integer
 * followed by "°". Lock, freeze, calibration and pager state live in fields shared by the click
 * handlers and the sensor callback.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.FragmentListAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseFragment;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.Orientation;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.OrientationListener;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.orientation.OrientationProvider;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityInclinoBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.CalibrationInclnoDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogNoInclino;
import com.dalledor.spiritlevel.toollevel.waterleveltool.event.CalibrationListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * The activity is its own OrientationListener, so the provider delivers readings straight to this
 * instance.
 */
public class InclinoActivity extends BaseActivity<ActivityInclinoBinding> implements OrientationListener {
    /**
     * Calibrated pitch, equal to the raw pitch plus calibrationPitch; it changes only while
     * isFrozen is false.
     */
    private float currentPitch;
    /**
     * Time in ms of the last throttled display update; starting at 0 lets the first reading
     * through.
     */
    private Long accelerometerPrevTime = 0L;
    /**
     * Minimum gap in ms between display updates in updateData.
     */
    private int updateInterval = 100;
    private int adjustAngle = 0;
    /**
     * Current instruction page, 0 to 3, kept in step by onPageSelected and the OK button.
     */
    private int pageIndex = 0;
    /**
     * True while the instruction pager replaces the reading; onBack checks it first.
     */
    private boolean isShowQuestion = false;
    /**
     * Offset added to every raw pitch; calibration sets it to minus a reading so that reading
     * shows as 0, and reset sets it to 0. It is held only in memory, while the calibration count
     * is stored in SPUtils.
     */
    private float calibrationPitch = 0;
    /**
     * While true, readings still update previousPitch but not currentPitch or the display;
     * resume() clears it.
     */
    private boolean isFrozen = false;
    /**
     * Latest raw pitch without the offset, recorded even while frozen; used by every calibration
     * after the first.
     */
    private float previousPitch = 0;
    /**
     * When true the display holds its last value: readings still update currentPitch, but
     * updateData is not called.
     */
    private boolean isLocked = false;
    /**
     * Static, so it is shared by all instances; it is assigned in onResume and read in onPause.
     */
    private static OrientationProvider provider;

    /**
     * Sets the lock flag and picks the icon by lock state and by whether Utils.getCurrentTheme()
     * returns 1. Both calibration callbacks pass false so the display moves again.
     */
    private void initLock(boolean isLocked) {
        this.isLocked = isLocked;
        int mode = Utils.getCurrentTheme();
        if (!isLocked) {
            binding.ivLock.setImageResource(mode == 1 ? R.drawable.bb_enb_light_1 : R.drawable.bb_end_dark1);
        } else {
            binding.ivLock.setImageResource(mode == 1 ? R.drawable.bb_dis_light_1 : R.drawable.bb_dis_dark_1);
        }
    }

    /**
     * Only swaps the ivVibrate icon; clicking that button opens the calibration dialog (see
     * bindView).
     */
    private void initVibrate(boolean isVibrate) {
        int mode = Utils.getCurrentTheme();
        if (isVibrate) {
            binding.ivVibrate.setImageResource(mode == 1 ? R.drawable.bb_enb_light_2 : R.drawable.bb_end_dark_2);
        } else {
            binding.ivVibrate.setImageResource(mode == 1 ? R.drawable.bb_dis_light_2 : R.drawable.bb_dis_dark_2);
        }
    }

    /**
     * The native ad loads only when there is a network, a non-empty ID list, the remote flag is
     * set and CheckAds allows ads. In every other case, and on any exception, the container is
     * hidden. A placeholder layout shows while loading and is swapped for the filled layout on
     * success.
     */
    private void loadNativeInclino() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeAll.size() != 0 && ConstantRemote.native_inclnometer && CheckAds.getInstance().isShowAds(this)) {
                // A one-element array lets the anonymous callback replace the view, since captured
                // locals must be effectively final.
                final NativeAdView[] adView = {(NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_small_right, null)};
                binding.nativeInclinometer.removeAllViews();
                binding.nativeInclinometer.addView(adView[0]);
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeInclinometer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        adView[0] = (NativeAdView) LayoutInflater.from(InclinoActivity.this).inflate(R.layout.layout_native_show_small_right, null);
                        binding.nativeInclinometer.removeAllViews();
                        binding.nativeInclinometer.addView(adView[0]);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView[0]);
                        CheckAds.getInstance().checkAds(adView[0], "OT");
                    }
                });
            } else {
                binding.nativeInclinometer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeInclinometer.setVisibility(View.GONE);
        }
    }

    /**
     * Back first closes the instruction pager and resets it to page 0, so the next opening starts
     * at the first page. Only from the data view does it finish with RESULT_OK.
     */
    @Override
    public void onBack() {
        if (isShowQuestion) {
            binding.clViewData.setVisibility(View.VISIBLE);
            binding.ctlViewQuestion.setVisibility(View.GONE);
            pageIndex = 0;
            binding.viewpager.setCurrentItem(0);
            isShowQuestion = false;
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Marks the indicator dot for page 0–3 with ic_intro_s, tinted color02 when the theme value is
     * 1 and color01 otherwise. The other three dots get ic_intro_sn with a "#00000000" or
     * "#EEEEEE" tint. Any other page value changes nothing.
     */
    private void onChangePage(int page) {
        int color01 = Utils.fromColor("4AE400");
        int color02 = Utils.fromColor("1E5C00");
        int mode = Utils.getCurrentTheme();
        if (page == 0) {
            binding.ivCircle01.setColorFilter(mode == 1 ? color02 : color01);
            binding.ivCircle01.setImageResource(R.drawable.ic_intro_s);
            binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle02.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle03.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle04.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle04.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
        } else if (page == 1) {
            binding.ivCircle02.setColorFilter(mode == 1 ? color02 : color01);
            binding.ivCircle02.setImageResource(R.drawable.ic_intro_s);
            binding.ivCircle01.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle01.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle03.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle04.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle04.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
        } else if (page == 2) {
            binding.ivCircle03.setColorFilter(mode == 1 ? color02 : color01);
            binding.ivCircle03.setImageResource(R.drawable.ic_intro_s);
            binding.ivCircle01.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle01.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle02.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle04.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle04.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
        } else if (page == 3) {
            binding.ivCircle04.setColorFilter(mode == 1 ? color02 : color01);
            binding.ivCircle04.setImageResource(R.drawable.ic_intro_s);
            binding.ivCircle01.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle01.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle02.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
            binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
            binding.ivCircle03.setColorFilter(Utils.fromColor(mode == 1 ? "#00000000" : "#EEEEEE"));
        }
    }

    /**
     * Clears isFrozen so onOrientationChanged applies readings again.
     */
    private void resume() {
        isFrozen = false;
    }

    /**
     * Pivoting on the centre makes the view spin in place. setRotation is absolute, so repeated
     * calls replace the angle instead of adding to it.
     */
    private void rotateImage(View imageView, int angle) {
        imageView.setPivotX(imageView.getWidth() / 2f);
        imageView.setPivotY(imageView.getHeight() / 2f);
        imageView.setRotation(angle);
    }

    /**
     * Example: angle -30 sets the text "30°" and rotates the four views to +30; the arrows follow
     * through the TextWatcher. Both ±90 hide the two roll images.
     */
    @SuppressLint("SetTextI18n")
    private void updateData(Long currentTime, int angle) {
        if (!isLocked) {
            // Integer.MIN_VALUE, which no reading gives, is treated as a reset request: the display
            // goes back to 0° instead of rotating.
            if (angle != Integer.MIN_VALUE) {
                // Example: the last update was at 1000 ms; a reading at 1080 is dropped (80 is not
                // > 100), and one at 1101 is shown and becomes the new mark.
                if (currentTime - accelerometerPrevTime > updateInterval) {
                    accelerometerPrevTime = currentTime;
                    binding.value.setText(Math.abs(angle) + "°");
                    rotateImage(binding.imageRoll1, -angle);
                    rotateImage(binding.imageRoll2, -angle);
                    rotateImage(binding.viewRotate, -angle);
                    rotateImage(binding.imgCarData, -angle);
                    if (Math.abs(angle) == 90) {
                        binding.imageRoll1.setVisibility(View.INVISIBLE);
                        binding.imageRoll2.setVisibility(View.INVISIBLE);
                    } else {
                        binding.imageRoll1.setVisibility(View.VISIBLE);
                        binding.imageRoll2.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // This reset branch is not throttled and leaves accelerometerPrevTime unchanged.
                // Writing "0°" also fires the TextWatcher, which sets the same 0 and -90 values as
                // the lines below.
                binding.value.setText("0°");
                rotateImage(binding.imageRoll1, 0);
                rotateImage(binding.imageRoll2, 0);
                rotateImage(binding.viewRotate, 0);
                rotateImage(binding.imgCarData, 0);
                rotateImage(binding.imgDirectionLeft, -90);
                rotateImage(binding.imgDirectionRight, -90);
                binding.incInoView.updateAngle(0);
            }
        }
    }

    /**
     * The four instruction fragments in pager order; indices 0–3 match pageIndex and onChangePage.
     */
    private ArrayList<BaseFragment> listInstruct = new ArrayList<>();
    /**
     * Main-looper handler whose queue onDestroy clears.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void bindView() {
        listInstruct.add(new FragmentInstruct1());
        listInstruct.add(new FragmentInstruct2());
        listInstruct.add(new FragmentInstruct3());
        listInstruct.add(new FragmentInstruct4());
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                onChangePage(position);
                if (position > 2) {
                    binding.btnOk.setText(R.string.finish);
                } else {
                    binding.btnOk.setText(R.string.next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        FragmentListAdapter adapter = new FragmentListAdapter(this, listInstruct);
        binding.viewpager.setAdapter(adapter);
        // Shows the pager at whatever page it is on, which is 0 after onBack or after the OK
        // button wraps.
        binding.ivQuestion.setOnClickListener(view -> {
            EventTracking.logEvent(this, "inclinometer_info_click");
            isShowQuestion = true;
            binding.clViewData.setVisibility(View.GONE);
            binding.ctlViewQuestion.setVisibility(View.VISIBLE);
        });
        // OK advances one page; stepping past page 3 wraps to 0 and closes the pager.
        // setCurrentItem then triggers onPageSelected, which sets pageIndex to the same value.
        binding.btnOk.setOnClickListener(view -> {
            EventTracking.logEvent(this, "inclinometer_info_next_click");
            pageIndex++;
            if (pageIndex > 3) {
                pageIndex = 0;
                isShowQuestion = false;
                binding.ctlViewQuestion.setVisibility(View.GONE);
                binding.clViewData.setVisibility(View.VISIBLE);
            }
            binding.viewpager.setCurrentItem(pageIndex, true);
        });
        binding.ivVibrate.setOnClickListener(view -> {
            EventTracking.logEvent(this, "inclinometer_calibration_click");
            CalibrationInclnoDialog dialog = new CalibrationInclnoDialog(this, false, new CalibrationListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCalibration() {
                    // The count of calibrations since the last reset persists across launches. The
                    // first calibration uses -currentPitch; later ones use -previousPitch, the raw
                    // pitch, so the new offset replaces the old one instead of stacking. Example:
                    // raw 5 with old offset -3 gives currentPitch 2. Using -2 would show the next
                    // raw 5 as 3, while -5 shows it as 0.
                    int count = SPUtils.getInt(InclinoActivity.this, "KEY_COUNT_INC", 0);
                    calibrationPitch = -currentPitch;
                    if (count > 0) {
                        calibrationPitch = -previousPitch;
                    }
                    count++;
                    SPUtils.setInt(InclinoActivity.this, "KEY_COUNT_INC", count);
                    // The cast applies to -calibrationPitch and truncates: an offset of -5.6 shows
                    // "5°", while 4.2 shows "-4°", which the TextWatcher parses as -4.
                    binding.value.setText((int) -calibrationPitch + "°");
                    // Unlocking and unfreezing let readings reach the display again.
                    initLock(false);
                    resume();
                }

                @Override
                public void onReset() {
                    initLock(false);
                    calibrationPitch = 0;
                    SPUtils.setInt(InclinoActivity.this, "KEY_COUNT_INC", 0);
                    resume();
                }
            });
            dialog.show();

        });

        binding.imgBack.setOnClickListener(view -> onBack());
        // Toggles the lock; readings keep arriving, but the display stops changing while locked.
        binding.ivLock.setOnClickListener(view -> {
            EventTracking.logEvent(this, "inclinometer_lock_click");
            initLock(!isLocked);
        });
    }

    /**
     * Starting state: unlocked, with the enabled vibrate icon.
     */
    public void initButton() {
        initLock(false);
        initVibrate(true);
    }

    @Override
    public void initView() {
        loadNativeInclino();
        if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsBannerCollapsible.size() != 0 && ConstantRemote.banner_collapsible_inclnometer) {
            Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
            binding.rlBanner.setVisibility(View.VISIBLE);
        } else {
            binding.rlBanner.setVisibility(View.GONE);
        }
        EventTracking.logEvent(this, "inclinometer_view");
        onChangePage(0);
        initButton();
        binding.value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Strips "°" and parses the rest; text that is not an integer would throw
                // NumberFormatException. Example: "30°" gives 30, so the arrows rotate to -(90 -
                // 30) = -60; "0°" rotates them to -90.
                int valAngle = Integer.parseInt(charSequence.toString().replace("°", ""));
                binding.incInoView.updateAngle(valAngle);
                rotateImage(binding.imgDirectionLeft, -(90 - valAngle));
                rotateImage(binding.imgDirectionRight, -(90 - valAngle));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs under the activity's monitor, so overlapping calls to this method execute one at a
     * time.
     */
    @Override
    public void onOrientationChanged(Orientation orientation, float pitch, float roll, float yaw) {
        synchronized (this) {
            previousPitch = pitch;
            if (!isFrozen) {
                currentPitch = calibrationPitch + pitch;
                if (!isLocked) {
                    // The int cast truncates toward zero, so 12.7 becomes 12 and -0.9 becomes 0.
                    updateData(System.currentTimeMillis(), (int) currentPitch);
                }
            }
        }
    }


    /**
     * Required by OrientationListener; does nothing here, since calibration goes through the
     * dialog callbacks instead.
     */
    @Override
    public void onCalibrationSaved(boolean isCalibrated) {

    }

    @Override
    public void onCalibrationReset(boolean isCalibrated) {

    }

    /**
     * Removes every pending callback and message so none of them runs after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Gets the provider on each resume. If orientation is supported, it starts listening with this
     * activity and calls setLocked(true) on the provider, which is separate from this class's
     * isLocked. Otherwise a dialog is shown whose callback finishes with RESULT_OK.
     */
    @Override
    protected void onResume() {
        super.onResume();
        provider = OrientationProvider.getInstance(this);
        if (provider.isSupported()) {
            provider.startListening(this);
            provider.setLocked(true);

        } else {
            new DialogNoInclino(this, false, () -> {
                setResult(RESULT_OK);
                finish();
            }).show();
        }
    }

    /**
     * Stops only when the provider is listening, so nothing happens here when onResume found no
     * support.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (provider.isListening()) {
            provider.stopListening();
        }
    }

    /**
     * Light theme: fixed tints and background colours for the level graphics, plus light images
     * for the card and the question icon.
     */
    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
        binding.imageRoll1.setColorFilter(Color.parseColor("#1E5C00"));
        binding.imageRoll2.setColorFilter(Color.parseColor("#D8DC0E"));
        binding.viewDefault.setBackgroundColor(Color.parseColor("#000000"));
        binding.viewRotate.setBackgroundColor(Color.parseColor("#D8DC0E"));
        binding.imgDirectionLeft.setColorFilter(Color.parseColor("#1E5C00"));
        binding.imgDirectionRight.setColorFilter(Color.parseColor("#D8DC0E"));
        binding.imageDefTop.setColorFilter(Color.parseColor("#1E5C00"));
        binding.imageDefBottom.setColorFilter(Color.parseColor("#D8DC0E"));
        binding.imgCarData.setImageResource(R.drawable.img_card_light);
        binding.ivQuestion.setImageResource(R.drawable.img_question_view_light);
    }

    /**
     * Inflates a new binding from the activity's layout inflater on each call.
     */
    @Override
    public ActivityInclinoBinding getBinding() {
        return ActivityInclinoBinding.inflate(getLayoutInflater());
    }

    /**
     * Dark theme: the same views as the light theme, given dark-theme tints and images.
     */
    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
        binding.imageRoll2.setColorFilter(Color.parseColor("#B8EF19"));
        binding.imageRoll1.setColorFilter(Color.parseColor("#4AE400"));
        binding.viewDefault.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.viewRotate.setBackgroundColor(Color.parseColor("#B8EF19"));
        binding.imgDirectionLeft.setColorFilter(Color.parseColor("#4AE400"));
        binding.imgDirectionRight.setColorFilter(Color.parseColor("#B8EF19"));
        binding.imageDefTop.setColorFilter(Color.parseColor("#4AE400"));
        binding.imageDefBottom.setColorFilter(Color.parseColor("#B8EF19"));
        binding.imgCarData.setImageResource(R.drawable.img_card_dark);
        binding.ivQuestion.setImageResource(R.drawable.img_question_view_dark);
    }

}
