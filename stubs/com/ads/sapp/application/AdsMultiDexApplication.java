// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.application;

import android.app.Application;

import com.ads.sapp.ads.CommonAdConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base application of the ad library. Subclasses fill in the ad configuration {@code a} and the
 * list of test device ids {@code b} before handing the configuration to CommonAd.init.
 */
public abstract class AdsMultiDexApplication extends Application {
    /** The ad configuration the application fills in. */
    protected CommonAdConfig a = new CommonAdConfig();
    /** Ids of devices that must only receive test ads. */
    protected List<String> b = new ArrayList<>();
}
