/*
 * Inflates fragment_bubble_4 and holds its ConstraintLayout root, the HorizontalView horBubble_4
 * and the LinearLayout llHorShadow. Construction goes inflate, then bind, then the private
 * constructor. bind stops with an exception if either child is missing.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.HorizontalView;

public final class FragmentBubble4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalView horBubble4;

  @NonNull
  public final LinearLayout llHorShadow;

  private FragmentBubble4Binding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalView horBubble4, @NonNull LinearLayout llHorShadow) {
    this.rootView = rootView;
    this.horBubble4 = horBubble4;
    this.llHorShadow = llHorShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubble4Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubble4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bubble_4, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubble4Binding bind(@NonNull View rootView) {
    int id;
    // horBubble_4 is searched first, so if both views are missing the exception names horBubble_4.
    // id is updated before each search so that the break can report it.
    missingId: {
      id = R.id.horBubble_4;
      HorizontalView horBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (horBubble4 == null) {
        break missingId;
      }

      id = R.id.llHorShadow;
      // llHorShadow is also an ID in fragment_bubble_1, but this lookup is confined to this
      // rootView's hierarchy.
      LinearLayout llHorShadow = ViewBindings.findChildViewById(rootView, id);
      if (llHorShadow == null) {
        break missingId;
      }

      return new FragmentBubble4Binding((ConstraintLayout) rootView, horBubble4, llHorShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
