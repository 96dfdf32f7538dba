/*
 * Binds the dialog_selected_unit layout: a ConstraintLayout root with four text views, held as
 * final public fields. inflate turns the layout into views and calls bind. bind resolves the ids
 * txt_cm, txt_convert_unit, txt_in and txt_mm in order and constructs the binding only after all
 * four are found. A missing id stops the process with a NullPointerException carrying that id's
 * resource name.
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

public final class DialogSelectedUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCm;

  @NonNull
  public final TextView txtConvertUnit;

  @NonNull
  public final TextView txtIn;

  @NonNull
  public final TextView txtMm;

  /**
   * Private; bind is its only caller, and it passes only non-null views.
   */
  private DialogSelectedUnitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCm,
      @NonNull TextView txtConvertUnit, @NonNull TextView txtIn, @NonNull TextView txtMm) {
    this.rootView = rootView;
    this.txtCm = txtCm;
    this.txtConvertUnit = txtConvertUnit;
    this.txtIn = txtIn;
    this.txtMm = txtMm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is what bind gets. Adding the root to parent
    // happens by hand just below, and only when parent is non-null.
    View root = inflater.inflate(R.layout.dialog_selected_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedUnitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Field names are the camel-case form of the ids, for example txt_convert_unit becomes
      // txtConvertUnit. The lookup always uses the R.id constant, not the field name.
      id = R.id.txt_cm;
      TextView txtCm = ViewBindings.findChildViewById(rootView, id);
      if (txtCm == null) {
        break missingId;
      }

      id = R.id.txt_convert_unit;
      TextView txtConvertUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtConvertUnit == null) {
        break missingId;
      }

      id = R.id.txt_in;
      TextView txtIn = ViewBindings.findChildViewById(rootView, id);
      if (txtIn == null) {
        break missingId;
      }

      id = R.id.txt_mm;
      TextView txtMm = ViewBindings.findChildViewById(rootView, id);
      if (txtMm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and throws ClassCastException for any other
      // root type.
      return new DialogSelectedUnitBinding((ConstraintLayout) rootView, txtCm, txtConvertUnit, txtIn,
          txtMm);
    }
    // Only reached by a break, so id is the first of the four ids that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
