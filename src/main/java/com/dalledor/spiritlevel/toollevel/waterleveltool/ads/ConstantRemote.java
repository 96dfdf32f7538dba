/*
 * Holds app-wide ad and screen flags with built-in defaults, and wraps Firebase Remote Config.
 * initRemoteConfig resets the config, then after a two-second delay applies fetch settings and the
 * XML defaults and starts fetchAndActivate, reporting the result to the caller's listener. The
 * getter methods read the active config on every call and never write the static fields, which
 * change only when other code assigns them.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ads;

import android.os.Handler;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstantRemote {
    public static boolean open_splash = true;
    public static boolean resume = true;
    public static boolean inter_splash = true;
    public static boolean inter_intro = false;
    public static boolean inter_permission = true;
    public static boolean native_intro = true;
    public static boolean native_language = true;
    public static boolean native_permission = true;
    public static boolean inter_compass = true;
    public static boolean show_ump = true;
    public static boolean show_intro = false;
    /**
     * List defaults come from splitting a comma string: "1,2,3" gives ["1","2","3"]; wrapping in
     * new ArrayList makes the list resizable, which Arrays.asList alone is not.
     */
    public static ArrayList<String> show_language = new ArrayList<>(Arrays.asList("1,2,3".split((","))));
    public static ArrayList<String> show_permission = new ArrayList<>(Arrays.asList("1,2,3".split((","))));
    public static ArrayList<String> show_theme = new ArrayList<>(Arrays.asList("1,2,3".split((","))));
    public static boolean native_home = false;
    public static boolean native_home_2 = true;
    public static boolean native_compass = true;
    public static boolean native_bubble = true;
    public static boolean native_sound = true;
    public static boolean native_lux = true;
    public static boolean native_inclnometer = true;
    public static boolean native_select_theme = true;
    /**
     * Split the same way, so "30,70" gives ["30","70"] as strings that readers must parse into
     * numbers.
     */
    public static ArrayList<String> rate_aoa_inter_splash = new ArrayList<>(Arrays.asList("30,70".split((","))));
    public static boolean banner = true;
    public static boolean banner_collapsible = true;
    public static boolean banner_splash = true;
    public static boolean banner_collapsible_compass = true;
    public static boolean banner_collapsible_lux = true;
    public static boolean banner_collapsible_sound = true;
    public static boolean banner_collapsible_inclnometer = true;
    public static boolean banner_collapsible_infor = true;
    public static boolean banner_collapsible_home = true;
    public static boolean inter_bubble = true;
    public static boolean inter_lux_meter = true;
    public static boolean inter_ruler_meter = true;
    public static boolean inter_protractor = true;
    public static boolean inter_inclnometer = true;
    public static boolean inter_sound_meter = true;

    /**
     * Reads the activated config each call; before any activation the value comes from the set
     * defaults or Remote Config's own defaults.
     */
    public static boolean getRemoteConfigBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static long getRemoteConfigLong(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }

    /**
     * Splits on underscores instead of commas: a value "a_b" yields ["a","b"].
     */
    public static ArrayList<String> getRemoteConfigOpenSplash(String key) {
        return new ArrayList<>(Arrays.asList(FirebaseRemoteConfig.getInstance().getString(key).split("_")));
    }

    /**
     * Comma form of the method above, matching the shape of the show_language defaults.
     */
    public static ArrayList<String> getRemoteConfigString(String key) {
        return new ArrayList<>(Arrays.asList(FirebaseRemoteConfig.getInstance().getString(key).split(",")));
    }

    public static void initRemoteConfig(OnCompleteListener<Boolean> onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // reset drops fetched, activated and default values and the settings, which is why
        // settings and defaults are applied again inside the delayed block.
        mFirebaseRemoteConfig.reset();
        // A 3600-second minimum fetch interval means a fetch within an hour of the last one may be
        // served from cache.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        // A Handler built without a Looper binds to the calling thread's Looper, so
        // initRemoteConfig must be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // The listener gets true when newly fetched values were activated and false when
            // nothing new was; it runs about two seconds after the call plus fetch time.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener);
        }, 2000);
    }

}
