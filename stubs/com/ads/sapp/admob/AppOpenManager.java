// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.admob;

import android.app.Activity;
import android.util.Log;

import com.ads.sapp.funtion.AdCallback;

import java.util.ArrayList;

/**
 * App-open ads: the splash ad and the ad on returning to the app. No ad is shown on returning, so
 * the resume switches have no effect, and the splash ad always fails to load, so the splash goes
 * on at once.
 */
public class AppOpenManager {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
    }

    public void disableAppResume() {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    /**
     * Reports the failed load, then lets the splash go on.
     */
    public void loadOpenAppAdSplashFloorCheck(Activity activity, ArrayList<String> adIds, boolean showWhenLoaded,
                                              AdCallback callback) {
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }

    /**
     * A splash ad is retried here when it loaded but could not be shown. The stand-in's load has
     * already moved the splash on, so no ad is waiting and the callback is not called again.
     */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delayMs) {
        Log.i(TAG, "No splash ad waiting to be shown on " + activity.getClass().getSimpleName());
    }

    /**
     * No full-screen ad was ever shown, so no content callback is held.
     */
    public void removeFullScreenContentCallback() {
        Log.i(TAG, "No full-screen ad callback to remove");
    }
}
