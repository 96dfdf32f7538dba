// Stand-in for the Google Mobile Ads type of the same name: only the com.ads.sapp stand-in produces and consumes it, and no ad is ever available.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the native-ad layouts, a plain FrameLayout around the ad's views.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
