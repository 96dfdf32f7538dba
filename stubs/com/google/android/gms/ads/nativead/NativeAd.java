// Stand-in for the Google Mobile Ads type of the same name: only the com.ads.sapp stand-in produces and consumes it, and no ad is ever available.
package com.google.android.gms.ads.nativead;

/**
 * A loaded native ad. The ad stand-in never loads one.
 */
public abstract class NativeAd {
}
