/*
 * Wraps the inflated item_mode_theme layout in final, typed references to its image, image frame
 * and name views. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It either builds the binding through the private constructor or throws, naming the first
 * view it could not find. Nothing is looked up again after construction, so the fields always
 * point at the views found at bind time.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Binds one item_mode_theme cell: the preview image, the frame that shows the selection and the
 * name.
 */
public final class ItemModeThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView nameTheme;

  private ItemModeThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTheme,
      @NonNull ConstraintLayout layoutImage, @NonNull TextView nameTheme) {
    this.rootView = rootView;
    this.imgTheme = imgTheme;
    this.layoutImage = layoutImage;
    this.nameTheme = nameTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its root-level layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.item_mode_theme, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static ItemModeThemeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    // Any break leaves this block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.img_theme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.nameTheme;
      TextView nameTheme = ViewBindings.findChildViewById(rootView, id);
      if (nameTheme == null) {
        break missingId;
      }

      // The cast happens only after all three views were found.
      return new ItemModeThemeBinding((LinearLayout) rootView, imgTheme, layoutImage, nameTheme);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
