// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.util;

import android.app.Activity;
import android.content.Context;

/**
 * Ad consent. The stand-in has no consent form to show, so consent is never gathered and ads may
 * never be requested.
 */
public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;

    /** Told once the consent step is over. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(boolean consentGathered);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager();
        }
        return instance;
    }

    /** No consent form is shown, so the age tag has no effect. */
    public void setSetTagForUnderAge(boolean tagForUnderAge) {
    }

    /**
     * The step is over at once, without consent.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(false);
    }

    public boolean canRequestAds() {
        return false;
    }

    /**
     * Whether the user gave consent to ads; never, in the stand-in.
     */
    public static boolean getConsentResult(Context context) {
        return false;
    }
}
