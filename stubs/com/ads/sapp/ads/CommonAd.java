// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;

/**
 * Entry point for interstitials and the home banner. No ad network is behind the stand-in:
 * interstitials never hold an ad, and each flow goes on through the callback it was given.
 */
public class CommonAd {
    private static final String TAG = "CommonAd";
    private static CommonAd instance;

    public static synchronized CommonAd getInstance() {
        if (instance == null) {
            instance = new CommonAd();
        }
        return instance;
    }

    /** No ad network to set up. */
    public void init(Application application, CommonAdConfig config, Boolean enableDebugLog) {
    }

    /**
     * Reports the failed load, then lets the splash go on.
     */
    public void loadSplashInterstitialAdsCheck(Context context, ArrayList<String> adIds, long timeOutMs,
                                               long delayMs, CommonAdCallback callback) {
        callback.onAdFailedToLoad(null);
        callback.onNextAction();
    }

    /**
     * Returns a handle that never receives an ad.
     */
    public ApInterstitialAd getInterstitialAds(Context context, ArrayList<String> adIds) {
        return new ApInterstitialAd();
    }

    /**
     * The handle holds no ad, so showing fails and the flow goes on.
     */
    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, CommonAdCallback callback,
                                      boolean shouldReloadAds) {
        callback.onAdFailedToShow(null);
        callback.onNextAction();
    }

    /**
     * There is no callback to report to: the banner slot stays as the caller left it.
     */
    public void loadCollapsibleBannerFloor(Activity activity, ArrayList<String> adIds, String gravity) {
        Log.i(TAG, "No collapsible banner available for " + activity.getClass().getSimpleName());
    }
}
