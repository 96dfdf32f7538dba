/*
 * Wraps a dialog_calibration tree: inflate builds it and passes it to bind, which looks up the two
 * buttons and keeps them in final public fields. The binding keeps no other state.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Binds dialog_calibration: the calibrate and reset buttons of the bubble level.
 */
public final class DialogCalibrationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast. bind makes that cast once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCalibrate;

  @NonNull
  public final TextView tvReset;

  private DialogCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCalibrate, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvCalibrate = tvCalibrate;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given LayoutParams by one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.dialog_calibration, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static DialogCalibrationBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.tvCalibrate;
      // tvCalibrate is checked before tvReset. If both are missing, only tvCalibrate is named.
      TextView tvCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrate == null) {
        break missingId;
      }

      // Reached only after tvCalibrate was found. From here id names tvReset for the error path.
      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new DialogCalibrationBinding((ConstraintLayout) rootView, tvCalibrate, tvReset);
    }
    // The int id becomes its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
