// Stand-in for the private com.ads.sapp ad library, which no registry serves: no ad is ever available.
package com.ads.sapp.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings the application hands to CommonAd.init. The stand-in keeps them; with no ad network
 * behind it nothing else reads them.
 */
public class CommonAdConfig {
    private int mediationProvider;
    private Boolean variant = Boolean.FALSE;
    private String idAdResume = "";
    private List<String> listDeviceTest = new ArrayList<>();
    private int mediationFloor;

    public void setMediationProvider(int mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public void setVariant(Boolean variant) {
        this.variant = variant;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }

    public void setMediationFloor(int mediationFloor) {
        this.mediationFloor = mediationFloor;
    }
}
