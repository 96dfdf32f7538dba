/*
 * Inflates fragment_bubble_3 and wraps its ConstraintLayout root together with its single
 * CircleView child, bubble_3. inflate hands the root to bind, which rejects a layout lacking that
 * child.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.bubble.view.CircleView;

public final class FragmentBubble3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView bubble3;

  private FragmentBubble3Binding(@NonNull ConstraintLayout rootView, @NonNull CircleView bubble3) {
    this.rootView = rootView;
    this.bubble3 = bubble3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubble3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubble3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is kept separate so that bind
    // gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_bubble_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubble3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble_3;
      // The CircleView type is taken from the variable, so a view with this ID of another class
      // throws ClassCastException rather than returning null.
      CircleView bubble3 = ViewBindings.findChildViewById(rootView, id);
      if (bubble3 == null) {
        break missingId;
      }

      return new FragmentBubble3Binding((ConstraintLayout) rootView, bubble3);
    }
    // With one lookup, id can only be bubble_3 here; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
