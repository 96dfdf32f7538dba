/*
 * Settings screen that toggles dark theme and keep-screen-on, edits viscosity and acceptable
 * values through dialogs, and links to language choice, rating, sharing and the privacy policy.
 * Each click handler logs an EventTracking event before acting, and initView fills labels and
 * switch images from stored values. The two value dialogs live in fields so that opening one
 * dismisses the other. Before handing off to an outside app, the screen disables AppOpenManager's
 * resume handling for itself, and onResume sets it again from ConstantRemote.resume.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.ads.sapp.admob.AppOpenManager;
import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ads.ConstantRemote;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.EventTracking;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SPUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.SharePrefUtils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.app.Utils;
import com.dalledor.spiritlevel.toollevel.waterleveltool.base.BaseActivity;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.util.PreferenceHelper;
import com.dalledor.spiritlevel.toollevel.waterleveltool.databinding.ActivitySettingBinding;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.AcceptableDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.VicosityDialog;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate.IClickDialogRate;
import com.dalledor.spiritlevel.toollevel.waterleveltool.dialog.rate.RatingDialog;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    /**
     * Each holds the last dialog opened from its row; the other row's handler dismisses it so the
     * two are never stacked.
     */
    private AcceptableDialog acceptableDialog;
    private VicosityDialog vicosityDialog;
    /**
     * Filled only by the rate callback in rateApp, with a new ReviewManager on every tap.
     */
    ReviewInfo reviewInfo;
    ReviewManager reviewManager;
    /**
     * With isFinish, choosing later, completing the review flow or sending mail closes the whole
     * task through finishAffinity. A failed review request only dismisses the dialog. forceRated
     * is stored only after the review flow launches successfully or the mail chooser starts.
     */
    private void rateApp(boolean isFinish) {
        RatingDialog ratingDialog = new RatingDialog(this, true);
        ratingDialog.init(new IClickDialogRate() {
            @Override
            public void later() {
                ratingDialog.dismiss();
                if (isFinish)
                    finishAffinity();
            }

            @Override
            public void rate() {
                Activity activity = SettingActivity.this;
                reviewManager = ReviewManagerFactory.create(activity);
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                        // There is no failure listener, so if the launch fails the dialog stays
                        // open and the rate row stays visible.
                        flow.addOnSuccessListener(unused -> {
                            binding.itemRate.setVisibility(View.GONE);
                            SharePrefUtils.forceRated(SettingActivity.this);
                            ratingDialog.dismiss();
                            if (isFinish)
                                finishAffinity();
                        });
                    } else {
                        ratingDialog.dismiss();
                    }
                });

            }

            @Override
            public void send() {
                // The rate row is hidden here even if no mail app exists, although forceRated
                // below is then skipped.
                AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity.class);
                binding.itemRate.setVisibility(View.GONE);
                ratingDialog.dismiss();

                // The body holds the subject, then "Rate : " followed by the dialog's rating, then
                // an open "Content: " line for the user to fill in.
                StringBuilder body = new StringBuilder();
                body.append(SharePrefUtils.subject);
                body.append("\n");
                body.append("Rate : ");
                body.append(ratingDialog.getRating());
                body.append("\n");
                body.append("Content: ");

                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mailto
                // links.
                Uri uri = Uri.parse("mailto:" + SharePrefUtils.email + "?subject=Review for " + SharePrefUtils.subject + "&body=" + body);
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                try {
                    if (isFinish)
                        finishAffinity();
                    startActivity(Intent.createChooser(intent, getString(R.string.Send_Email)));
                    SharePrefUtils.forceRated(SettingActivity.this);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SettingActivity.this, getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // BadTokenException arises when the window can no longer be attached, for example while
        // the activity is finishing; it is logged and no dialog appears.
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void shareApp() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity.class);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The link is built from this app's package name.
        String shareText = "Download application :" + "https://play.google.com/store/apps/details?id=" + getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, "Share with"));
    }

    @Override
    public ActivitySettingBinding getBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The switch image is set from the theme before it flips, and recreate() then reruns
        // initView, which redraws the switch from the new value. changeTheme receives the flip (-1
        // becomes 1, anything else -1), and the checks below re-read the theme, with -1 meaning
        // night mode and the "On" label.
        binding.ivThemeState.setOnClickListener(v -> {
            binding.ivThemeState.setImageResource(Utils.getCurrentTheme() == -1 ? R.drawable.img_switch_on : R.drawable.img_switch_off);
            changeTheme(Utils.getCurrentTheme() == -1 ? 1 : -1);
            if (Utils.getCurrentTheme() == -1) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            if (Utils.getCurrentTheme() == -1)
            {
                EventTracking.logEvent(this, "setting_dark_mode_click", "" ,"On");

            }
            else{
                EventTracking.logEvent(this, "setting_dark_mode_click", "" ,"Off");
            }
            recreate();

        });
        binding.itemSelectLang.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_language_click");
            startActivity(new Intent(this, LanguageActivity.class));
        });
        binding.itemRate.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_rate_click");
            rateApp(false);
        });
        binding.itemShare.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_share_click");
            shareApp();
        });
        binding.itemPolicy.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_policy_click");
            startActivity(new Intent(this, ActivityPrivacyPolicy.class));
        });
    }

    @Override
    public void initView() {

        EventTracking.logEvent(this, "setting_view");
        if (SharePrefUtils.isRated(this)) {
            binding.itemRate.setVisibility(View.GONE);
        }
        binding.itemViscosity.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_viscosity_click");
            vicosityDialog = new VicosityDialog(this, true, () -> binding.tvValueViscosity.setText(PreferenceHelper.getViscosityValue(this)));
            if (acceptableDialog != null)
                acceptableDialog.dismiss();
            if (vicosityDialog.isShowing())
                vicosityDialog.dismiss();
            vicosityDialog.show();
        });
        binding.itemAcceptable.setOnClickListener(v -> {
            EventTracking.logEvent(this, "setting_acceptable_click");
            // Saves the picked value as a float under "ACCEPT", then refreshes the label from
            // Utils.getAcceptableValue() rather than from the dialog's object.
            acceptableDialog = new AcceptableDialog(this, true, acceptable -> {
                SPUtils.setFloat(this, "ACCEPT", acceptable.getAcceptValue());
                binding.tvValueAcceptable.setText(Utils.getAcceptableValue().getValue());
            });
            if (vicosityDialog != null)
                vicosityDialog.dismiss();

            if (acceptableDialog.isShowing())
                acceptableDialog.dismiss();
            acceptableDialog.show();

        });
        binding.tvValueViscosity.setText(PreferenceHelper.getViscosityValue(this));
        binding.tvValueAcceptable.setText(Utils.getAcceptableValue().getValue());
        binding.ivScreenState.setImageResource(Utils.getScreenAllwaysOn() ? R.drawable.img_switch_on : R.drawable.img_switch_off);

        binding.ivScreenState.setOnClickListener(v -> {
            // Both the image and the logged On/Off re-read Utils.getScreenAllwaysOn() after
            // setScreenOn.
            setScreenOn(!Utils.getScreenAllwaysOn());
            binding.ivScreenState.setImageResource(Utils.getScreenAllwaysOn() ? R.drawable.img_switch_on : R.drawable.img_switch_off);
            if (Utils.getScreenAllwaysOn())
            {
                EventTracking.logEvent(this, "setting_screen_on_click", "", "On");

            }
            else
            {
                EventTracking.logEvent(this, "setting_screen_on_click", "", "Off");

            }

        });
        binding.ivThemeState.setImageResource(Utils.getCurrentTheme() == -1 ? R.drawable.img_switch_on : R.drawable.img_switch_off);
    }

    /**
     * Unlike the ivBack button, which only calls finish(), this path reports RESULT_OK to the
     * caller first.
     */
    @Override
    public void onBack() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, including from the share chooser or the mail app, so the earlier
        // disable is undone whenever ConstantRemote.resume is true.
        if (ConstantRemote.resume) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(SettingActivity.class);
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(SettingActivity.class);
        }
    }


    @Override
    public void onUiDarkMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_dark);
    }

    @Override
    public void onUiLightMode() {
        binding.getRoot().setBackgroundResource(R.drawable.home_png_light);
    }
}
