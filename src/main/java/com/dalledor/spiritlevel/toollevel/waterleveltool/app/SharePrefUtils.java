/*
 * Static access to the app's default preferences. init stores the preferences once so the typed
 * put and get pairs can run without a Context, while the launch-count and rated methods fetch the
 * preferences from their Context each time and so work even before init. Every write uses apply,
 * so the new value is readable in memory at once and reaches disk later.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Static wrapper over the default SharedPreferences, the same file PreferenceHelper reads, so a
 * value put here is read back there. init must run once (MyApplication.onCreate) before the
 * methods that take no Context.
 */
public class SharePrefUtils {
    private static final String KEY_COUNT_OPEN_APP = "count_open_app";
    private static final String KEY_RATED = "is_rated";

    /**
     * Address the feedback mail of the rating dialog goes to.
     */
    public static String email = "feedback@example.com";
    /**
     * App name used in the feedback mail's subject and body; set from R.string.app_name by init.
     */
    public static String subject = "";

    /**
     * Set only by init; until then every Context-free method fails on null.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The name is read in the locale current when init runs, so a later language change does
        // not alter it.
        subject = context.getString(R.string.app_name);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Adds one launch. The count starts at 0, so it is 1 after the first launch.
     */
    public static void increaseCountOpenApp(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads the current count, defaulting to 0, and stores it plus one: after three earlier
        // launches it stores 4.
        pref.edit().putInt(KEY_COUNT_OPEN_APP, pref.getInt(KEY_COUNT_OPEN_APP, 0) + 1).apply();
    }

    public static int getCountOpenApp(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_COUNT_OPEN_APP, 0);
    }

    public static boolean isRated(Context context) {
        // Stays false until forceRated stores true.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_RATED, false);
    }

    /**
     * Marks the app as rated for good; nothing clears it.
     */
    public static void forceRated(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_RATED, true).apply();
    }
}
