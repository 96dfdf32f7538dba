/*
 * Shows the privacy policy page in a WebView when a network connection is available, or a
 * no-internet panel otherwise. The back icon and onBack both close the activity, and the
 * background follows the dark or light theme.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.view.View;

import com.ads.sapp.admob.AppOpenManager;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityPrivacyPolicyBinding;

public class ActivityPrivacyPolicy  extends BaseActivity<ActivityPrivacyPolicyBinding> {
    private final String linkPolicy = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Privacy%20Policy%20.html?alt=media&token=YOUR_STORAGE_TOKEN";

    @Override
    public void bindView() {
        // Connectivity is checked once here, and the two views are toggled so that exactly one of
        // them is visible.
        if (!IsNetWork.haveNetworkConnection(ActivityPrivacyPolicy.this)) {
            binding.webView.setVisibility(View.GONE);
            binding.llNoInternet.setVisibility(View.VISIBLE);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.llNoInternet.setVisibility(View.GONE);
            // JavaScript is switched on before the page is loaded so that it applies to that load.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(linkPolicy);
        }
    }

    @Override
    public void initView() {
        // Asks the app-open ad manager to disable its resume handling for this activity class.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ActivityPrivacyPolicy.class);
        binding.ivBack.setOnClickListener(v -> onBack());
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivityPrivacyPolicyBinding getBinding() {
        return ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
    }
}
