/*
 * Wraps the inflated item_view_language layout in final, typed references to its icon and name
 * views. inflate builds the view and hands it to bind, which finds the two children in order, icon
 * first. It either returns a binding or throws, naming the missing view. The references are fixed
 * at construction and never refreshed.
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
 * Binds one item_view_language row. Callers set the background and click listener on the root.
 */
public final class ItemViewLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLang;

  @NonNull
  public final TextView langName;

  private ItemViewLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLang,
      @NonNull TextView langName) {
    this.rootView = rootView;
    this.icLang = icLang;
    this.langName = langName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back unattached and its root-level layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.item_view_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static ItemViewLanguageBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    // A break from this labeled block skips the return and reaches the exception below.
    missingId: {
      id = R.id.icLang;
      ImageView icLang = ViewBindings.findChildViewById(rootView, id);
      if (icLang == null) {
        break missingId;
      }

      id = R.id.langName;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemViewLanguageBinding((LinearLayout) rootView, icLang, langName);
    }
    // Turns the numeric id into its resource name, so the message reads as the layout's view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
