// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.funtion;

/**
 * Callback of the splash banner load. It does nothing here; callers override it to go on.
 */
public class BannerCallback {
    /** Called once the banner load is over, whether or not a banner was placed. */
    public void onCheckComplete() {
    }
}
