/*
 * Runs the three-page onboarding pager and decides where the user goes when it ends. initView
 * starts optional interstitial and native ad loads, builds three IntroFragment pages, and wires a
 * page listener. That listener keeps pageIndex in step with the pager and restyles the indicators,
 * buttons and ad area through onChangePage. bindView attaches the two buttons: btnNext steps
 * through the pages, while btnNext1 appears only on the last page and, after an optional
 * interstitial, calls goToNextScreen. goToNextScreen picks the next activity from the app open
 * count, remote lists and permission checks.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.ads.CommonAd;
import com.ads.sapp.ads.CommonAdCallback;
import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.FragmentListAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseFragment;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityIntroBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class IntroActivity extends BaseActivity<ActivityIntroBinding> {

    /**
     * Pages in pager order: index i holds IntroFragment.newInstance(i), so pager positions 0 to 2
     * match the page ids each fragment reads back.
     */
    private ArrayList<BaseFragment> listIntroView;
    /**
     * Set at most once, by loadInterIntro. It stays null when any ad gate fails, and btnNext1 then
     * goes straight to goToNextScreen.
     */
    ApInterstitialAd interstitialAd;
    /**
     * Current page. btnNext advances it and onPageSelected overwrites it, so it also follows
     * swipes.
     */
    private int pageIndex;

    public IntroActivity() {
        pageIndex = 0;
        listIntroView = new ArrayList<>();
    }

    @Override
    public void bindView() {
        // The index is raised before the event is logged, so the logged name refers to the page
        // being left. For example, on page 0 pageIndex becomes 1 and "Intro1_next_click" is sent.
        binding.btnNext.setOnClickListener(view -> {
            pageIndex++;
            binding.viewPager.setCurrentItem(pageIndex, true);

            if (pageIndex == 1) {
                EventTracking.logEvent(this, "Intro1_next_click");

            } else if (pageIndex == 2)
            {
                EventTracking.logEvent(this, "Intro2_next_click");
            }
        });


        // Visible only on the last page, because onChangePage case 2 swaps it in for btnNext.
        binding.btnNext1.setOnClickListener(view -> {
            EventTracking.logEvent(this, "Intro3_next_click");

            // Uses the same four gates as loadInterIntro. If any gate fails, or no ad object was
            // created, navigation happens at once.
            if (IsNetWork.haveNetworkConnectionUMP(IntroActivity.this) && ConstantIdAds.listIDAdsInterIntro.size() != 0 && ConstantRemote.inter_intro && CheckAds.getInstance().isShowAds(IntroActivity.this)) {
                try {
                    if (interstitialAd != null) {
                        // goToNextScreen runs from onNextAction, so the screen switch waits for
                        // the ad flow to finish. An exception thrown while showing still routes
                        // the user onward through the catch.
                        CommonAd.getInstance().forceShowInterstitial(IntroActivity.this, interstitialAd, new CommonAdCallback() {
                            @Override
                            public void onNextAction() {
                                goToNextScreen();
                            }
                        }, true);
                    } else {
                        goToNextScreen();
                    }
                } catch (Exception ex) {
                    goToNextScreen();
                }
            } else {
                goToNextScreen();
            }
        });

    }

    /**
     * Routing uses the open count. A count of 1 or less goes to PermissionActivity. For a higher
     * count, say 3, PermissionActivity is chosen when show_permission contains "3" or any of the
     * four permission checks fails. Otherwise the user goes to SelectThemeActivity when show_theme
     * contains "3", and to MainActivity if not.
     */
    public void goToNextScreen() {
        if (SharePrefUtils.getCountOpenApp(IntroActivity.this)>1)
        {
            if (ConstantRemote.show_permission.contains(String.valueOf(SharePrefUtils.getCountOpenApp(IntroActivity.this))))
            {
                startNextActivity(PermissionActivity.class,null);
            }else{
                if (checkAudioPermission() && checkNotificationPermission() && checkLocationPermission() && checkLFilePermission()) {

                    if (ConstantRemote.show_theme.contains(String.valueOf(SharePrefUtils.getCountOpenApp(IntroActivity.this)))) {
                        startNextActivity(SelectThemeActivity.class, null);
                    } else {
                        startNextActivity(MainActivity.class, null);
                    }

                }else {
                    startNextActivity(PermissionActivity.class,null);
                }
            }
        }else {
            startNextActivity(PermissionActivity.class,null);
        }

        // Finishes this activity and those beneath it in the task, so pressing back on the next
        // screen does not return to the intro.
        finishAffinity();
    }

    @Override
    public void initView() {

        // Both ad loads start before the pages are built, so they can complete while the user
        // reads the first pages.
        loadInterIntro();

        loadNativeIntro();

        listIntroView.add(IntroFragment.newInstance(0));
        listIntroView.add(IntroFragment.newInstance(1));
        listIntroView.add(IntroFragment.newInstance(2));

        // Styles the indicators and buttons for the starting page directly, without waiting for a
        // page-change callback.
        onChangePage(pageIndex);

        FragmentListAdapter pagerAdapter = new FragmentListAdapter(this, listIntroView);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps pageIndex in sync after a swipe, so the next btnNext press advances from
                // the page actually shown.
                pageIndex = position;
                onChangePage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.viewPager.setAdapter(pagerAdapter);
    }

    private void loadInterIntro() {
        // Returns early when there is no network, an ad object already exists, there are no intro
        // interstitial ids, the remote flag is off, or CheckAds disallows ads. This keeps the
        // request to at most one per activity instance.
        if (!IsNetWork.haveNetworkConnectionUMP(IntroActivity.this)
                || interstitialAd != null
                || ConstantIdAds.listIDAdsInterIntro.size() == 0
                ||!ConstantRemote.inter_intro || !CheckAds.getInstance().isShowAds(this)) {
            return;
        }
        interstitialAd = CommonAd.getInstance().getInterstitialAds(this, ConstantIdAds.listIDAdsInterIntro);
    }

    /**
     * Highlights the indicator for position with color1, or with color1Night when the current
     * theme is 1, and resets the other two. It also swaps btnNext for btnNext1 on the last page.
     * Positions outside 0 to 2 fall to default, which styles the view like page 0.
     */
    private void onChangePage(int position) {
        int color1 = Utils.fromColor("4AE400");
        int color1Night = Utils.fromColor("1E5C00");
        int theme = Utils.getCurrentTheme();
        switch (position) {
            case 0:
                EventTracking.logEvent(this, "Intro1_view");

                binding.ivCircle01.setColorFilter((theme == 1 ? color1Night : color1));
                binding.ivCircle01.setImageResource(R.drawable.ic_intro_s);

                binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle02.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));
                binding.ivCircle03.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext1.setVisibility(View.GONE);

                // The native ad area stays hidden on the first two pages and is revealed only on
                // the last one.
                binding.nativeIntro.setVisibility(View.INVISIBLE);
                binding.nativeIntroLoad.setVisibility(View.INVISIBLE);

                binding.llCircle.setGravity(Gravity.CENTER);
                break;

            case 1:
                EventTracking.logEvent(this, "Intro2_view");

                binding.ivCircle02.setColorFilter((theme == 1 ? color1Night : color1));
                binding.ivCircle02.setImageResource(R.drawable.ic_intro_s);

                binding.ivCircle01.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle01.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));
                binding.ivCircle03.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext1.setVisibility(View.GONE);

                binding.nativeIntro.setVisibility(View.INVISIBLE);
                binding.nativeIntroLoad.setVisibility(View.INVISIBLE);

                binding.llCircle.setGravity(Gravity.CENTER);
                break;

            case 2:
                EventTracking.logEvent(this, "Intro3_view");

                binding.ivCircle03.setColorFilter((theme == 1 ? color1Night : color1));
                binding.ivCircle03.setImageResource(R.drawable.ic_intro_s);

                binding.ivCircle01.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle02.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));
                binding.ivCircle01.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));

                binding.btnNext.setVisibility(View.GONE);
                binding.btnNext1.setVisibility(View.VISIBLE);
                // Indicators move to the start edge on the last page; the other pages centre them.
                binding.llCircle.setGravity(Gravity.START);
                // Mirrors the gates in loadNativeIntro, so the ad area is revealed on the last
                // page only when a native load was attempted.
                if (!IsNetWork.haveNetworkConnectionUMP(IntroActivity.this) || ConstantIdAds.listIDAdsNativeIntro.size() <= 0 || !ConstantRemote.native_intro || !CheckAds.getInstance().isShowAds(this)) {
                    binding.nativeIntro.setVisibility(View.INVISIBLE);
                    binding.nativeIntroLoad.setVisibility(View.INVISIBLE);
                } else {
                    // The loading view shows first and is swapped for the ad container after 300
                    // ms.
                    binding.nativeIntroLoad.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        binding.nativeIntroLoad.setVisibility(View.GONE);
                        binding.nativeIntro.setVisibility(View.VISIBLE);
                    }, 300);
                }
                break;

            default:
                EventTracking.logEvent(this, "Intro1_view");

                binding.ivCircle01.setColorFilter((theme == 1 ? color1Night : color1));
                binding.ivCircle01.setImageResource(R.drawable.ic_intro_s);

                binding.ivCircle02.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle03.setImageResource(R.drawable.ic_intro_sn);
                binding.ivCircle02.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));
                binding.ivCircle03.setColorFilter(Utils.fromColor(theme == 1 ? "#00000000" :"#EEEEEE"));

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNext1.setVisibility(View.GONE);

                binding.nativeIntro.setVisibility(View.INVISIBLE);
                binding.nativeIntroLoad.setVisibility(View.INVISIBLE);

                binding.llCircle.setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Requests a native ad from the intro id list. On success it inflates
     * layout_native_show_small, places it in nativeIntro and fills it from the ad. A failed gate,
     * a load error or an exception leaves nativeIntro invisible.
     */
    public void loadNativeIntro() {
        try {
            if (IsNetWork.haveNetworkConnectionUMP(this)
                    && ConstantIdAds.listIDAdsNativeIntro.size() != 0
                    && ConstantRemote.native_intro
                    && CheckAds.getInstance().isShowAds(this)) {
                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeIntro, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeIntro.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native_show_small, null);
                        // Clearing first means a repeated load replaces the earlier ad view
                        // instead of stacking another one.
                        binding.nativeIntro.removeAllViews();
                        binding.nativeIntro.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.getInstance().checkAds(adView, "IN");
                    }
                });
            } else {
                binding.nativeIntro.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            binding.nativeIntro.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onBack() {
        // Back on the intro closes it without routing to any other screen.
        finish();
    }

    @Override
    public void onUiDarkMode() {
        // The dark and light callbacks only swap the root background drawable.
        binding.getRoot().setBackgroundResource(R.drawable.home_png_start);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivityIntroBinding getBinding() {
        return ActivityIntroBinding.inflate(getLayoutInflater());
    }
}
