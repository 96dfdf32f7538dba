/*
 * Wraps a dialog_acceptable tree: inflate builds it and passes it to bind, which finds the list
 * and both buttons in a fixed order and stores them in final public fields. The binding holds no
 * other state, so callers reach each view through these fields and the root through getRoot.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Binds dialog_acceptable: the list of acceptable levels and its cancel and save buttons.
 */
public final class DialogAcceptableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaves;

  private DialogAcceptableBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvData,
      @NonNull TextView tvCancel, @NonNull TextView tvSaves) {
    this.rootView = rootView;
    this.rcvData = rcvData;
    this.tvCancel = tvCancel;
    this.tvSaves = tvSaves;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.dialog_acceptable, parent, false);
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
  public static DialogAcceptableBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.rcvData;
      // Lookups run in the order rcvData, tvCancel, tvSaves. The first null breaks out with id
      // still naming that view, so later views are never checked.
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSaves;
      TextView tvSaves = ViewBindings.findChildViewById(rootView, id);
      if (tvSaves == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view, so every field is non-null.
      return new DialogAcceptableBinding((ConstraintLayout) rootView, rcvData, tvCancel, tvSaves);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
