/*
 * Wraps a dialog_goto_setting tree: inflate builds it and passes it to bind, which finds the agree
 * button, the message and the stay button in that order and keeps them in final public fields.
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
 * Binds dialog_goto_setting: the message, whose text callers replace, and the stay and agree
 * buttons.
 */
public final class DialogGotoSettingBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStay;

  private DialogGotoSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.dialog_goto_setting, parent, false);
    // A true attachToParent needs a non-null parent, because addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static DialogGotoSettingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.tvAgree;
      // The order is tvAgree, tvContent, tvStay. If tvContent and tvStay are both missing, the
      // message names tvContent, because the break skips the rest.
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Reached only once tvAgree is found. id is reassigned before each lookup so the error path
      // names the view that failed.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // All three lookups returned views, so every field is non-null.
      return new DialogGotoSettingBinding((ConstraintLayout) rootView, tvAgree, tvContent, tvStay);
    }
    // The int id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
