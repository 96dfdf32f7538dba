/*
 * Runs a light/dark theme picker screen: two entries feed a ThemeAdapter whose tap callback
 * switches the theme through changeTheme and logs the choice. The current theme from Utils decides
 * both the tint behind the list and which entry starts selected. A native ad is requested on entry
 * and placed into nativeTheme, or that container is hidden. The next button clears the first-open
 * flag, opens MainActivity and closes every activity in this task.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.ads.sapp.util.CheckAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.ThemeAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivitySelectThemeBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.model.ThemeApp;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class SelectThemeActivity extends BaseActivity<ActivitySelectThemeBinding> {
    private ThemeAdapter themeAdapter;
    /**
     * Order matters: index 0 is the light entry and index 1 the dark one, which is what
     * setCurrentPos below relies on.
     */
    private ArrayList<ThemeApp> listTheme = new ArrayList<>();

    @Override
    public void initView() {
        // The ad request starts before the list is built. Its outcome only ever changes the
        // contents or visibility of nativeTheme.
        loadNativeTheme();
        EventTracking.logEvent(this, "mode_view");
        // Theme ids: 1 = light, -1 = dark
        listTheme.add(new ThemeApp(1, R.drawable.img_sel_theme_light, getString(R.string.light)));
        listTheme.add(new ThemeApp(-1, R.drawable.img_sel_theme_dark, getString(R.string.dark)));

        // Only -1 counts as dark. Any other value, not just 1, gets the light tint and preselects
        // the light entry.
        int currentTheme = Utils.getCurrentTheme();
        if (currentTheme == -1) {
            binding.bgMode.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#444D5B")));
        } else {
            binding.bgMode.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DCE8CD")));
        }
        (themeAdapter = new ThemeAdapter(this, themeApp -> {
            changeTheme(themeApp.getId());
            if (themeApp.getId() == 1) {
                EventTracking.logEvent(this, "mode_choose_mode_click", "", "Light");
            } else {
                EventTracking.logEvent(this, "mode_choose_mode_click", "", "Dark");
            }
        })).setCurrentPos(currentTheme != -1 ? 0 : 1);
        binding.rcvMode.setAdapter(themeAdapter);
        // The items are supplied after the adapter is attached to rcvMode.
        themeAdapter.setItems(listTheme);
    }

    @Override
    public void bindView() {
        binding.btnNext.setOnClickListener(v -> {
            EventTracking.logEvent(this,"mode_next_click");
            // Among this screen's handlers, only this button clears the first-open flag. Leaving
            // through onBack keeps it set.
            Utils.setFirstOpenApp(false);
            startActivity(new Intent(this, MainActivity.class));
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from MainActivity does not return here.
            finishAffinity();
        });
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_start);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivitySelectThemeBinding getBinding() {
        return ActivitySelectThemeBinding.inflate(getLayoutInflater());
    }

    public void loadNativeTheme() {
        try {
            // All four checks must pass: a network connection, at least one native id, the remote
            // switch and isShowAds. Otherwise no request is made and the container is hidden.
            // INVISIBLE still keeps its layout space.
            if (IsNetWork.haveNetworkConnectionUMP(this) && ConstantIdAds.listIDAdsNativeSelectTheme.size() != 0 && ConstantRemote.native_select_theme && CheckAds.getInstance().isShowAds(this)) {

                Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeSelectTheme, new AdCallback() {
                    @Override
                    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                        binding.nativeTheme.setVisibility(View.INVISIBLE);
                    }


                    @Override
                    public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // Inflating with a null parent lets addView give the view the container's
                        // layout params. Clearing the container first keeps only one ad view in
                        // it.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(SelectThemeActivity.this).inflate(R.layout.layout_native_show_large, null);
                        binding.nativeTheme.removeAllViews();
                        binding.nativeTheme.addView(adView);
                        Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        CheckAds.getInstance();
                        CheckAds.checkAds(adView, "OT");

                    }
                });
            } else {
                binding.nativeTheme.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeTheme.setVisibility(View.INVISIBLE);
        }
    }
}
