/*
 * Gives typed access to the views of the sound meter layout, including a LineChart from the
 * MPAndroidChart library, a CircularSeekBar and the app's SoundView. Both inflate overloads build
 * the tree from R.layout.activity_sound_meter and pass its root to bind. bind looks up thirty
 * children one after another and builds the binding only if every one is found. The root must be a
 * ConstraintLayout: it is cast to that type, returned by getRoot and exposed again through the
 * main field, so both give the same object.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.sound.util.SoundView;
import com.github.mikephil.charting.charts.LineChart;
import com.seosh817.circularseekbar.CircularSeekBar;

public final class ActivitySoundMeterBinding implements ViewBinding {
  /**
   * The inflated root. It is cast to ConstraintLayout in bind, so a layout with a different
   * top-level view class fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avg;

  /**
   * Declared as a plain View, so a child with this id passes the type cast whatever its concrete
   * class is.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView db;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final ImageView icArrowLeft;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivOnSpeaker;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout layoutAvg;

  @NonNull
  public final LinearLayout layoutMax;

  @NonNull
  public final LinearLayout layoutMin;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutValue;

  /**
   * Set from the root itself, not from a lookup, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final RelativeLayout nativeSound;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView sound;

  @NonNull
  public final SoundView soundMeter;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so the only way to obtain an instance is through bind once every child has been
   * resolved. Every argument is kept in a final field, so the views stay referenced for as long as
   * the binding is reachable.
   */
  private ActivitySoundMeterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avg,
      @NonNull View banner, @NonNull LineChart chart, @NonNull CircularSeekBar circularSeekBar,
      @NonNull TextView db, @NonNull FrameLayout frAdsMain, @NonNull ImageView gone,
      @NonNull ImageView icArrowLeft, @NonNull ImageView ivChart, @NonNull ImageView ivInfo,
      @NonNull ImageView ivOnSpeaker, @NonNull ImageView ivPause, @NonNull ImageView ivReset,
      @NonNull ImageView ivResume, @NonNull ImageView ivSpeaker, @NonNull LinearLayout layoutAvg,
      @NonNull LinearLayout layoutMax, @NonNull LinearLayout layoutMin,
      @NonNull LinearLayout layoutResult, @NonNull LinearLayout layoutValue,
      @NonNull ConstraintLayout main, @NonNull TextView max, @NonNull TextView min,
      @NonNull RelativeLayout nativeSound, @NonNull RelativeLayout rlBanner, @NonNull TextView sound,
      @NonNull SoundView soundMeter, @NonNull TextView tvAvg, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avg = avg;
    this.banner = banner;
    this.chart = chart;
    this.circularSeekBar = circularSeekBar;
    this.db = db;
    this.frAdsMain = frAdsMain;
    this.gone = gone;
    this.icArrowLeft = icArrowLeft;
    this.ivChart = ivChart;
    this.ivInfo = ivInfo;
    this.ivOnSpeaker = ivOnSpeaker;
    this.ivPause = ivPause;
    this.ivReset = ivReset;
    this.ivResume = ivResume;
    this.ivSpeaker = ivSpeaker;
    this.layoutAvg = layoutAvg;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.layoutResult = layoutResult;
    this.layoutValue = layoutValue;
    this.main = main;
    this.max = max;
    this.min = min;
    this.nativeSound = nativeSound;
    this.rlBanner = rlBanner;
    this.sound = sound;
    this.soundMeter = soundMeter;
    this.tvAvg = tvAvg;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout parameters
   * generated from a parent.
   */
  @NonNull
  public static ActivitySoundMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivitySoundMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attachment is handled by the branch below, so
    // LayoutInflater returns the inflated root itself, which is what bind needs. The parent is
    // still passed so that layout parameters can be derived from it.
    View root = inflater.inflate(R.layout.activity_sound_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySoundMeterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
      // Each lookup stores its id before searching. When the block is left early, id still
      // identifies the child that was not found.
      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chart;
      // The generic lookup result is cast to LineChart on assignment. A child with this id but
      // another class throws ClassCastException, not the missing-view NullPointerException.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Snake_case ids such as circular_seek_bar map to camelCase fields such as circularSeekBar.
      // The lookup still uses the id exactly as written in the layout.
      id = R.id.circular_seek_bar;
      CircularSeekBar circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
        break missingId;
      }

      id = R.id.db;
      TextView db = ViewBindings.findChildViewById(rootView, id);
      if (db == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.gone;
      ImageView gone = ViewBindings.findChildViewById(rootView, id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.ic_arrow_left;
      ImageView icArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_on_speaker;
      ImageView ivOnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivOnSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_resume;
      ImageView ivResume = ViewBindings.findChildViewById(rootView, id);
      if (ivResume == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.layout_avg;
      LinearLayout layoutAvg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvg == null) {
        break missingId;
      }

      id = R.id.layout_max;
      LinearLayout layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_min;
      LinearLayout layoutMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      // No lookup and no null check here. The cast fails first if the root is not a
      // ConstraintLayout, before any of the remaining children are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.nativeSound;
      RelativeLayout nativeSound = ViewBindings.findChildViewById(rootView, id);
      if (nativeSound == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.sound;
      TextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      // SoundView and CircularSeekBar are checked the same way as platform views. The layout must
      // declare these exact classes, or a subclass, under these ids for bind to succeed.
      id = R.id.sound_meter;
      SoundView soundMeter = ViewBindings.findChildViewById(rootView, id);
      if (soundMeter == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null. The root is passed twice, once
      // cast for rootView and once as main.
      return new ActivitySoundMeterBinding((ConstraintLayout) rootView, avg, banner, chart,
          circularSeekBar, db, frAdsMain, gone, icArrowLeft, ivChart, ivInfo, ivOnSpeaker, ivPause,
          ivReset, ivResume, ivSpeaker, layoutAvg, layoutMax, layoutMin, layoutResult, layoutValue,
          main, max, min, nativeSound, rlBanner, sound, soundMeter, tvAvg, tvMax, tvMin, tvValue);
    }
    // Example: if frAdsMain is the first missing child, the checks before it pass and id holds
    // R.id.fr_ads_main. getResourceName then gives the package:type/entry name ending in
    // id/fr_ads_main.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means no partially filled binding ever reaches callers. Every non-null
    // field annotation holds for any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
