/*
 * Keeps global, mutable lists of ad unit ids, one list per ad slot and format (open, interstitial,
 * native, banner), plus one shared interstitial object. All members are static; the lists start
 * empty and mInterAll starts null, so code reading them sees values only after other code has
 * filled them. An empty list means no ids are known for that slot.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ads;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;

import java.util.ArrayList;

public class ConstantIdAds {

    /**
     * Public and reassignable, so callers may replace a list or add to it; either change is seen
     * by every reader of the field.
     */
    public static ArrayList<String> listIDAdsOpenSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterSplash = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterIntro = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterPermission = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeIntro = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeLanguage = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativePermission = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeSelectTheme = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterBubble = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterCompass = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterSoundMeter = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterLuxMeter = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterRulerMeter = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterProtractor = new ArrayList<>();
    public static ArrayList<String> listIDAdsInterInclnometer = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeHome = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeCompass = new ArrayList<>();
    public static ArrayList<String> listIDAdsBannerCollapsible = new ArrayList<>();
    public static ArrayList<String> listIDAdsBanner = new ArrayList<>();
    public static ArrayList<String> listIDAdsNativeAll = new ArrayList<>();
    public static ArrayList<String> banner_splash = new ArrayList<>();
    /**
     * Starts null until other code assigns it, so users must check for null before showing it.
     */
    public static ApInterstitialAd mInterAll;
    public static ArrayList<String> listDriveID = new ArrayList<>();
}
