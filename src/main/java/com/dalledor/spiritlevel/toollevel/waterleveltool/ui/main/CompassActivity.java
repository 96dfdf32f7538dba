/*
 * Turns accelerometer and magnetometer readings into a compass heading, shows it as degrees plus a
 * direction label, and rotates the dial image to match. Each sensor sample is low-pass filtered
 * into mGravity or mGeomagnetic, the filtered pair gives an azimuth, and smoothAzimuth eases the
 * displayed heading toward it. Raw magnetometer samples also give a field strength, shown as text,
 * with an error dialog when it is above 100 µT. initView must set mSensorManager and bindView must
 * build the dialogs before onResume registers the sensors; onPause unregisters them. Native and
 * collapsible banner ads load only when network, ad IDs and remote flags allow.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityCompassBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogErrorCompass;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.DialogNoCompass;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CompassActivity extends BaseActivity<ActivityCompassBinding> implements SensorEventListener {
    private static final String TAG = "CompassActivity";
    private SensorManager mSensorManager;
    /**
     * Filtered sensor vectors that start at zero, so the heading needs many samples to settle
     * after the screen opens.
     */
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float azimuth = 0f;
    private float correctAzimuth = 0;
    private int cureentTheme = 1;
    /**
     * End angle of the last dial animation, used as the start angle of the next one so the dial
     * turns on without jumping.
     */
    private float previousRotation = 0f;
    private DialogErrorCompass dialogErrorCompass;
    private DialogNoCompass dialogNoCompass;

    /**
     * Splits the circle into eight 45° sectors centred on each direction, with north wrapping
     * across 0: 350 gives N, 30 gives NE, 100 gives E. Any value below 22.5 or from 337.5 up is N,
     * so only NaN falls through to the empty string.
     */
    private String getCompassDirection(float azimuth) {
        if (azimuth >= 337.5 || azimuth < 22.5) {
            return "N";
        } else if (azimuth >= 22.5 && azimuth < 67.5) {
            return "NE";
        } else if (azimuth >= 67.5 && azimuth < 112.5) {
            return "E";
        } else if (azimuth >= 112.5 && azimuth < 157.5) {
            return "SE";
        } else if (azimuth >= 157.5 && azimuth < 202.5) {
            return "S";
        } else if (azimuth >= 202.5 && azimuth < 247.5) {
            return "SW";
        } else if (azimuth >= 247.5 && azimuth < 292.5) {
            return "W";
        } else if (azimuth >= 292.5 && azimuth < 337.5) {
            return "NW";
        }
        return "";
    }

    // Computes the field strength from raw magnetometer values and warns when it is unusually high.
    private void handleMagneticField(float[] values) {
        float x = values[0];
        float y = values[1];
        float z = values[2];

        // Length of the field vector: raw values (30, 40, 0) give 50 µT, below the 100 µT alert
        // threshold.
        float magneticInduction = (float) Math.sqrt(x * x + y * y + z * z);

        Log.d(TAG, "Magnetic induction: " + magneticInduction + " µT");

        if (magneticInduction > 100) {
            Log.w(TAG, "Warning: High magnetic induction detected! Value: " + magneticInduction + " µT");
            showMagneticInductionAlert();
        } else {
            showMagneticInduction(magneticInduction);
        }
        showMagneticInduction(magneticInduction);
    }
    private void loadBannerCollapsible() {
        // The banner container is hidden when there is no connection, no collapsible banner IDs
        // are configured, or the remote flag is off.
        if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsBannerCollapsible.size() == 0 || !ConstantRemote.banner_collapsible_compass) {
            binding.rlBanner.setVisibility(View.GONE);
            return;
        }
        Admob.getInstance().loadCollapsibleBannerFloor(CompassActivity.this, ConstantIdAds.listIDAdsBannerCollapsible, "bottom");
        binding.rlBanner.setVisibility(View.VISIBLE);
    }


    private void showCompass(float azimuth) {
        // The number is truncated but the label uses the exact value, so 45.9 shows as 45 ° NE.
        binding.txtCompass.setText((int) azimuth + " ° " + getCompassDirection(azimuth));
        Log.d(TAG, "Compass direction shown: " + getCompassDirection(azimuth));
    }
    @SuppressLint("DefaultLocale")
    private void showHeight(float value) {
        // Divides by 10 and keeps two decimals in the default locale: 123 shows as 12.30 m.
        binding.txtHeight.setText(String.format("%.2f", value / 10) + " m");
    }

    private void showMagneticInduction(float magneticInduction) {
        binding.txtMagneticInduction.setText(String.format("%.1f µT", magneticInduction));
    }
    private void showMagneticInductionAlert() {
        // This runs on every magnetometer sample while the field is strong, so the check keeps the
        // dialog from being shown again while it is already visible.
        if (!dialogErrorCompass.isShowing()){
            dialogErrorCompass.show();
        }
    }
    @Override
    public void bindView() {
        dialogErrorCompass = new DialogErrorCompass(this, false,()->{
            EventTracking.logEvent(this, "compass_got_it_click");
        });
        // The callback given to this dialog is onBack, so it leads to closing the screen.
        dialogNoCompass = new DialogNoCompass(this, false, this::onBack);
        binding.imgBack.setOnClickListener(view -> onBack());


    }

    @Override
    public void initView() {
        loadNativeCompass();
        loadBannerCollapsible();
        EventTracking.logEvent(this, "compass_view");

        // Must be set before onResume, which uses it to look up and register the sensors.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);


        cureentTheme = Utils.getCurrentTheme();


    }

    public void loadNativeCompass() {
        try{
            // Any failed condition, including the CheckAds check, hides the native slot and skips
            // the request.
            if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsNativeAll.size() <= 0 || !ConstantRemote.native_compass || !CheckAds.getInstance().isShowAds(this)) {
                binding.nativeCompass.setVisibility(View.GONE);
                return;
            }

            Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeAll, new AdCallback() {
                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    binding.nativeCompass.setVisibility(View.GONE);
                }

                @Override
                public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    NativeAdView adView =
                            (NativeAdView) LayoutInflater.from(CompassActivity.this).inflate(R.layout.layout_native_show_small_right, null);
                    binding.nativeCompass.removeAllViews();
                    binding.nativeCompass.addView(adView);
                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    CheckAds.getInstance().checkAds(adView, "OT");
                }
            });
        } catch (Exception e) {
            // Any exception while requesting the ad hides the slot instead of ending the screen.
            e.printStackTrace();
            binding.nativeCompass.setVisibility(View.GONE);
        }
    }

    /**
     * Set from the latest raw events and only checked for null, so the heading is computed once at
     * least one sample of each sensor has arrived; the rotation matrix itself uses the filtered
     * arrays.
     */
    float[] gravityValues;
    float[] geomagneticValues;
    /**
     * Smoothed heading in degrees, kept between -180 and 180 by smoothAzimuth.
     */
    private float currentRotation = 0;
    Float azimuthValue = 0f;
    /**
     * Moves the current value 5% of the way to the target on each call: current 0 and target 100
     * give 5.
     */
    public float smoothAzimuth(float targetAzimuth, float currentAzimuth) {

        float difference = targetAzimuth - currentAzimuth;

        // A gap over 180° means the target is across the ±180 seam, so the value moves the short
        // way through 180. Current 170 and target -170 give 171, not 152.
        if (Math.abs(difference) > 180) {
            // A positive target with a negative current value: current -170 and target 170
            // subtract (10 + 10) * 0.05 = 1, giving -171 and moving down across the seam.
            if (targetAzimuth > 0) {
                currentAzimuth -= (currentAzimuth + 180 + (180 - targetAzimuth)) * 0.05f;
            } else {
                currentAzimuth += (targetAzimuth + 180 + (180 - currentAzimuth)) * 0.05f;
            }
        } else {
            currentAzimuth += difference * 0.05f;
        }
        // Kept within -180 to 180, the range the seam rule assumes: after a turn past south the
        // value would otherwise stay above 180 and later cross north the long way round.
        if (currentAzimuth > 180) currentAzimuth -= 360;
        if (currentAzimuth < -180) currentAzimuth += 360;
        return currentAzimuth;
    }
    boolean shouldAnimate = true;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onBack() {
        // Returns RESULT_OK to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops all sensor callbacks for this listener while the screen is paused; onResume
        // registers them again.
        mSensorManager.unregisterListener(this);
        Log.d(TAG, "Sensors unregistered.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticFieldSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor ambientTemperatureSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        // Only the accelerometer and the magnetometer decide whether the compass can run; both use
        // the faster game rate.
        if (accelerometerSensor != null && magneticFieldSensor != null) {
            mSensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(this, magneticFieldSensor, SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(this, ambientTemperatureSensor, SensorManager.SENSOR_DELAY_NORMAL);
            Log.d(TAG, "Sensors registered successfully.");
        } else {
            Log.d(TAG, "Required sensors not available.");
            // Dismissed first so that exactly one instance is shown after each resume.
            if (dialogNoCompass.isShowing()) dialogNoCompass.dismiss();
            dialogNoCompass.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Exponential smoothing weight: each sample contributes 3% and the old value 97%, so a
        // steady 9.81 reading from a zero start gives 0.29 after one sample.
        float lerpFactor = 0.970f;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                mGravity[0] = (1.0f - lerpFactor) * event.values[0] + lerpFactor * mGravity[0];
                mGravity[1] = (1.0f - lerpFactor) * event.values[1] + lerpFactor * mGravity[1];
                mGravity[2] = (1.0f - lerpFactor) * event.values[2] + lerpFactor * mGravity[2];

                break;

            case Sensor.TYPE_MAGNETIC_FIELD:
                mGeomagnetic[0] = (1.0f - lerpFactor) * event.values[0] + lerpFactor * mGeomagnetic[0];
                mGeomagnetic[1] = (1.0f - lerpFactor) * event.values[1] + lerpFactor * mGeomagnetic[1];
                mGeomagnetic[2] = (1.0f - lerpFactor) * event.values[2] + lerpFactor * mGeomagnetic[2];
                break;
            case Sensor.TYPE_AMBIENT_TEMPERATURE:
                break;

            default:
                showCompass(event.values[0]);
        }


        // The strength check uses this raw sample, not the filtered vector.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            Log.d(TAG, "Magnetic field data updated.");
            handleMagneticField(event.values);
        }
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravityValues = event.values;
        }

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = event.values;
        }

        if (gravityValues != null && geomagneticValues != null) {
            float[] R = new float[9];
            float[] I = new float[9];
            // Returns false when no valid matrix can be built from the two vectors; the display
            // then keeps its previous heading.
            boolean success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic);

            if (success) {
                float[] orientation = new float[3];

                SensorManager.getOrientation(R, orientation);
                azimuthValue = orientation[0];
                // Converts radians to degrees; getOrientation gives the azimuth between -π and π,
                // so this lies between -180 and 180.
                float azimuthInDegrees = azimuthValue * 360 / (2 * 3.14159f);

                currentRotation = smoothAzimuth(azimuthInDegrees, currentRotation);

                // Adding 360 before the modulo maps negative headings into 0 to 359: -90 gives
                // 270, and -0.4 rounds to 360 and wraps to 0.
                int finalAzimuth = Math.round(currentRotation + 360) % 360;
                showCompass(finalAzimuth);
                // The dial turns by the negative heading so its north mark stays toward magnetic
                // north as the device rotates, pivoting on its own centre.
                RotateAnimation ra = new RotateAnimation(
                        previousRotation,
                        -currentRotation,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                // Keeps the dial at the end angle after the animation finishes instead of letting
                // it snap back.
                ra.setFillAfter(true);

                if (shouldAnimate) {
                    binding.ivCompass.startAnimation(ra);
                } else {
                    binding.ivCompass.clearAnimation();
                }
                // Saved so the next animation starts where this one ends.
                previousRotation = -currentRotation;
            }
        }
    }


    /**
     * Both theme methods swap the same five backgrounds and images between their dark and light
     * variants.
     */
    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
        binding.ivCompass.setImageResource(R.drawable.img_compass_value_dark);
        binding.ivShadow.setImageResource(R.drawable.img_compass_shadow_dark);

        binding.llHeight.setBackgroundResource(R.drawable.bg_box_compass_dark);
        binding.llNC.setBackgroundResource(R.drawable.bg_box_compass_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
        binding.ivCompass.setImageResource(R.drawable.img_compass_value_light);
        binding.ivShadow.setImageResource(R.drawable.img_compass_shadow_light);
        binding.llHeight.setBackgroundResource(R.drawable.bg_box_compass_light);
        binding.llNC.setBackgroundResource(R.drawable.bg_box_compass_light);
    }

    @Override
    public ActivityCompassBinding getBinding() {
        return ActivityCompassBinding.inflate(getLayoutInflater());
    }

}
