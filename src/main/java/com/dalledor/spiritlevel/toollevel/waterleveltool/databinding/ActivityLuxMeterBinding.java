/*
 * Exposes the lux-meter layout as one object: the root ConstraintLayout plus twenty-five child
 * views, among them a LineChart, a CircularSeekBar and a LuxView, held as typed final fields.
 * inflate turns the layout resource into views and passes the root to bind. bind resolves each
 * child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. No state is kept between calls, so each bind returns a fresh wrapper over the view
 * tree it is given.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.lux.LuxView;
import com.github.mikephil.charting.charts.LineChart;
import com.seosh817.circularseekbar.CircularSeekBar;

/**
 * Instances are immutable; the fields point at views owned by the inflated tree, so they stay
 * valid only as long as that tree is in use.
 */
public final class ActivityLuxMeterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avg;

  /**
   * banner is typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivLux;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivResume;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final LuxView luxMeter;

  @NonNull
  public final TextView lx;

  /**
   * main refers to the same ConstraintLayout as rootView, not to a separate child; see bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout min;

  @NonNull
  public final RelativeLayout nativeLux;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAvg;

  /**
   * tvBottom is a ConstraintLayout container, not a TextView, so text setters do not apply to it.
   */
  @NonNull
  public final ConstraintLayout tvBottom;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView txt;

  /**
   * Parameters follow the same order as the arguments in bind; adding or removing a view means
   * changing the field, this constructor and bind together.
   */
  private ActivityLuxMeterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout avg,
      @NonNull View banner, @NonNull LineChart chart, @NonNull CircularSeekBar circularSeekBar,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView gone, @NonNull ImageView icBack,
      @NonNull ImageView ivLux, @NonNull ImageView ivPause, @NonNull ImageView ivReset,
      @NonNull ImageView ivResume, @NonNull LinearLayout layoutResult,
      @NonNull LinearLayout layoutValue, @NonNull LuxView luxMeter, @NonNull TextView lx,
      @NonNull ConstraintLayout main, @NonNull LinearLayout min, @NonNull RelativeLayout nativeLux,
      @NonNull RelativeLayout rlBanner, @NonNull TextView text, @NonNull TextView tvAvg,
      @NonNull ConstraintLayout tvBottom, @NonNull TextView tvMax, @NonNull TextView tvMin,
      @NonNull TextView tvValue, @NonNull TextView txt) {
    this.rootView = rootView;
    this.avg = avg;
    this.banner = banner;
    this.chart = chart;
    this.circularSeekBar = circularSeekBar;
    this.frAdsMain = frAdsMain;
    this.gone = gone;
    this.icBack = icBack;
    this.ivLux = ivLux;
    this.ivPause = ivPause;
    this.ivReset = ivReset;
    this.ivResume = ivResume;
    this.layoutResult = layoutResult;
    this.layoutValue = layoutValue;
    this.luxMeter = luxMeter;
    this.lx = lx;
    this.main = main;
    this.min = min;
    this.nativeLux = nativeLux;
    this.rlBanner = rlBanner;
    this.text = text;
    this.tvAvg = tvAvg;
    this.tvBottom = tvBottom;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvValue = tvValue;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuxMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; callers that need parent-based layout params must use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuxMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, so parent only supplies layout params at inflation time;
    // attachToParent true with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_lux_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuxMeterBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported below.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first is reported; for
    // example, if both chart and txt are absent, the exception names chart.
    missingId: {
      id = R.id.avg;
      LinearLayout avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic, so the result is cast to LineChart at this assignment; a
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.circular_seek_bar;
      CircularSeekBar circularSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (circularSeekBar == null) {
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

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_lux;
      ImageView ivLux = ViewBindings.findChildViewById(rootView, id);
      if (ivLux == null) {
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

      id = R.id.lux_meter;
      // The same unchecked cast applies to the LuxView lookup.
      LuxView luxMeter = ViewBindings.findChildViewById(rootView, id);
      if (luxMeter == null) {
        break missingId;
      }

      id = R.id.lx;
      TextView lx = ViewBindings.findChildViewById(rootView, id);
      if (lx == null) {
        break missingId;
      }

      // This cast runs partway through bind, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before the lookups for min and the views after it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.min;
      LinearLayout min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.nativeLux;
      RelativeLayout nativeLux = ViewBindings.findChildViewById(rootView, id);
      if (nativeLux == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      // tvBottom is looked up as a ConstraintLayout, matching its field type; a different view
      // class under this id fails at this assignment.
      ConstraintLayout tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // All twenty-six references are non-null here, because every failed lookup left the block
      // earlier; argument order must match the constructor exactly.
      return new ActivityLuxMeterBinding((ConstraintLayout) rootView, avg, banner, chart,
          circularSeekBar, frAdsMain, gone, icBack, ivLux, ivPause, ivReset, ivResume, layoutResult,
          layoutValue, luxMeter, lx, main, min, nativeLux, rlBanner, text, tvAvg, tvBottom, tvMax,
          tvMin, tvValue, txt);
    }
    // Reached only through a break, so id still holds the failed lookup's id when the message is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
