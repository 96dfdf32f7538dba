/*
 * Shows a static info screen with a back arrow and, when allowed, a collapsible banner at the
 * bottom. bindView links the arrow to onBack, which returns RESULT_OK and finishes. initView only
 * decides the banner, and the theme callbacks pick the root background.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.ui;

import android.view.View;

import com.ads.sapp.admob.Admob;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantIdAds;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.IsNetWork;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivityInfoSoundBinding;

public class InfoSoundActivity extends BaseActivity<ActivityInfoSoundBinding> {
    @Override
    public void bindView() {
        binding.ivArrowLeft.setOnClickListener(v -> {
           onBack();
        });
    }

    @Override
    public void initView() {
        // The banner needs a network connection, a non-empty collapsible id list, and the
        // banner_collapsible_infor flag. If any is missing, rlBanner is hidden.
        if (!IsNetWork.haveNetworkConnectionUMP(this) || ConstantIdAds.listIDAdsBannerCollapsible.size() == 0 || !ConstantRemote.banner_collapsible_infor) {
            binding.rlBanner.setVisibility(View.GONE);
        } else {
            // "bottom" is passed through to the ad library as the collapse position.
            Admob.getInstance().loadCollapsibleBannerFloor(this, ConstantIdAds.listIDAdsBannerCollapsible,"bottom" );
            binding.rlBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Dark mode here uses home_png_start, not the home_png_dark image that the ruler screen uses.
     */
    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_start);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }

    @Override
    public ActivityInfoSoundBinding getBinding() {
        return ActivityInfoSoundBinding.inflate(getLayoutInflater());
    }
}
