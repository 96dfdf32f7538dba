/*
 * Binds the dialog_set_threshold_sound layout, exposing two button text views, an EditText and a
 * label as final fields under a ConstraintLayout root. inflate creates the tree and calls bind.
 * bind resolves btn_cancel, btn_ok, edt and tv_set one after another. The binding is built only
 * when all four exist. Otherwise the first missing id is reported through a NullPointerException.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

public final class DialogSetThresholdSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvSet;

  /**
   * Called only from bind once every view is known to be non-null.
   */
  private DialogSetThresholdSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText edt,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edt = edt;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetThresholdSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetThresholdSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only on request, which keeps
    // the returned view equal to the layout root. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_set_threshold_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetThresholdSoundBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt;
      // The EditText is looked up like the others. If the id belongs to a view of another type,
      // the implied cast throws ClassCastException.
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // All four lookups passed. The root must be a ConstraintLayout for this cast to succeed.
      return new DialogSetThresholdSoundBinding((ConstraintLayout) rootView, btnCancel, btnOk, edt,
          tvSet);
    }
    // If btn_ok is missing, for example, id holds R.id.btn_ok here, and edt and tv_set were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
