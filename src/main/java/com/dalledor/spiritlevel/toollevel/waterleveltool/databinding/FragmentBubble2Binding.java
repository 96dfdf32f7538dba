/*
 * Inflates fragment_bubble_2 and binds its ConstraintLayout root plus two children, shadowHorView
 * and verBubble_2, which bind finds in that order. Both inflate overloads route through bind and
 * the private constructor.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.VerticalView;

public final class FragmentBubble2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout shadowHorView;

  @NonNull
  public final VerticalView verBubble2;

  private FragmentBubble2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shadowHorView, @NonNull VerticalView verBubble2) {
    this.rootView = rootView;
    this.shadowHorView = shadowHorView;
    this.verBubble2 = verBubble2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubble2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here and happens by hand below. That keeps root as the layout's own
    // root rather than the parent, so bind searches the right hierarchy.
    View root = inflater.inflate(R.layout.fragment_bubble_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubble2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup break out with id still holding the missing
    // view's ID. If shadowHorView is absent, verBubble_2 is never searched.
    missingId: {
      id = R.id.shadowHorView;
      ConstraintLayout shadowHorView = ViewBindings.findChildViewById(rootView, id);
      if (shadowHorView == null) {
        break missingId;
      }

      id = R.id.verBubble_2;
      VerticalView verBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (verBubble2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBubble2Binding((ConstraintLayout) rootView, shadowHorView, verBubble2);
    }
    // Reached only by a break; the message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
