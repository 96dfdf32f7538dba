/*
 * Runs the app's launch screen: it settles ad consent, fetches ad unit IDs and remote flags, may
 * show one full-screen ad, and then opens the first real screen. bindView empties the shared
 * ConstantIdAds lists and starts two things: callUMP, which picks a path from the network state,
 * the show_ump flag and the stored CONSENT_CHECK value, and callRemoteConfig, which fills the
 * ConstantRemote flags asynchronously. When ads are allowed, callApi sorts the fetched IDs into
 * ConstantIdAds, loadBanner may show a splash banner, and isShowAppOpenOrInter chooses between an
 * app-open ad and an interstitial. The no-network and failure paths reach startNextActivity after
 * a fixed delay, and the ad paths reach it from the ad's callback; that method chooses the next
 * screen from the launch count and the remote values.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.admob.AppOpenManager;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApAdError;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.funtion.BannerCallback;
import com.ads.sapp.util.CheckAds;
import com.ads.sapp.util.GoogleMobileAdsConsentManager;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.AdsModel;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ApiService;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.MyApplication;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivitySplashBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity keeps little state of its own. Its results go into static fields of ConstantIdAds
 * and ConstantRemote, which other screens read later, so the values written here outlast this
 * activity.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Null until showAppOpenSplash assigns it. onResume passes whatever it holds at that moment to
     * the app-open manager.
     */
    AdCallback openSplashCallback;
    /**
     * Assigned in callConsent and read again inside the consent callback, which runs later.
     */
    GoogleMobileAdsConsentManager consentManager;

    /**
     * Fetches the splash ad configuration and sorts it into per-placement ID lists. Only a
     * non-empty response goes on to loadBanner and the ad step; every other outcome waits 3
     * seconds and then goes straight to startNextActivity.
     */
    private void callApi() {
        if (IsNetWork.haveNetworkConnectionUMP(this)) {
            try {
                // enqueue runs asynchronously. The surrounding catch therefore only sees
                // exceptions thrown while the call is built or queued, not exceptions thrown later
                // inside these callbacks.
                ApiService.apiService.callAdsSplash().enqueue(new Callback<List<AdsModel>>() {
                    @Override
                    public void onResponse(Call<List<AdsModel>> call, Response<List<AdsModel>> response) {
                        // The body is null when Retrofit receives a non-success HTTP status or has
                        // nothing to convert.
                        if (response.body() != null) {
                            if (!response.body().isEmpty()) {
                                // Each entry's name picks the list that its ads_id is appended to.
                                // The switch has no default case, so unknown names are dropped. A
                                // repeated name appends a second ID, so one placement can end up
                                // with several IDs in order.
                                for (AdsModel adsModel : response.body()) {
                                    switch (adsModel.getName()) {
                                        case "open_splash":
                                            ConstantIdAds.listIDAdsOpenSplash.add(adsModel.getAds_id());
                                            break;
                                        case "inter_splash":
                                            ConstantIdAds.listIDAdsInterSplash.add(adsModel.getAds_id());
                                            break;
                                        case "inter_intro":
                                            ConstantIdAds.listIDAdsInterIntro.add(adsModel.getAds_id());
                                            break;
                                        case "inter_permission":
                                            ConstantIdAds.listIDAdsInterPermission.add(adsModel.getAds_id());
                                            break;
                                        case "native_intro":
                                            ConstantIdAds.listIDAdsNativeIntro.add(adsModel.getAds_id());
                                            break;
                                        case "native_language":
                                            ConstantIdAds.listIDAdsNativeLanguage.add(adsModel.getAds_id());
                                            break;
                                        case "native_permission":
                                            ConstantIdAds.listIDAdsNativePermission.add(adsModel.getAds_id());
                                            break;
                                        case "native_select_theme":
                                            ConstantIdAds.listIDAdsNativeSelectTheme.add(adsModel.getAds_id());
                                            break;
                                        case "inter_bubble":
                                            ConstantIdAds.listIDAdsInterBubble.add(adsModel.getAds_id());
                                            break;
                                        case "inter_compass":
                                            ConstantIdAds.listIDAdsInterCompass.add(adsModel.getAds_id());
                                            break;
                                        case "inter_sound_meter":
                                            ConstantIdAds.listIDAdsInterSoundMeter.add(adsModel.getAds_id());
                                            break;
                                        case "inter_lux_meter":
                                            ConstantIdAds.listIDAdsInterLuxMeter.add(adsModel.getAds_id());
                                            break;
                                        case "inter_ruler_meter":
                                            ConstantIdAds.listIDAdsInterRulerMeter.add(adsModel.getAds_id());
                                            break;
                                        case "inter_protractor":
                                            ConstantIdAds.listIDAdsInterProtractor.add(adsModel.getAds_id());
                                            break;
                                        case "inter_inclnometer":
                                            ConstantIdAds.listIDAdsInterInclnometer.add(adsModel.getAds_id());
                                            break;
                                        case "native_home":
                                            ConstantIdAds.listIDAdsNativeHome.add(adsModel.getAds_id());
                                            break;
                                        // Entries named native_compass are stored in
                                        // listIDAdsNativeAll, which the log below prints as
                                        // native_all.
                                        case "native_compass":
                                            ConstantIdAds.listIDAdsNativeAll.add(adsModel.getAds_id());
                                            break;
                                        case "banner_collapsible":
                                            ConstantIdAds.listIDAdsBannerCollapsible.add(adsModel.getAds_id());
                                            break;
                                        case "banner":
                                            ConstantIdAds.listIDAdsBanner.add(adsModel.getAds_id());
                                            break;
                                        // listDriveID is later handed to CheckAds.init and to
                                        // loadBannerSplash in loadBanner.
                                        case "drive_id_test":
                                            ConstantIdAds.listDriveID.add(adsModel.getAds_id());
                                            break;
                                        case "banner_splash":
                                            ConstantIdAds.banner_splash.add(adsModel.getAds_id());
                                            break;
                                    }
                                }
                                // The logging runs only after the whole list has been sorted, so
                                // it shows the final contents of each list.
                                Log.e("call_api", "open_splash: " + ConstantIdAds.listIDAdsOpenSplash);
                                Log.e("call_api", "inter_splash: " + ConstantIdAds.listIDAdsInterSplash);
                                Log.e("call_api", "inter_intro: " + ConstantIdAds.listIDAdsInterIntro);
                                Log.e("call_api", "inter_permission: " + ConstantIdAds.listIDAdsInterPermission);
                                Log.e("call_api", "native_intro: " + ConstantIdAds.listIDAdsNativeIntro);
                                Log.e("call_api", "native_permission: " + ConstantIdAds.listIDAdsNativePermission);
                                Log.e("call_api", "native_language: " + ConstantIdAds.listIDAdsNativeLanguage);
                                Log.e("call_api", "native_select_theme: " + ConstantIdAds.listIDAdsNativeSelectTheme);
                                Log.e("call_api", "native_home: " + ConstantIdAds.listIDAdsNativeHome);
                                Log.e("call_api", "banner_collapsible: " + ConstantIdAds.listIDAdsBannerCollapsible);
                                Log.e("call_api", "banner: " + ConstantIdAds.listIDAdsBanner);
                                Log.e("call_api", "inter_bubble: " + ConstantIdAds.listIDAdsInterBubble);
                                Log.e("call_api", "inter_compass: " + ConstantIdAds.listIDAdsInterCompass);
                                Log.e("call_api", "inter_sound_meter: " + ConstantIdAds.listIDAdsInterSoundMeter);
                                Log.e("call_api", "inter_lux_meter: " + ConstantIdAds.listIDAdsInterLuxMeter);
                                Log.e("call_api", "inter_ruler_meter: " + ConstantIdAds.listIDAdsInterRulerMeter);
                                Log.e("call_api", "inter_protractor: " + ConstantIdAds.listIDAdsInterProtractor);
                                Log.e("call_api", "inter_inclnometer: " + ConstantIdAds.listIDAdsInterInclnometer);
                                Log.e("call_api", "native_all: " + ConstantIdAds.listIDAdsNativeAll);
                                // Called only here, once the IDs are in place, because loadBanner
                                // and the show methods choose their path from whether these lists
                                // are empty.
                                loadBanner();
                            } else {
                                // An empty list means no placements at all, so the splash just
                                // waits 3 seconds instead of trying to load ads.
                                new Handler().postDelayed(() -> {
                                    startNextActivity();
                                }, 3000);
                            }

                        } else {
                            // An error status or an empty body gives no IDs either: the same 3 s.
                            new Handler().postDelayed(() -> {
                                startNextActivity();
                            }, 3000);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AdsModel>> call, Throwable t) {
                        // onFailure covers transport errors and failures while reading the
                        // response. Both are treated like an empty response.
                        new Handler().postDelayed(() -> {
                            startNextActivity();
                        }, 3000);
                    }
                });
            } catch (Exception e) {
                // Reached only if building or queuing the request throws, for example when
                // ApiService cannot create the call.
                new Handler().postDelayed(this::startNextActivity, 3000);
            }
        } else {
            // Without a connection the request is never sent and the splash moves on after 3
            // seconds.
            new Handler().postDelayed(this::startNextActivity, 3000);
        }
    }

    /**
     * Runs only on the first consent pass, when CONSENT_CHECK is 0. It shows the consent flow and
     * stores the outcome, so later launches can take the shortcut in callUMP.
     */
    private void callConsent() {
        consentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        consentManager.setSetTagForUnderAge(false);
        consentManager.gatherConsent(this, consentGathered -> {

            // Ads are initialised only when consent was gathered and the manager says ads may be
            // requested; otherwise initAds is skipped for this launch.
            if (consentGathered && consentManager.canRequestAds()) {
                EventTracking.logEvent(SplashActivity.this, " consent_click");
                MyApplication myApplication = (MyApplication) getApplication();
                myApplication.initAds();
            }
            // Stores 1 or 2 from the consent result. callUMP reads it on the next launch to skip
            // the form.
            if (GoogleMobileAdsConsentManager.getConsentResult(SplashActivity.this)) {
                SharePrefUtils.putInt("CONSENT_CHECK", 1);
            } else {
                SharePrefUtils.putInt("CONSENT_CHECK", 2);
            }
            // callApi needs both the stored consent result and canRequestAds. If either is false,
            // no IDs are fetched and no ad is attempted.
            if (GoogleMobileAdsConsentManager.getConsentResult(SplashActivity.this) && consentManager.canRequestAds()) {
                callApi();
            } else {

                // This path shows no ads, so the shorter 1.5 second wait is used before routing
                // on.
                new Handler().postDelayed(this::startNextActivity, 1500);
            }
        });
    }

    /**
     * Loads remote values asynchronously. Only a successful task overwrites the ConstantRemote
     * fields. On failure nothing is assigned, and later readers such as loadBanner, the show
     * methods and startNextActivity use whatever values the fields already held.
     */
    private void callRemoteConfig() {
        ConstantRemote.initRemoteConfig(task -> {
            if (task.isSuccessful()) {
                ConstantRemote.open_splash = ConstantRemote.getRemoteConfigBoolean("open_splash");
                ConstantRemote.inter_splash = ConstantRemote.getRemoteConfigBoolean("inter_splash");
                ConstantRemote.inter_intro = ConstantRemote.getRemoteConfigBoolean("inter_intro");
                ConstantRemote.inter_permission = ConstantRemote.getRemoteConfigBoolean("inter_permission");
                ConstantRemote.native_intro = ConstantRemote.getRemoteConfigBoolean("native_intro");
                ConstantRemote.native_language = ConstantRemote.getRemoteConfigBoolean("native_language");
                ConstantRemote.native_permission = ConstantRemote.getRemoteConfigBoolean("native_permission");
                ConstantRemote.native_select_theme = ConstantRemote.getRemoteConfigBoolean("native_select_theme");
                ConstantRemote.inter_bubble = ConstantRemote.getRemoteConfigBoolean("inter_bubble");
                ConstantRemote.inter_compass = ConstantRemote.getRemoteConfigBoolean("inter_compass");
                ConstantRemote.inter_sound_meter = ConstantRemote.getRemoteConfigBoolean("inter_sound_meter");
                ConstantRemote.inter_lux_meter = ConstantRemote.getRemoteConfigBoolean("inter_lux_meter");
                ConstantRemote.inter_ruler_meter = ConstantRemote.getRemoteConfigBoolean("inter_ruler_meter");
                ConstantRemote.inter_protractor = ConstantRemote.getRemoteConfigBoolean("inter_protractor");
                ConstantRemote.inter_inclnometer = ConstantRemote.getRemoteConfigBoolean("inter_inclnometer");
                ConstantRemote.native_home = ConstantRemote.getRemoteConfigBoolean("native_home");
                ConstantRemote.native_compass = ConstantRemote.getRemoteConfigBoolean("native_compass");
                ConstantRemote.banner_collapsible = ConstantRemote.getRemoteConfigBoolean("banner_collapsible");
                ConstantRemote.banner = ConstantRemote.getRemoteConfigBoolean("banner");
                ConstantRemote.resume = ConstantRemote.getRemoteConfigBoolean("resume");
                ConstantRemote.native_home_2 = ConstantRemote.getRemoteConfigBoolean("native_home_2");
                ConstantRemote.banner_collapsible_home = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_home");
                ConstantRemote.native_bubble = ConstantRemote.getRemoteConfigBoolean("native_bubble");
                ConstantRemote.banner_collapsible_compass = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_compass");
                ConstantRemote.native_sound = ConstantRemote.getRemoteConfigBoolean("native_sound");
                ConstantRemote.banner_collapsible_sound = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_sound");
                ConstantRemote.banner_collapsible_infor = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_infor");
                ConstantRemote.native_lux = ConstantRemote.getRemoteConfigBoolean("native_lux");
                ConstantRemote.banner_collapsible_lux = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_lux");
                ConstantRemote.native_inclnometer = ConstantRemote.getRemoteConfigBoolean("native_inclnometer");
                ConstantRemote.banner_collapsible_inclnometer = ConstantRemote.getRemoteConfigBoolean("banner_collapsible_inclnometer");
                ConstantRemote.show_intro = ConstantRemote.getRemoteConfigBoolean("show_intro");
                // These three are lists of launch counts. startNextActivity shows a screen when
                // the current open count is one of the list's entries.
                ConstantRemote.show_language = ConstantRemote.getRemoteConfigString("show_language");
                ConstantRemote.show_permission = ConstantRemote.getRemoteConfigString("show_permission");
                ConstantRemote.show_theme = ConstantRemote.getRemoteConfigString("show_theme");
                // isShowAppOpenOrInter reads the first element of this value as an integer
                // percentage.
                ConstantRemote.rate_aoa_inter_splash = ConstantRemote.getRemoteConfigOpenSplash("rate_aoa_inter_splash");

                // The banner_splash flag and the banner_splash ID list are separate. loadBanner
                // needs both the flag true and the list non-empty before it shows the banner.
                ConstantRemote.banner_splash = ConstantRemote.getRemoteConfigBoolean("banner_splash");



                Log.e("call_api", "open_splash: " + ConstantRemote.open_splash);
                Log.e("call_api", "inter_splash: " + ConstantRemote.inter_splash);
                Log.e("call_api", "inter_intro: " + ConstantRemote.inter_intro);
                Log.e("call_api", "inter_permission: " + ConstantRemote.inter_permission);
                Log.e("call_api", "native_intro: " + ConstantRemote.native_intro);
                Log.e("call_api", "native_language: " + ConstantRemote.native_language);
                Log.e("call_api", "native_permission: " + ConstantRemote.native_permission);
                Log.e("call_api", "native_select_theme: " + ConstantRemote.native_select_theme);
                Log.e("call_api", "inter_bubble: " + ConstantRemote.inter_bubble);
                Log.e("call_api", "inter_compass: " + ConstantRemote.inter_compass);
                Log.e("call_api", "inter_sound_meter: " + ConstantRemote.inter_sound_meter);
                Log.e("call_api", "inter_lux_meter: " + ConstantRemote.inter_lux_meter);
                Log.e("call_api", "inter_ruler_meter: " + ConstantRemote.inter_ruler_meter);
                Log.e("call_api", "inter_protractor: " + ConstantRemote.inter_protractor);
                Log.e("call_api", "inter_inclnometer: " + ConstantRemote.inter_inclnometer);
                Log.e("call_api", "native_home: " + ConstantRemote.native_home);
                Log.e("call_api", "native_compass: " + ConstantRemote.native_compass);
                Log.e("call_api", "banner_collapsible: " + ConstantRemote.banner_collapsible);
                Log.e("call_api", "banner: " + ConstantRemote.banner);
                Log.e("call_api", "resume: " + ConstantRemote.resume);
                Log.e("call_api", "native_home_2: " + ConstantRemote.native_home_2);
                Log.e("call_api", "banner_collapsible_home: " + ConstantRemote.banner_collapsible_home);
                Log.e("call_api", "native_bubble: " + ConstantRemote.native_bubble);
                Log.e("call_api", "banner_collapsible_compass: " + ConstantRemote.banner_collapsible_compass);
                Log.e("call_api", "native_sound: " + ConstantRemote.native_sound);
                Log.e("call_api", "banner_collapsible_sound: " + ConstantRemote.banner_collapsible_sound);
                Log.e("call_api", "banner_collapsible_infor: " + ConstantRemote.banner_collapsible_infor);
                Log.e("call_api", "native_lux: " + ConstantRemote.native_lux);
                Log.e("call_api", "banner_collapsible_lux: " + ConstantRemote.banner_collapsible_lux);
                Log.e("call_api", "native_inclnometer: " + ConstantRemote.native_inclnometer);
                Log.e("call_api", "banner_collapsible_inclnometer: " + ConstantRemote.banner_collapsible_inclnometer);
                Log.e("call_api", "show_intro: " + ConstantRemote.show_intro);
                Log.e("call_api", "show_language: " + ConstantRemote.show_language);
                Log.e("call_api", "show_permission: " + ConstantRemote.show_permission);
                Log.e("call_api", "show_theme: " + ConstantRemote.show_theme);
                Log.e("call_api", "rate_aoa_inter_splash: " + ConstantRemote.rate_aoa_inter_splash);
            }
        });
    }

    /**
     * Chooses the consent path before any ads run. Every branch except an unmatched switch value
     * ends in callApi or startNextActivity after a delay.
     */
    private void callUMP() {
        if (IsNetWork.haveNetworkConnection(this)) {
            // When show_ump is false, the stored consent value is not consulted at all.
            if (ConstantRemote.show_ump) {
                // 0 = not asked yet, 1 = consent given, 2 = consent refused
                switch (SharePrefUtils.getInt("CONSENT_CHECK", 0)) {
                    // Only 0, 1 and 2 have cases. The code shown writes only 1 and 2, and 0 is the
                    // default when the key is absent.
                    case 0:
                        callConsent();
                        break;

                    // Consent was given on an earlier launch, so no form is shown. Ads are
                    // initialised now, and IDs are fetched after 1.5 seconds.
                    case 1:
                        MyApplication myApplication = (MyApplication) getApplication();
                        myApplication.initAds();
                        new Handler().postDelayed(this::callApi, 1500);
                        break;

                    // Consent was refused earlier, so the ID fetch and all splash ads are skipped
                    // and the next screen opens after 3 seconds.
                    case 2:
                        new Handler().postDelayed(this::startNextActivity, 3000);
                        break;
                }
            } else {
                // With the consent step switched off, ads are initialised directly and IDs are
                // fetched after 1.5 seconds.
                MyApplication myApplication = (MyApplication) getApplication();
                myApplication.initAds();
                new Handler().postDelayed(this::callApi, 1500);
            }
        } else {
            // Offline launches skip consent and ads entirely and move on after 3 seconds.
            new Handler().postDelayed(this::startNextActivity, 3000);
        }
    }

    /**
     * Gives every placement a fresh empty list. callApi only appends, so lists left over from an
     * earlier splash in the same process would otherwise collect duplicate IDs. It must run before
     * callApi; bindView calls it before callUMP.
     */
    private void clearAllAds() {
        ConstantIdAds.listIDAdsOpenSplash = new ArrayList<>();
        ConstantIdAds.listIDAdsInterSplash = new ArrayList<>();
        ConstantIdAds.listIDAdsInterIntro = new ArrayList<>();
        ConstantIdAds.listIDAdsInterPermission = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeIntro = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeLanguage = new ArrayList<>();
        ConstantIdAds.listIDAdsNativePermission = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeSelectTheme = new ArrayList<>();
        ConstantIdAds.listIDAdsInterBubble = new ArrayList<>();
        ConstantIdAds.listIDAdsInterCompass = new ArrayList<>();
        ConstantIdAds.listIDAdsInterSoundMeter = new ArrayList<>();
        ConstantIdAds.listIDAdsInterLuxMeter = new ArrayList<>();
        ConstantIdAds.listIDAdsInterRulerMeter = new ArrayList<>();
        ConstantIdAds.listIDAdsInterProtractor = new ArrayList<>();
        ConstantIdAds.listIDAdsInterInclnometer = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeHome = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeCompass = new ArrayList<>();
        ConstantIdAds.listIDAdsBannerCollapsible = new ArrayList<>();
        ConstantIdAds.listIDAdsBanner = new ArrayList<>();
        ConstantIdAds.listIDAdsNativeAll = new ArrayList<>();
        ConstantIdAds.banner_splash = new ArrayList<>();
        ConstantIdAds.listDriveID = new ArrayList<>();
    }

    /**
     * Returns true for an app-open ad and false for an interstitial. nextInt(99) + 1 draws from 1
     * to 99, and the result is true when the draw is at most the rate. With a rate of 30, draws 1
     * through 30 give true, which is 30 of 99 outcomes. A rate of 0 always gives false, and 99 or
     * more always gives true.
     */
    private boolean isShowAppOpenOrInter() {
        try {
            int rate = Integer.parseInt(ConstantRemote.rate_aoa_inter_splash.get(0));
            return new Random().nextInt(99) + 1 <= rate;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Shows the splash banner when it can, then starts the full-screen ad choice. Without the
     * banner, the choice runs after a fixed 1.5 seconds. With it, the choice runs when the banner
     * callback reports that its check is complete.
     */
    private void loadBanner() {
        // Any one of three things hides the banner: no network, no banner_splash IDs, or the
        // banner_splash remote flag being off.
        if (!IsNetWork.haveNetworkConnection(this) || ConstantIdAds.banner_splash.isEmpty() || !ConstantRemote.banner_splash) {
            binding.rlBanner.setVisibility(View.GONE);
            // CheckAds is initialised with the drive IDs on this path. On the banner path, the IDs
            // are passed to loadBannerSplash instead.
            CheckAds.getInstance().init(this, ConstantIdAds.listDriveID, true);
            // Posting to the main looper keeps the ad calls on the UI thread, whichever thread
            // reached this point.
            new Handler(this.getMainLooper()).postDelayed(() -> {
                if (isShowAppOpenOrInter()) {
                    showAppOpenSplash();
                } else {
                    showAppInterSplash();
                }
            }, 1500);
        } else {
            // The banner container must be visible before loading, so the banner has a place to
            // appear.
            binding.rlBanner.setVisibility(View.VISIBLE);
            BannerCallback bannerCallback = new BannerCallback() {
                @Override
                public void onCheckComplete() {
                    super.onCheckComplete();
                    if (isShowAppOpenOrInter()) {
                        showAppOpenSplash();
                    } else {
                        showAppInterSplash();
                    }
                }
            };
            Admob.getInstance().loadBannerSplash(this, ConstantIdAds.banner_splash, ConstantIdAds.listDriveID, bannerCallback, 2000);
        }

    }

    /**
     * Goes to the next screen at once when there is no network, no interstitial ID or the
     * inter_splash flag is off. Otherwise it loads the interstitial; closing it, failing to load
     * it and failing to show it all lead to startNextActivity.
     */
    private void showAppInterSplash() {
        if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsInterSplash.size() == 0 || !ConstantRemote.inter_splash) {
            startNextActivity();
            return;
        }
        CommonAd.getInstance().loadSplashInterstitialAdsCheck(this, ConstantIdAds.listIDAdsInterSplash, 15000, 3500, new CommonAdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startNextActivity();
            }

            @Override
            public void onAdFailedToLoad(ApAdError adError) {
                super.onAdFailedToLoad(adError);
                startNextActivity();
            }

            @Override
            public void onAdFailedToShow(ApAdError adError) {
                super.onAdFailedToShow(adError);
                startNextActivity();
            }
        });
    }

    /**
     * Mirrors showAppInterSplash for the app-open ad, using the open_splash IDs and flag. Here the
     * single onNextAction callback is the only route onward.
     */
    private void showAppOpenSplash() {
        if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsOpenSplash.size() == 0 || !ConstantRemote.open_splash) {
            startNextActivity();
            return;
        }

        // Kept in a field rather than a local variable so onResume can pass the same callback back
        // to the app-open manager.
        openSplashCallback = new AdCallback() {
            @Override
            public void onNextAction() {
                super.onNextAction();
                startNextActivity();
            }
        };
        AppOpenManager.getInstance().loadOpenAppAdSplashFloorCheck(this, ConstantIdAds.listIDAdsOpenSplash, true, openSplashCallback);
    }


    /**
     * clearAllAds must come before callUMP, because callUMP can lead to callApi filling the lists.
     * callRemoteConfig is only started here. The flags that the ad and routing steps read are
     * whatever it has stored by the time those steps run, which is after the network checks, the
     * consent step and the delays.
     */
    @Override
    public void bindView() {
        // Turns off resume handling for this activity while the splash runs. startNextActivity
        // later sets resume handling from the resume flag.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        clearAllAds();
        callUMP();
        callRemoteConfig();
    }

    @Override
    public void initView() {
        // The launch count that startNextActivity compares against is the one raised here.
        SharePrefUtils.increaseCountOpenApp(this);
        EventTracking.logEvent(SplashActivity.this, "splash_open");
    }

    /**
     * Left empty, so onBack does nothing on this screen.
     */
    @Override
    public void onBack() {

    }

    /**
     * Detaches the app-open ad's full-screen callback before the activity is torn down, so the
     * callback does not reach a destroyed splash.
     */
    @Override
    public void onDestroy() {
        AppOpenManager.getInstance().removeFullScreenContentCallback();
        super.onDestroy();
    }

    /**
     * Gives the app-open manager a chance to recover the splash ad after the activity resumes,
     * with a 1000 ms argument. openSplashCallback is still null if showAppOpenSplash has not run
     * yet.
     */
    @Override
    public void onResume() {
        AppOpenManager.getInstance().onCheckShowSplashWhenFail(this, openSplashCallback, 1000);
        super.onResume();
    }

    /**
     * No dark-mode styling is applied to the splash.
     */
    @Override
    public void onUiDarkMode() {

    }

    /**
     * No light-mode styling is applied to the splash.
     */
    @Override
    public void onUiLightMode() {

    }

    /**
     * Routes out of the splash; every ad and fallback path ends here. It first sets resume
     * handling from the resume flag, then tests screens in a fixed order. The first launch always
     * gets the language screen. After that come the show_language match, show_intro, and the
     * show_permission match. If none apply, all four permission checks decide between the theme or
     * main screen and the permission screen.
     */
    public void startNextActivity() {
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResume();
        } else {
            AppOpenManager.getInstance().disableAppResume();
        }
        if (SharePrefUtils.getCountOpenApp(SplashActivity.this) == 1) {
            startNextActivity(LanguageStartActivity.class, null);
        } else if (ConstantRemote.show_language.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
            startNextActivity(LanguageStartActivity.class, null);
        } else if (ConstantRemote.show_intro) {
            startNextActivity(IntroActivity.class, null);
        } else if (ConstantRemote.show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
            startNextActivity(PermissionActivity.class, null);
        } else {
            // Any missing permission sends the user to PermissionActivity, whatever show_theme
            // says.
            if (checkAudioPermission() && checkNotificationPermission() && checkLocationPermission() && checkLFilePermission()) {
                if (ConstantRemote.show_theme.contains(String.valueOf(SharePrefUtils.getCountOpenApp(SplashActivity.this)))) {
                    startNextActivity(SelectThemeActivity.class, null);
                } else {
                    startNextActivity(MainActivity.class, null);
                }
            } else {
                startNextActivity(PermissionActivity.class, null);
            }
        }

        // finishAffinity ends this activity and the activities below it in the task that share its
        // affinity, so the splash cannot be returned to with back navigation.
        finishAffinity();

    }

    /**
     * Inflates the generated binding for the splash layout; loadBanner uses its rlBanner view.
     */
    @Override
    public ActivitySplashBinding getBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }


}
