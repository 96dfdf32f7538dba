/*
 * Shows a start screen where the user picks the app language, saves that choice and then moves to
 * the next screen. initView loads the language list, sets the background colour from the theme,
 * builds the list adapter and requests a native ad. bindView wires the save button, which checks
 * that some entry is chosen before changeLanguage applies the locale. changeLanguage then picks
 * the next screen from the open count, the remote flags and the permission checks. The chosen
 * locale is held in languageCode, written by the adapter callback and read on save.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.start;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.Admob;
import com.ads.sapp.funtion.AdCallback;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.LanguageAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.Language;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.LanguageUtil;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityLanguageStartBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class LanguageStartActivity extends BaseActivity<ActivityLanguageStartBinding> {


    /**
     * Kept so an earlier toast can be cancelled before a new one is shown, which stops repeated
     * taps from queueing toasts.
     */
    private Toast toast;
    private ArrayList<Language> listLanguages;
    private LanguageAdapter langAdapter;
    /**
     * Set only by the adapter's click callback; changeLanguage passes it to Utils.setLanguageCode.
     */
    private String languageCode = "";

    private void changeLanguage() {
        EventTracking.logEvent(this, "language_fo_save_click");
        Utils.setLanguageCode(languageCode);
        LanguageUtil.setupLanguage(this);
        LanguageUtil.changeLang(Utils.getLanguageCode(), this);
        Utils.setFirstOpenApp(false);
        int countOpenApp = SharePrefUtils.getCountOpenApp(LanguageStartActivity.this);
        // Routing is checked in order: a first open (count 1) always goes to the intro, then the
        // show_intro flag, then whether show_permission contains the count as text (count 3 is
        // checked as "3").
        if (countOpenApp == 1) {
            startNextActivity(IntroActivity.class, null);
        } else if (ConstantRemote.show_intro) {
            startNextActivity(IntroActivity.class, null);
        } else if (ConstantRemote.show_permission.contains(String.valueOf(countOpenApp))) {
            startNextActivity(PermissionActivity.class, null);
        } else if (checkAudioPermission() && checkNotificationPermission() && checkLocationPermission() && checkLFilePermission()) {
            if (ConstantRemote.show_theme.contains(String.valueOf(countOpenApp))) {
                startNextActivity(SelectThemeActivity.class, null);
            } else {
                startNextActivity(MainActivity.class, null);
            }
        } else {
            startNextActivity(PermissionActivity.class, null);
        }
        // Clears this activity and any below it in the task, so Back from the next screen does not
        // return here.
        finishAffinity();
    }


    private void getDataLanguage() {
        initAdapter();
    }

    private void initAdapter() {
        langAdapter = new LanguageAdapter((language, position) -> {
            // Marks the tapped entry in listLanguages, which is what the save button's check
            // reads.
            languageCode = language.getLocale();
            listLanguages.get(position).setChoose(true);
        });
        binding.rcvLanguage.setAdapter(langAdapter);
        // listLanguages must already be loaded; initView fills it before calling getDataLanguage.
        langAdapter.setItems(listLanguages);
    }

    @Override
    public void bindView() {
        binding.icCheckSave.setOnClickListener(view -> {
            boolean isCheck = false;
            // Stops at the first chosen entry; an empty list or no chosen entry leads to the toast
            // instead.
            for (int i = 0; i < listLanguages.size(); i++) {
                if (listLanguages.get(i).isChoose()) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck) {
                changeLanguage();
            } else {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(LanguageStartActivity.this, getString(R.string.please_choose_a_language), Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void initView() {
        EventTracking.logEvent(this, "language_fo_open");
        listLanguages = LanguageUtil.languageArray(this);
        // A theme value of -1 selects black for the status bar and background; any other value
        // selects white.
        if (Utils.getCurrentTheme() == -1) {
            getWindow().setStatusBarColor(getColor(R.color.black));
            binding.getRoot().setBackgroundColor(getColor(R.color.black));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
            binding.getRoot().setBackgroundColor(getColor(R.color.white));
        }
        getDataLanguage();
        loadNativeLanguage();
    }

    public void loadNativeLanguage() {
        try {

            // With no network, no native ad IDs or the remote flag off, the ad container is hidden
            // and no load is started.
            if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsNativeLanguage.isEmpty() || !ConstantRemote.native_language) {
                binding.nativeLang.setVisibility(View.GONE);
                return;
            }
            Admob.getInstance().loadNativeAd(this, ConstantIdAds.listIDAdsNativeLanguage, new AdCallback() {
                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                    binding.nativeLang.removeAllViews();
                }


                @Override
                public void onUnifiedNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // Inflated with no parent; the container is emptied first so that only one ad
                    // view is shown.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native_show_large, null);
                    binding.nativeLang.removeAllViews();
                    binding.nativeLang.addView(adView);
                    Admob.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the container is emptied but left visible.
            binding.nativeLang.removeAllViews();
        }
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
    public ActivityLanguageStartBinding getBinding() {
        // Each call inflates a new binding from this activity's layout inflater.
        return ActivityLanguageStartBinding.inflate(getLayoutInflater());
    }

}
