// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads;

import java.util.List;

/**
 * Settings the application hands to CommonAd.init. With no ad network behind the stand-in, they
 * have no effect.
 */
public class CommonAdConfig {
    public void setMediationProvider(int mediationProvider) {
    }

    public void setVariant(Boolean variant) {
    }

    public void setIdAdResume(String idAdResume) {
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
    }

    public void setMediationFloor(int mediationFloor) {
    }
}
