// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads.wrapper;

/**
 * Error type of the interstitial callbacks. The stand-in never talks to an ad network, so it has
 * no error details to carry and reports failures with a null error.
 */
public class ApAdError {
}
