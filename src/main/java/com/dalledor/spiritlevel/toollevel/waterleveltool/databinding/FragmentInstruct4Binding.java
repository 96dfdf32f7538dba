/*
 * Wraps a fragment_instruct_4 tree: inflate builds it and passes it to bind, which checks for the
 * one required image and keeps it in a final public field.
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

/**
 * Binds fragment_instruct_4, the last inclinometer instruction page, and its question image.
 */
public final class FragmentInstruct4Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQt1;

  private FragmentInstruct4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQt1) {
    this.rootView = rootView;
    this.imgQt1 = imgQt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstruct4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstruct4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.fragment_instruct_4, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static FragmentInstruct4Binding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      // The layout id is img_qt1, with an underscore. The field name imgQt1 is its camel-case
      // form.
      id = R.id.img_qt1;
      ImageView imgQt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQt1 == null) {
        break missingId;
      }

      // Reached only when the image was found, so imgQt1 is non-null.
      return new FragmentInstruct4Binding((ConstraintLayout) rootView, imgQt1);
    }
    // getResourceName gives the package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
