// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads.wrapper;

/**
 * Handle of an interstitial requested through CommonAd.getInterstitialAds. In the stand-in it never
 * holds an ad, so showing it always fails and the flow goes on.
 */
public class ApInterstitialAd {
}
