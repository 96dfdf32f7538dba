/*
 * Holds typed references to the views of the dialog_permission_in_home layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up all thirteen child views by id and only then calls the private constructor,
 * so any instance that exists has every field set. Callers may also call bind directly on a tree
 * they inflated themselves, as long as its root is a ConstraintLayout that holds every id. If an
 * id is missing, binding fails with a NullPointerException that names it, instead of returning a
 * partly filled binding.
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

public final class DialogPermissionInHomeBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, exposed only through getRoot. bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView icAudio;

  @NonNull
  public final ImageView icGrantFile;

  @NonNull
  public final ImageView icGrantLocation;

  @NonNull
  public final ImageView ivGrantAudio;

  @NonNull
  public final ImageView ivGrantFile;

  @NonNull
  public final ImageView ivGrantLocation;

  @NonNull
  public final ImageView ivGrantNotification;

  @NonNull
  public final ConstraintLayout layoutGrantNoti;

  @NonNull
  public final ConstraintLayout llAudio;

  @NonNull
  public final ConstraintLayout llFile;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references it is given and does no checking of its own.
   */
  private DialogPermissionInHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ic,
      @NonNull ImageView icAudio, @NonNull ImageView icGrantFile,
      @NonNull ImageView icGrantLocation, @NonNull ImageView ivGrantAudio,
      @NonNull ImageView ivGrantFile, @NonNull ImageView ivGrantLocation,
      @NonNull ImageView ivGrantNotification, @NonNull ConstraintLayout layoutGrantNoti,
      @NonNull ConstraintLayout llAudio, @NonNull ConstraintLayout llFile,
      @NonNull ConstraintLayout llLocation, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ic = ic;
    this.icAudio = icAudio;
    this.icGrantFile = icGrantFile;
    this.icGrantLocation = icGrantLocation;
    this.ivGrantAudio = ivGrantAudio;
    this.ivGrantFile = ivGrantFile;
    this.ivGrantLocation = ivGrantLocation;
    this.ivGrantNotification = ivGrantNotification;
    this.layoutGrantNoti = layoutGrantNoti;
    this.llAudio = llAudio;
    this.llFile = llFile;
    this.llLocation = llLocation;
    this.tvOk = tvOk;
  }

  /**
   * This is the view to hand to a dialog or container, for example
   * setContentView(binding.getRoot()). Every public field is a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout parameters on the layout's root are not resolved against any
   * container.
   */
  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This makes inflate
    // return the layout's own root rather than parent, which bind needs for its cast. Passing
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.dialog_permission_in_home, parent, false);
    // When attachToParent is true, parent must be non-null, because this branch calls
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ic;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.icAudio;
      ImageView icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.icGrantFile;
      ImageView icGrantFile = ViewBindings.findChildViewById(rootView, id);
      if (icGrantFile == null) {
        break missingId;
      }

      id = R.id.icGrantLocation;
      ImageView icGrantLocation = ViewBindings.findChildViewById(rootView, id);
      if (icGrantLocation == null) {
        break missingId;
      }

      id = R.id.ivGrantAudio;
      ImageView ivGrantAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantAudio == null) {
        break missingId;
      }

      id = R.id.ivGrantFile;
      ImageView ivGrantFile = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantFile == null) {
        break missingId;
      }

      id = R.id.ivGrantLocation;
      ImageView ivGrantLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantLocation == null) {
        break missingId;
      }

      id = R.id.ivGrantNotification;
      ImageView ivGrantNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantNotification == null) {
        break missingId;
      }

      id = R.id.layoutGrantNoti;
      ConstraintLayout layoutGrantNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantNoti == null) {
        break missingId;
      }

      id = R.id.llAudio;
      ConstraintLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llFile;
      ConstraintLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.llLocation;
      ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      return new DialogPermissionInHomeBinding((ConstraintLayout) rootView, ic, icAudio,
          icGrantFile, icGrantLocation, ivGrantAudio, ivGrantFile, ivGrantLocation,
          ivGrantNotification, layoutGrantNoti, llAudio, llFile, llLocation, tvOk);
    }
    // This line is only reached through a break. For example, if every view up to llLocation is
    // found but tvOk is absent, id holds R.id.tvOk, and getResourceName turns it into a readable
    // name of the form package:id/tvOk for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
