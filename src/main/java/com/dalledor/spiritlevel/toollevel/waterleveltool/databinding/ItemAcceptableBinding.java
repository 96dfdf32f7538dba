/*
 * Wraps one item_acceptable tree: inflate builds it and passes it to bind, which finds the
 * selection image and the value text and keeps them in final public fields. Holding these
 * references lets callers update a row without repeating the lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Binds one item_acceptable row. The row itself is the LinearLayout root, which callers make
 * clickable.
 */
public final class ItemAcceptableBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final TextView value;

  private ItemAcceptableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect1,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.ivSelect1 = ivSelect1;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no parent LayoutParams. The
    // three-argument form can supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.item_acceptable, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static ItemAcceptableBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      // ivSelect1 is looked up before value. If both are missing, only ivSelect1 is named.
      id = R.id.ivSelect1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      // The field named value holds the TextView itself, not its text.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither field is null.
      return new ItemAcceptableBinding((LinearLayout) rootView, ivSelect1, value);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
