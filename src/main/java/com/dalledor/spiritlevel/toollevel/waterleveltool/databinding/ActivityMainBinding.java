/*
 * Wraps the home-screen layout as one object: a root ConstraintLayout and sixteen child views,
 * mostly LinearLayout buttons for the app's tools plus ad containers, held as typed final fields.
 * inflate builds the view tree and passes its root to bind, which resolves every child by id and
 * constructs the object only when all are found. Unlike the other screens, this class keeps no
 * field that aliases the root; the root is reached only through getRoot().
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Each field is assigned once in the private constructor, so instances come only from bind and
 * never change.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * banner is typed as plain View, so callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View banner;

  /**
   * This field is filled from the btn_bubble_level id, so its name and its layout id differ;
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final LinearLayout btnDalleDor;

  @NonNull
  public final LinearLayout btnCompass;

  @NonNull
  public final LinearLayout btnInclnoMeter;

  @NonNull
  public final LinearLayout btnLuxMeter;

  @NonNull
  public final LinearLayout btnProtractor;

  @NonNull
  public final LinearLayout btnRuler;

  @NonNull
  public final LinearLayout btnSoundMeter;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout frAdsMain;

  /**
   * frAdsMain and frAdsMain1 come from separate ids and both are required; a layout missing either
   * one makes bind throw.
   */
  @NonNull
  public final FrameLayout frAdsMain1;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout nativeHome;

  /**
   * nativeHome1 is resolved independently of nativeHome; both must be present in the layout.
   */
  @NonNull
  public final RelativeLayout nativeHome1;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView textView3;

  /**
   * Parameter order mirrors the argument list in bind; adding a view means changing the field,
   * this constructor and bind together.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnDalleDor, @NonNull LinearLayout btnCompass,
      @NonNull LinearLayout btnInclnoMeter, @NonNull LinearLayout btnLuxMeter,
      @NonNull LinearLayout btnProtractor, @NonNull LinearLayout btnRuler,
      @NonNull LinearLayout btnSoundMeter, @NonNull ImageView done,
      @NonNull FrameLayout frAdsMain, @NonNull FrameLayout frAdsMain1,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout nativeHome,
      @NonNull RelativeLayout nativeHome1, @NonNull RelativeLayout rlBanner,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDalleDor = btnDalleDor;
    this.btnCompass = btnCompass;
    this.btnInclnoMeter = btnInclnoMeter;
    this.btnLuxMeter = btnLuxMeter;
    this.btnProtractor = btnProtractor;
    this.btnRuler = btnRuler;
    this.btnSoundMeter = btnSoundMeter;
    this.done = done;
    this.frAdsMain = frAdsMain;
    this.frAdsMain1 = frAdsMain1;
    this.ivSetting = ivSetting;
    this.nativeHome = nativeHome;
    this.nativeHome1 = nativeHome1;
    this.rlBanner = rlBanner;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so parent only supplies layout params; attachToParent
    // true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported below.
    int id;
    // Lookups run in this fixed order, so with several views missing only the first is reported;
    // for example, if both done and textView3 are absent, the message names done.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_bubble_level;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      LinearLayout btnDalleDor = ViewBindings.findChildViewById(rootView, id);
      if (btnDalleDor == null) {
        break missingId;
      }

      id = R.id.btn_compass;
      LinearLayout btnCompass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompass == null) {
        break missingId;
      }

      id = R.id.btn_inclno_meter;
      LinearLayout btnInclnoMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnInclnoMeter == null) {
        break missingId;
      }

      id = R.id.btn_lux_meter;
      LinearLayout btnLuxMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnLuxMeter == null) {
        break missingId;
      }

      id = R.id.btn_protractor;
      LinearLayout btnProtractor = ViewBindings.findChildViewById(rootView, id);
      if (btnProtractor == null) {
        break missingId;
      }

      id = R.id.btn_ruler;
      LinearLayout btnRuler = ViewBindings.findChildViewById(rootView, id);
      if (btnRuler == null) {
        break missingId;
      }

      id = R.id.btn_sound_meter;
      LinearLayout btnSoundMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnSoundMeter == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.fr_ads_main1;
      FrameLayout frAdsMain1 = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain1 == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.nativeHome;
      RelativeLayout nativeHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeHome == null) {
        break missingId;
      }

      id = R.id.nativeHome1;
      RelativeLayout nativeHome1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeHome1 == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups, so a root that is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, btnDalleDor, btnCompass,
          btnInclnoMeter, btnLuxMeter, btnProtractor, btnRuler, btnSoundMeter, done, frAdsMain,
          frAdsMain1, ivSetting, nativeHome, nativeHome1, rlBanner, textView3);
    }
    // Reached only through a break, so id still holds the failed lookup's id when getResourceName
    // builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
