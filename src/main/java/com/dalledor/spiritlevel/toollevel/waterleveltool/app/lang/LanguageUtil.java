/*
 * Builds the language picker's list and switches the app locale. setupLanguage reapplies the
 * stored code on each screen and changeLang stores a new code and applies it; both end in
 * applyLocale, which sets the process default locale and the given context's resource
 * configuration.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app's languages and applying the chosen one to a context's resources.
 */
public class LanguageUtil {

    /**
     * A new list on every call, English first. Codes are language tags ("pt-BR" for Brazil, which
     * shares the Portuguese flag).
     */
    public static ArrayList<Language> languageArray(Context context) {
        ArrayList<Language> list = new ArrayList<>();
        // Titles come from string resources, so they appear in the locale in force when the list
        // is built; every entry starts unchosen.
        list.add(new Language("en", R.drawable.ic_lang_en, context.getString(R.string.language_english)));
        list.add(new Language("fr", R.drawable.ic_lang_fr, context.getString(R.string.language_france)));
        list.add(new Language("de", R.drawable.ic_lang_de, context.getString(R.string.language_germany)));
        list.add(new Language("es", R.drawable.ic_lang_es, context.getString(R.string.language_spain)));
        list.add(new Language("hi", R.drawable.ic_lang_hi, context.getString(R.string.language_hindi)));
        list.add(new Language("in", R.drawable.ic_lang_in, context.getString(R.string.language_indonesia)));
        list.add(new Language("pt", R.drawable.ic_lang_pt, context.getString(R.string.language_portugal)));
        list.add(new Language("pt-BR", R.drawable.ic_lang_pt, context.getString(R.string.language_brazil)));
        list.add(new Language("zh", R.drawable.ic_lang_zh, context.getString(R.string.language_china)));
        return list;
    }

    /**
     * Applies the stored language (Utils.getLanguageCode()) to the context's resources.
     */
    public static void setupLanguage(Context context) {
        // Each BaseActivity calls this in onCreate, so every new screen takes the stored language.
        applyLocale(Utils.getLanguageCode(), context);
    }

    /**
     * Stores code as the app language and applies it to the context's resources.
     */
    public static void changeLang(String code, Context context) {
        // Stored before applying, so screens created afterwards pick up the same code through
        // setupLanguage.
        Utils.setLanguageCode(code);
        applyLocale(code, context);
    }

    private static void applyLocale(String code, Context context) {
        // forLanguageTag splits a tag such as "pt-BR" into language pt and region BR.
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy is edited so the current configuration object is not changed in place before
        // updateConfiguration.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Views already inflated keep their text; only resources looked up after this use the new
        // locale.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
