/*
 * Wraps a dialog_no_compass tree: inflate builds it and passes it to bind, which checks for the
 * one required button and keeps it in a final public field.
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
 * Binds dialog_no_compass. Its button id is tvOK with a capital K, distinct from tvOk.
 */
public final class DialogNoCompassBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOK;

  private DialogNoCompassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.dialog_no_compass, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static DialogNoCompassBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      // Looks up R.id.tvOK, so a layout that declares only tvOk ends in the error path here.
      id = R.id.tvOK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // Reached only when tvOK was found, so the field is non-null.
      return new DialogNoCompassBinding((ConstraintLayout) rootView, tvOK);
    }
    // getResourceName gives the package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
