/*
 * Reports whether the device has a connected Wi-Fi or mobile network by scanning every network
 * ConnectivityManager lists and matching type names case-insensitively. The UMP variant returns
 * true only when such a network exists and GoogleMobileAdsConsentManager.getConsentResult also
 * returns true.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ads.sapp.util.GoogleMobileAdsConsentManager;

public class IsNetWork {
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager conMngr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMngr.getAllNetworkInfo();
        // Matching is by type name only, so other connected networks do not count; a device whose
        // only connected entry is ETHERNET gets false.
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;


        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    public static boolean haveNetworkConnectionUMP(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager conMngr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = conMngr.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;


        }
        // With no connection the && short-circuits, so getConsentResult is called only when a
        // Wi-Fi or mobile network is connected.
        return (haveConnectedWifi || haveConnectedMobile) && GoogleMobileAdsConsentManager.getConsentResult(context);
    }
}
