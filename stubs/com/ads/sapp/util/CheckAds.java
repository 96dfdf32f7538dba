// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.util;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Decides whether ads may show on this device and marks the native ad views.
 */
public class CheckAds {
    private static CheckAds instance;

    public static synchronized CheckAds getInstance() {
        if (instance == null) {
            instance = new CheckAds();
        }
        return instance;
    }

    /** With no ads anywhere, the test devices make no difference. */
    public void init(Context context, ArrayList<String> testDeviceIds, Boolean checkTestDevice) {
    }

    /**
     * The stand-in has no ads to show anywhere.
     */
    public boolean isShowAds(Context context) {
        return false;
    }

    /**
     * Tags the native ad view with the screen group it was placed on ("IN", "PE", "OT").
     */
    public static void checkAds(NativeAdView adView, String screenTag) {
        adView.setTag(screenTag);
    }
}
