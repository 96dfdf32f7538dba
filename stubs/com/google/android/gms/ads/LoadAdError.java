// Stand-in for the Google Mobile Ads type of the same name: only the com.ads.sapp stand-in produces and consumes it, and no ad is ever available.
package com.google.android.gms.ads;

/**
 * Error type of a failed ad load. The ad stand-in never talks to an ad network, so it has no error
 * details to carry and reports failures with a null error.
 */
public class LoadAdError {
}
