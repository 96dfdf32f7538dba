/*
 * Lets the user pick the app language from a list and apply it. initView loads the languages,
 * flags the row matching the system locale, colours the screen for the current theme, and then
 * calls getDataLanguage to build the adapter and highlight the stored language or English. Tapping
 * a row only updates languageCode. Nothing is saved until the save icon runs changeLanguage, which
 * stores the code, applies it and reopens MainActivity.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.content.Intent;
import android.content.res.Resources;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.adapter.LanguageAdapter;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.Language;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.LanguageUtil;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityLanguageBinding;

import java.util.ArrayList;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    /**
     * The highlighted row's locale (see getDataLanguage), then the last row tapped (see
     * initAdapter). The save button writes whatever this holds.
     */
    private String languageCode = "en";

    /**
     * Built once in initView and handed to the adapter as-is, so indexes found here are used
     * directly as adapter row positions.
     */
    private ArrayList<Language> listLanguages;

    private LanguageAdapter langAdapter;

    @Override
    public ActivityLanguageBinding getBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {
        // Records that a language has been chosen before applying it; changeLanguage then leaves
        // this screen for good.
        binding.icCheckSave.setOnClickListener(v -> {
            Utils.setLanguageSelected(true);
            changeLanguage();
        });
        binding.icBack.setOnClickListener(v -> onBack());
    }

    @Override
    public void initView() {
        listLanguages = LanguageUtil.languageArray(this);
        String deviceLocale = null;
        Resources systemResources = Resources.getSystem();
        // Only the language subtag of the system locale is compared, so regional variants collapse
        // to one code and a row whose locale includes a region never matches here.
        String currentLanguage = systemResources.getConfiguration().locale.getLanguage();

        // Iterate through listLanguages to find a matching locale
        for (Language language : listLanguages) {
            if (language.getLocale().equals(currentLanguage)) {
                // Found a match, update deviceLocale
                deviceLocale = language.getLocale();
                break; // Exit the loop once a match is found
            }
        }

        // Check if a matching locale was found
        int deviceIndex = 0;
        // Without a match, no row is flagged as chosen and deviceIndex stays 0.
        if (deviceLocale != null) {
            // Find the index of the found locale
            for (Language language : listLanguages) {
                if (language.getLocale().equals(deviceLocale)) {
                    // Found a match, mark it as chosen
                    deviceIndex = listLanguages.indexOf(language);
                    language.setChoose(true);
                    break; // Exit the loop once a match is found
                }
            }
        }
        if (deviceLocale != null) {
            // Mark the matching Language object as chosen
            listLanguages.get(deviceIndex).setChoose(true);
        }

        // -1 is treated as the dark theme (black status bar and background); any other value gives
        // white.
        if (Utils.getCurrentTheme() == -1) {
            getWindow().setStatusBarColor(getColor(R.color.black));
            binding.getRoot().setBackgroundColor(getColor(R.color.black));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
            binding.getRoot().setBackgroundColor(getColor(R.color.white));
        }
        getDataLanguage();

    }
    /**
     * Stores languageCode first, since changeLang reads it back through Utils.getLanguageCode().
     * startActivity runs before finishAffinity, so a new MainActivity opens while this activity
     * and those beneath it in the task are closed.
     */
    private void changeLanguage() {
        Utils.setLanguageCode(languageCode);
        LanguageUtil.setupLanguage(this);
        LanguageUtil.changeLang(Utils.getLanguageCode(), this);
        Utils.setFirstOpenApp(false);
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
    /**
     * Highlights the stored language's row, or else the "en" row; if neither exists, nothing is
     * highlighted and languageCode keeps its earlier value. For example, with a stored code that
     * isn't in the list, the "en" row's index becomes the adapter's current position and
     * languageCode becomes "en".
     */
    private void getDataLanguage(){
        initAdapter();
        Language itemCurrent = null;
        for (Language language : listLanguages) {
            if (language.getLocale().equals(Utils.getLanguageCode())) {
                itemCurrent = language;
                break;
            }
        }

        if (itemCurrent == null) {
            for (Language language : listLanguages
            ) {
                if (language.getLocale().equals("en")) {
                    itemCurrent = language;
                    break;
                }
            }
        }

        if (itemCurrent != null) {
            languageCode = itemCurrent.getLocale();
            int index = listLanguages.indexOf(itemCurrent);
            langAdapter.setCurrentPos(index);
            langAdapter.notifyItemChanged(index);
        }
    }

    private void initAdapter() {
        // A new adapter is created on every call, and each row tap overwrites languageCode with
        // that row's locale.
        langAdapter = new LanguageAdapter((language, position) -> languageCode = language.getLocale());
        binding.rcvLanguage.setAdapter(langAdapter);
        langAdapter.setItems(listLanguages);
    }

    @Override
    public void onBack() {
        // Leaves without calling changeLanguage, so a tapped but unsaved language is discarded.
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
}
