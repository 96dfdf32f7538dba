/*
 * Inflates the fragment_bubble_1 layout and holds typed references to its ConstraintLayout root
 * and six child views. Both inflate overloads end in bind, which finds the children in a fixed
 * order and passes them to the private constructor, the one way to build an instance. A missing
 * child makes bind throw a NullPointerException instead of returning a binding.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.CircleView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.HorizontalView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.VerticalView;

public final class FragmentBubble1Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another class fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView bubbleB1;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HorizontalView horBubbleB1;

  @NonNull
  public final LinearLayout llHorShadow;

  @NonNull
  public final ConstraintLayout shadowHorView;

  @NonNull
  public final VerticalView verBubbleB1;

  private FragmentBubble1Binding(@NonNull ConstraintLayout rootView, @NonNull CircleView bubbleB1,
      @NonNull ConstraintLayout constraintLayout, @NonNull HorizontalView horBubbleB1,
      @NonNull LinearLayout llHorShadow, @NonNull ConstraintLayout shadowHorView,
      @NonNull VerticalView verBubbleB1) {
    this.rootView = rootView;
    this.bubbleB1 = bubbleB1;
    this.constraintLayout = constraintLayout;
    this.horBubbleB1 = horBubbleB1;
    this.llHorShadow = llHorShadow;
    this.shadowHorView = shadowHorView;
    this.verBubbleB1 = verBubbleB1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubble1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubble1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be built from it, but attaching is done by
    // hand below. With attachToRoot true the inflater would return the parent, and bind would
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_bubble_1, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubble1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first view not found. If
    // bubble_b1 is present but constraintLayout is not, the message names constraintLayout and the
    // last four views are never searched.
    missingId: {
      id = R.id.bubble_b1;
      CircleView bubbleB1 = ViewBindings.findChildViewById(rootView, id);
      if (bubbleB1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.horBubble_b1;
      HorizontalView horBubbleB1 = ViewBindings.findChildViewById(rootView, id);
      if (horBubbleB1 == null) {
        break missingId;
      }

      id = R.id.llHorShadow;
      LinearLayout llHorShadow = ViewBindings.findChildViewById(rootView, id);
      if (llHorShadow == null) {
        break missingId;
      }

      id = R.id.shadowHorView;
      ConstraintLayout shadowHorView = ViewBindings.findChildViewById(rootView, id);
      if (shadowHorView == null) {
        break missingId;
      }

      id = R.id.verBubble_b1;
      VerticalView verBubbleB1 = ViewBindings.findChildViewById(rootView, id);
      if (verBubbleB1 == null) {
        break missingId;
      }

      return new FragmentBubble1Binding((ConstraintLayout) rootView, bubbleB1, constraintLayout,
          horBubbleB1, llHorShadow, shadowHorView, verBubbleB1);
    }
    // getResourceName turns the numeric ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
