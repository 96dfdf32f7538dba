// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.admob;

import android.app.Activity;
import android.util.Log;

import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Banner and native ad loads. No ad network is behind the stand-in: every load fails at once and
 * reports it through the callback it was given, if any.
 */
public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    /** No ad ever shows, so the show settings have no effect. */
    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
    }

    public void setNumToShowAds(int numToShowAds) {
    }

    /**
     * No banner can load, so the check is over at once.
     */
    public void loadBannerSplash(Activity activity, ArrayList<String> adIds, ArrayList<String> testDeviceIds,
                                 BannerCallback callback, int timeoutMs) {
        callback.onCheckComplete();
    }

    public void loadNativeAd(Activity activity, ArrayList<String> adIds, AdCallback callback) {
        callback.onAdFailedToLoad(null);
    }

    /**
     * Only reachable with a loaded ad, which the stand-in never has.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    /**
     * There is no callback to report to: the banner slot stays as the caller left it.
     */
    public void loadCollapsibleBannerFloor(Activity activity, ArrayList<String> adIds, String gravity) {
        Log.i(TAG, "No collapsible banner available for " + activity.getClass().getSimpleName());
    }

    /**
     * There is no callback to report to: the banner slot stays as the caller left it.
     */
    public void loadBannerFloor(Activity activity, ArrayList<String> adIds) {
        Log.i(TAG, "No banner available for " + activity.getClass().getSimpleName());
    }
}
