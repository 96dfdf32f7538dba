/*
 * Common base for the app's screens: a subclass supplies its binding and the initView, bindView
 * and onBack hooks, and inherits theme, language and keep-screen-on handling read from Utils, plus
 * runtime-permission checks. Night mode is set in attachBaseContext, before the activity's
 * configuration is built, and the locale in onCreate. changeTheme and setScreenOn store a setting
 * and apply it to the running screen at once.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.lang.LanguageUtil;

/**
 * Base of every screen. onCreate applies the stored theme and language, sets the binding's root
 * as content, keeps the screen on if so set, calls the dark or light hook, then initView and
 * bindView, so both have run before onResume. The system back action calls onBack.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Null until onCreate has called getBinding, so subclasses must not touch it earlier.
     */
    protected VB binding;

    public abstract VB getBinding();

    public abstract void initView();

    public abstract void bindView();

    public abstract void onBack();

    /**
     * Called in onCreate when the stored theme is dark (-1), before initView. Does nothing unless
     * overridden.
     */
    public void onUiDarkMode() {
    }

    /**
     * Called in onCreate when the stored theme is light (1), before initView. Does nothing unless
     * overridden.
     */
    public void onUiLightMode() {
    }

    /**
     * The stored theme's night mode is set before AppCompat attaches its configuration, so the
     * screen is built in it from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Reads preferences before onCreate, which works because the application's onCreate, where
        // SharePrefUtils.init runs, completes before any activity is attached.
        applyNightMode(Utils.getCurrentTheme());
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale goes on the final resources, before the layout is inflated.
        LanguageUtil.setupLanguage(this);
        // getBinding is called once here; it should inflate a new binding, as the result becomes
        // the content view.
        binding = getBinding();
        setContentView(binding.getRoot());
        applyScreenOn(Utils.getScreenAllwaysOn());
        // Any theme other than -1 takes the light hook, so exactly one of the two hooks runs.
        if (Utils.getCurrentTheme() == -1) {
            onUiDarkMode();
        } else {
            onUiLightMode();
        }
        initView();
        bindView();
        // The callback is always enabled and tied to this activity's lifecycle, so the default
        // back handling no longer runs: onBack must finish the screen itself if it should close.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        });
    }

    /**
     * Starts cls with the given extras (may be null). Finishing this screen is left to the caller.
     */
    public void startNextActivity(Class<?> cls, @Nullable Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public boolean checkAudioPermission() {
        return isGranted(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; below that it counts as granted.
     */
    public boolean checkNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return isGranted(Manifest.permission.POST_NOTIFICATIONS);
    }

    public boolean checkLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The file permission PermissionActivity asks for: READ_MEDIA_AUDIO from API 33, otherwise
     * READ_EXTERNAL_STORAGE (the result it reads from its storage request).
     */
    public boolean checkLFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isGranted(Manifest.permission.READ_MEDIA_AUDIO);
        }
        return isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Stores theme (1 = light, -1 = dark) and switches the night mode to match; AppCompat then
     * recreates the open screens whose mode changed.
     */
    public void changeTheme(int theme) {
        Utils.setCurrentTheme(theme);
        // The value is read back after storing so that applyNightMode sees the normalised theme:
        // changeTheme(0) stores and applies light.
        applyNightMode(Utils.getCurrentTheme());
    }

    /**
     * Stores the screen-always-on setting and applies it to this window.
     */
    public void setScreenOn(boolean on) {
        Utils.setScreenAllwaysOn(on);
        applyScreenOn(on);
    }

    private boolean isGranted(String permission) {
        // Only checks the current grant; asking for a permission is left to the caller.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void applyNightMode(int theme) {
        // Any value other than -1 maps to MODE_NIGHT_NO, following the stored-theme rule.
        AppCompatDelegate.setDefaultNightMode(theme == -1 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    private void applyScreenOn(boolean on) {
        // The flag is cleared when off, so turning the setting off removes a flag set earlier on
        // the same window.
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
