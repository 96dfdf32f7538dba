// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads;

import com.ads.sapp.ads.wrapper.ApAdError;

/**
 * Callback of the interstitial flows in CommonAd. Every method does nothing here; callers override
 * the ones their screen moves on from.
 */
public class CommonAdCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    /** Called when the flow is over and the screen should go on. */
    public void onNextAction() {
    }
}
