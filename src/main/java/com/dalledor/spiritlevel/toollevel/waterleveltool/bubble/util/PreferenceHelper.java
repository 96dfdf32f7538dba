/*
 * Reads the level's settings (display type, orientation lock and bubble viscosity) from the
 * default shared preferences, resolving each key and default through string resources. initPrefs
 * must run first, because every getter uses the static prefs and resources it stores and fails
 * with a NullPointerException before then. Viscosity is compared two ways: against string
 * resources for the boolean checks, and against literal names for the label and coefficient.
 * putViscosity writes those same literal names through SharePrefUtils.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.annotation.StringRes;
import androidx.preference.PreferenceManager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;

public class PreferenceHelper {
    private static SharedPreferences sharedPrefs = null;
    private static Resources mRes = null;


    @SuppressLint("RestrictedApi")
    public static void initPrefs(Context context) {
        new PreferenceManager(context);
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Keeping the resources lets later getters turn resource ids into key strings without
        // needing a Context.
        mRes = context.getResources();
    }

    private static String getPrefKey(@StringRes int k) {
        return mRes.getString(k);
    }

    /**
     * The default is also a resource id, resolved to its text, so an unset key yields that
     * resource's string rather than null.
     */
    private static String getHelperString(@StringRes int key, int defValue) {
        return sharedPrefs.getString(PreferenceHelper.getPrefKey(key), PreferenceHelper.getPrefKey(defValue));
    }

    private static boolean getHelperBoolean(@StringRes int key, boolean defValue) {
        return sharedPrefs.getBoolean(PreferenceHelper.getPrefKey(key), defValue);
    }

    private static boolean getEquals(String lhs, @StringRes int rhs) {
        return lhs.equals(getPrefKey(rhs));
    }

    public static String getDisplayType() {
        return getHelperString(R.string.prefKey_displayType, R.string.prefKey_displayType_angle);
    }

    public static boolean isDisplayTypeInclination() {
        return getEquals(getDisplayType(), R.string.prefKey_displayType_inclination);
    }

    /**
     * Upper bound for the shown value: 999.9 when the display type is inclination, and 99.9 for
     * any other type, including the angle default.
     */
    public static float getDisplayTypeMax() {
        return PreferenceHelper.isDisplayTypeInclination() ? 999.9f : 99.9f;
    }

    public static boolean getOrientationLocked() {
        return getHelperBoolean(R.string.prefKey_lockOrientation, false);
    }

    private static String getViscosity() {
        return getHelperString(R.string.prefKey_viscosity, R.string.prefKey_viscosity_medium);
    }

    /**
     * Maps the stored name to a localized label; an unrecognised name falls back to the medium
     * label, just as medium does.
     */
    public static String getViscosityValue(Context context) {
        String viscosityValue = getViscosity();

        switch (viscosityValue) {
            case "pref_viscosity_low":
                return context.getString(R.string.low_fast_movement);
            case "pref_viscosity_medium":
                return context.getString(R.string.medium_standark_movement);
            case "pref_viscosity_high":
                return context.getString(R.string.high_slow_movement);
            default:
                return context.getString(R.string.medium_standark_movement);
        }

    }

    public static boolean isViscosityHigh() {
        return getEquals(getViscosity(), R.string.prefKey_viscosity_high);
    }

    public static boolean isViscosityLow() {
        return getEquals(getViscosity(), R.string.prefKey_viscosity_low);
    }

    /**
     * High, medium and low give 0.8, 0.6 and 0.4, less 0.2, so 0.6, 0.4 and 0.2; any other stored
     * name leaves vc at 0 and returns -0.2.
     */
    public static double getViscosityCoefficient() {
        double vc = 0;
        switch (getViscosity()) {
            case "pref_viscosity_high":
                vc = 0.8;
                break;
            case "pref_viscosity_medium":
                vc = 0.6;
                break;
            case "pref_viscosity_low":
                vc = 0.4;
                break;
        }
        return vc - 0.2;
    }


    /**
     * Accepts 1 for low, 2 for medium and 3 for high; any other value writes nothing and leaves
     * the stored setting unchanged.
     */
    public static void putViscosity(int value, Context context) {
        if (value == 1) {
            SharePrefUtils.putString(context.getString(R.string.prefKey_viscosity), "pref_viscosity_low");

        } else if (value == 2) {
            SharePrefUtils.putString(context.getString(R.string.prefKey_viscosity), "pref_viscosity_medium");

        } else if (value == 3) {
            SharePrefUtils.putString(context.getString(R.string.prefKey_viscosity), "pref_viscosity_high");

        }
    }

}
