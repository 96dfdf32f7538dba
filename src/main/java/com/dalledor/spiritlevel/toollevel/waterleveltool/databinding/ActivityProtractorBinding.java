/*
 * Binds the views of the activity_protractor layout to typed final fields, including a
 * ProtractorView from the app's ui.protractor package. Callers obtain an instance through inflate,
 * which ends by calling bind, or through bind on a tree inflated elsewhere. bind looks up five
 * child ids in a fixed order and throws a NullPointerException naming the first absent one, so
 * every looked-up field of a returned instance is non-null. The root must be a ConstraintLayout.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.protractor.ProtractorView;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final FrameLayout frameCamera;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found by id like the other children, so the view under R.id.protractorView must be a
   * ProtractorView; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final TextView tvX;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityProtractorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraView, @NonNull FrameLayout frameCamera, @NonNull ImageView imgBack,
      @NonNull ProtractorView protractorView, @NonNull TextView tvX) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.frameCamera = frameCamera;
    this.imgBack = imgBack;
    this.protractorView = protractorView;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root rather than the parent, so bind
    // receives the right tree; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress, so a break from any null check leaves it naming that view;
    // e.g. a missing imgBack leaves id equal to R.id.imgBack, with cameraView and frameCamera
    // already found.
    missingId: {
      id = R.id.cameraView;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.frameCamera;
      FrameLayout frameCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameCamera == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.protractorView;
      ProtractorView protractorView = ViewBindings.findChildViewById(rootView, id);
      if (protractorView == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new ActivityProtractorBinding((ConstraintLayout) rootView, cameraView, frameCamera,
          imgBack, protractorView, tvX);
    }
    // The int id becomes a resource name like package:id/tvX so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
