/*
 * Inflates fragment_instruct_3 and binds its root along with the same four child IDs that
 * fragment_instruct_2 uses. Here, though, the root is a ConstraintLayout, and getRoot returns that
 * type. Both inflate overloads flow into bind, which checks the children in order and builds the
 * instance through the private constructor.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class FragmentInstruct3Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; a different root element in the layout
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgQt1;

  @NonNull
  public final TextView2 textView24;

  private FragmentInstruct3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgQt1, @NonNull TextView2 textView24) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgQt1 = imgQt1;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstruct3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstruct3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root. Attaching is
    // deferred to addView so the value handed to bind is the root itself.
    View root = inflater.inflate(R.layout.fragment_instruct_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstruct3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If constraintLayout2 exists but constraintLayout3 does
    // not, the break leaves id at constraintLayout3 and the other two views go unsearched.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_qt1;
      ImageView imgQt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQt1 == null) {
        break missingId;
      }

      id = R.id.textView24;
      // Each lookup's result type comes from its variable, so a textView24 that is not a TextView2
      // throws ClassCastException instead of breaking out.
      TextView2 textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      return new FragmentInstruct3Binding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, imgQt1, textView24);
    }
    // Only a break reaches here; the resource name replaces the integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
