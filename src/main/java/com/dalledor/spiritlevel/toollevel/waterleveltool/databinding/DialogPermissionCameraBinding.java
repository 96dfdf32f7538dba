/*
 * Wraps a dialog_permission_camera tree: inflate builds it and passes it to bind, which finds the
 * switch image, the camera row and the OK button in that order and keeps them in final public
 * fields. The root and llCamera share the ConstraintLayout type but are different views.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Binds dialog_permission_camera: the camera row, its switch image and the OK button.
 */
public final class DialogPermissionCameraBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrantCamera;

  @NonNull
  public final ConstraintLayout llCamera;

  @NonNull
  public final TextView tvOk;

  private DialogPermissionCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGrantCamera, @NonNull ConstraintLayout llCamera,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivGrantCamera = ivGrantCamera;
    this.llCamera = llCamera;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.dialog_permission_camera, parent, false);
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
  public static DialogPermissionCameraBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.ivGrantCamera;
      // The order is ivGrantCamera, llCamera, tvOk. The first null breaks out with id naming that
      // view, so a tree lacking all three reports ivGrantCamera.
      ImageView ivGrantCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantCamera == null) {
        break missingId;
      }

      id = R.id.llCamera;
      // The result is cast to ConstraintLayout on assignment, so a view of another type under this
      // id throws a ClassCastException.
      ConstraintLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // All three lookups returned views, so every field is non-null.
      return new DialogPermissionCameraBinding((ConstraintLayout) rootView, ivGrantCamera, llCamera,
          tvOk);
    }
    // The int id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
