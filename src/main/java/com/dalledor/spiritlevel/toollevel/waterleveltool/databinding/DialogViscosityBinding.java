/*
 * Binds the dialog_viscosity layout. Unlike the layouts with ConstraintLayout roots, its root is a
 * LinearLayout, and it holds three ConstraintLayout items, three image views and two text views.
 * inflate creates the tree and passes it to bind. bind looks up all eight ids in field order and
 * builds the binding only after every one is found. Items and select images come in numbered
 * trios, itemSpeed1 to 3 and ivSelect1 to 3, each a separate field with its own lookup. A missing
 * id ends in a NullPointerException naming it.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

public final class DialogViscosityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind must receive one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemSpeed1;

  @NonNull
  public final ConstraintLayout itemSpeed2;

  @NonNull
  public final ConstraintLayout itemSpeed3;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final TextView tvCalibrate;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; it receives only references that bind has already checked are non-null, and stores
   * them unchanged.
   */
  private DialogViscosityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemSpeed1, @NonNull ConstraintLayout itemSpeed2,
      @NonNull ConstraintLayout itemSpeed3, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull TextView tvCalibrate,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.itemSpeed1 = itemSpeed1;
    this.itemSpeed2 = itemSpeed2;
    this.itemSpeed3 = itemSpeed3;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.tvCalibrate = tvCalibrate;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViscosityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViscosityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets the LinearLayout itself rather than
    // parent. When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_viscosity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViscosityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The three items are checked before the select images, so if both itemSpeed2 and ivSelect1
      // are absent, the exception names itemSpeed2.
      id = R.id.itemSpeed1;
      ConstraintLayout itemSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed1 == null) {
        break missingId;
      }

      id = R.id.itemSpeed2;
      ConstraintLayout itemSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed2 == null) {
        break missingId;
      }

      id = R.id.itemSpeed3;
      ConstraintLayout itemSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeed3 == null) {
        break missingId;
      }

      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.ivSelect2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.ivSelect3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.tvCalibrate;
      TextView tvCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrate == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if bind
      // was handed a root that is not a LinearLayout.
      return new DialogViscosityBinding((LinearLayout) rootView, itemSpeed1, itemSpeed2, itemSpeed3,
          ivSelect1, ivSelect2, ivSelect3, tvCalibrate, tvReset);
    }
    // id is the lookup that broke out of the block. For example, if only tvReset is missing, every
    // earlier view was found, and the message names tvReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
