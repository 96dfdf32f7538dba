/*
 * Typed getters and setters for the app's settings, each under its own preference key through
 * SharePrefUtils, so all of them need SharePrefUtils.init to have run. The acceptable-band setting
 * is stored as an index into a fixed value table and turned back into Acceptable objects on
 * demand. fromColor and spToPx are plain conversions.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.dalledor.spiritlevel.toollevel.waterleveltool.model.Acceptable;

import java.util.ArrayList;

/**
 * App settings kept through SharePrefUtils, and small conversions.
 */
public final class Utils {
    private static final String KEY_THEME = "current_theme";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_FIRST_OPEN_APP = "first_open_app";
    private static final String KEY_LANGUAGE_SELECTED = "language_selected";
    private static final String KEY_SCREEN_ALWAYS_ON = "screen_always_on";
    private static final String KEY_ACCEPTABLE_INDEX = "acceptable_index";

    /**
     * Acceptable bands in degrees, in list order; the entry at index 0 (0.1) is the default, as
     * BubbleActivity falls back to 0.1 when nothing is stored under "ACCEPT".
     */
    private static final float[] ACCEPTABLE_VALUES = {0.1f, 0.2f, 0.5f, 1.0f, 2.0f};

    private Utils() {
    }

    /**
     * 1 = light (the default), -1 = dark. Any other stored value reads as light.
     */
    public static int getCurrentTheme() {
        // A stored 0 or 2 reads as 1 here, so callers only ever see 1 or -1.
        return SharePrefUtils.getInt(KEY_THEME, 1) == -1 ? -1 : 1;
    }

    public static void setCurrentTheme(int theme) {
        // Normalised on the way in too: setCurrentTheme(0) stores 1.
        SharePrefUtils.putInt(KEY_THEME, theme == -1 ? -1 : 1);
    }

    /**
     * Parses "RRGGBB" or "AARRGGBB", with or without a leading '#'.
     */
    public static int fromColor(String hex) {
        // The '#' is added when missing, so "FF0000" becomes "#FF0000"; Color.parseColor throws
        // IllegalArgumentException for any other form.
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    public static float spToPx(Context context, int sp) {
        // Scales by the display's scaled density, so the result follows the user's font size; at
        // density 2 and font scale 1, 16 sp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * A fresh list on every call: each entry's index is its position, and the stored one is
     * marked selected.
     */
    public static ArrayList<Acceptable> getAcceptableArr() {
        int selected = getIndexAcceptable();
        ArrayList<Acceptable> list = new ArrayList<>();
        for (int i = 0; i < ACCEPTABLE_VALUES.length; i++) {
            // The title is the float as Java prints it plus a degree sign: 0.1f gives "0.1°", 1.0f
            // gives "1.0°".
            list.add(new Acceptable(i, ACCEPTABLE_VALUES[i] + "°", i == selected, ACCEPTABLE_VALUES[i]));
        }
        return list;
    }

    public static int getIndexAcceptable() {
        return SharePrefUtils.getInt(KEY_ACCEPTABLE_INDEX, 0);
    }

    public static void putAcceptable(int index) {
        // The index is stored unchecked; getAcceptableValue needs it between 0 and 4, the table's
        // range.
        SharePrefUtils.putInt(KEY_ACCEPTABLE_INDEX, index);
    }

    public static Acceptable getAcceptableValue() {
        // Builds the whole list to return one entry; an out-of-range index makes get throw
        // IndexOutOfBoundsException.
        return getAcceptableArr().get(getIndexAcceptable());
    }

    /**
     * The stored app language, "en" until one is saved.
     */
    public static String getLanguageCode() {
        return SharePrefUtils.getString(KEY_LANGUAGE_CODE, "en");
    }

    public static void setLanguageCode(String code) {
        SharePrefUtils.putString(KEY_LANGUAGE_CODE, code);
    }

    public static void setFirstOpenApp(boolean firstOpen) {
        SharePrefUtils.putBoolean(KEY_FIRST_OPEN_APP, firstOpen);
    }

    public static void setLanguageSelected(boolean selected) {
        SharePrefUtils.putBoolean(KEY_LANGUAGE_SELECTED, selected);
    }

    public static boolean getScreenAllwaysOn() {
        return SharePrefUtils.getBoolean(KEY_SCREEN_ALWAYS_ON, false);
    }

    public static void setScreenAllwaysOn(boolean on) {
        SharePrefUtils.putBoolean(KEY_SCREEN_ALWAYS_ON, on);
    }
}
