// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.funtion;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callback of native and app-open ad loads. Every method does nothing here; callers override the
 * ones they react to.
 */
public class AdCallback {
    /** Called when the flow is over and the screen should go on. */
    public void onNextAction() {
    }

    /** Called when a load fails; the stand-in has no error details and passes null. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }
}
