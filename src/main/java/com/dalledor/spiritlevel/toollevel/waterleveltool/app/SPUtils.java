/*
 * Every accessor opens the file by name on each call instead of caching a SharedPreferences. Each
 * getter's third parameter is the default returned when the key is missing. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a write sees the new value.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin SharedPreferences wrappers. All setters and getters use the PREFERENCE file in private
 * mode, while getPref opens the separate DalleDor file, so values stored through one are not
 * seen by the other.
 */
public class SPUtils {
    public static final String STORAGE = "STORAGE";
    public static final String CONSENT_CHECK = "CONSENT_CHECK";
    public static final String THEME = "THEME";
    public static final String PREFERENCE = "PREFERENCE";
    public static final String SHARED_PREFS_NAME = "DalleDor";
    /**
     * Callers read and write this file themselves; none of the typed helpers below go through it.
     */
    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // Mode private limits the file to this app's own user ID.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key, String value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(key, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public static boolean getBoolean(Context context, String key, boolean value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(key, value);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Writing and reading a key must use the same width: a value stored with setInt and read with
     * getLong throws ClassCastException.
     */
    public static void setLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(key, value);
    }

    public static long getLong(Context context, String key, long value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getLong(key, value);
    }

    /**
     * Floats are stored as float, so a double given by the caller loses precision before it is
     * saved.
     */
    public static void setFloat(Context context, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(Context context, String key, float value) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getFloat(key, value);
    }


}
