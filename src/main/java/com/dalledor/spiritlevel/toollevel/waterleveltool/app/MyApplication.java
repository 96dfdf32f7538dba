/*
 * Acts as the process-wide Application. onCreate stores static handles to the application context
 * and an AppViewModel, starts the preference stores, remote config, the Facebook SDK, the ad
 * library and Adjust, and registers itself for activity lifecycle callbacks last. After that, the
 * callbacks keep Adjust's session in step with each activity's resume and pause. On a fresh start
 * they also make sure the splash screen is the first activity shown. initAds sets up the inherited
 * ad config and then hands it to CommonAd.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.application.AdsMultiDexApplication;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start.SplashActivity;
import com.facebook.FacebookSdk;

public class MyApplication extends AdsMultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once in onCreate, so getViewModel returns null if it is called before the Application is
     * created.
     */
    private static AppViewModel viewModel;
    private static Context appContext;
    /**
     * True until the first splash activity is created. It is never set back, so the splash
     * redirect happens only once per process.
     */
    private boolean isStartApp = true;

    public static Context getAppContext() {
        return appContext;
    }


    public static AppViewModel getViewModel() {
        return viewModel;
    }

    private void setUpAdjust() {
        // The Adjust environment is "production", and VERBOSE logging is turned on.
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production");
        config.setLogLevel(LogLevel.VERBOSE);
        config.setDefaultTracker("YOUR_ADJUST_APP_TOKEN");
        config.setSendInBackground(true);
        Adjust.onCreate(config);
        Adjust.setEnabled(true);

    }


    public void initAds() {
        // a and b are the ad config and test device list inherited from AdsMultiDexApplication
        a.setMediationProvider(0);
        a.setVariant(Boolean.TRUE);
        a.setIdAdResume(getString(R.string.resume));
        a.setListDeviceTest(b);
        a.setMediationFloor(1);
        // CommonAd receives the config only after every setter above has run, so any new setting
        // must go before this call.
        CommonAd.getInstance().init(MyApplication.this, a, Boolean.FALSE);

        Admob.getInstance().setOpenActivityAfterShowInterAds(true);
        Admob.getInstance().setDisableAdResumeWhenClickAds(true);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // On a fresh start, route any activity other than the splash screen through the splash screen
        if (isStartApp && !activity.getClass().getName().equals(SplashActivity.class.getName())) {
            // finishAffinity closes the activity that was requested and the task's other
            // activities, so back navigation cannot return to them.
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finishAffinity();
        } else {
            // An example: on launch, an activity other than splash with the flag still true starts
            // SplashActivity and closes itself. When SplashActivity is created it lands here and
            // clears the flag, and later activities then open as usual.
            isStartApp = false;
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Called for every activity, so Adjust's session pauses whenever the foreground activity
        // changes or the app goes to the background.
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        // The base class runs its setup first, before the fields and SDKs below are started.
        super.onCreate();
        // Set before the two preference stores below are started with it.
        appContext = getApplicationContext();
        viewModel = new AppViewModel(MyApplication.this);
        SharePrefUtils.init(appContext);
        PreferenceHelper.initPrefs(this);

        // Remote config loads asynchronously. show_ump is updated only when the fetch succeeds;
        // after a failure it keeps whatever value it already had.
        ConstantRemote.initRemoteConfig(task -> {
            if (task.isSuccessful()) {
                ConstantRemote.show_ump = ConstantRemote.getRemoteConfigBoolean("show_ump");
            }
        });
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Keeps the app-open ad from showing on resume while SplashActivity is in front.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);

        Admob.getInstance().setNumToShowAds(0);
        setUpAdjust();
        // Registered last, so no lifecycle callback runs before the setup above has finished.
        registerActivityLifecycleCallbacks(this);
    }
}
