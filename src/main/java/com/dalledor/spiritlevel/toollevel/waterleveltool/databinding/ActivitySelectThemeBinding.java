/*
 * Binds the views of the activity_select_theme layout, whose root must be a ConstraintLayout, to
 * typed final fields, including a RecyclerView and a TextView2 from the app's widget package.
 * inflate inflates the layout, may add its root to a parent, then calls bind; bind alone serves a
 * tree inflated elsewhere. bind looks up eight children in a fixed order and returns only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivitySelectThemeBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgMode;

  /**
   * Typed as TextView2, so the view under R.id.btnNext must be that class or a subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView2 btnNext;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final RelativeLayout nativeTheme;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so those are left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rcvMode;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private ActivitySelectThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgMode, @NonNull TextView2 btnNext, @NonNull FrameLayout frAdsMain,
      @NonNull RelativeLayout nativeTheme, @NonNull RecyclerView rcvMode,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bgMode = bgMode;
    this.btnNext = btnNext;
    this.frAdsMain = frAdsMain;
    this.nativeTheme = nativeTheme;
    this.rcvMode = rcvMode;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the result equal to the layout root; any given parent only
    // provides LayoutParams, and the optional attach follows.
    View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectThemeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step writes its id before searching, so the break leaves id on the first missing view;
    // e.g. with bgMode and btnNext found but fr_ads_main absent, id ends as R.id.fr_ads_main.
    missingId: {
      id = R.id.bgMode;
      ConstraintLayout bgMode = ViewBindings.findChildViewById(rootView, id);
      if (bgMode == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView2 btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The field is frAdsMain but the id is fr_ads_main; an error message shows the id form.
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.nativeTheme;
      RelativeLayout nativeTheme = ViewBindings.findChildViewById(rootView, id);
      if (nativeTheme == null) {
        break missingId;
      }

      id = R.id.rcvMode;
      RecyclerView rcvMode = ViewBindings.findChildViewById(rootView, id);
      if (rcvMode == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new ActivitySelectThemeBinding((ConstraintLayout) rootView, bgMode, btnNext,
          frAdsMain, nativeTheme, rcvMode, textView4, textView5, txtTitle);
    }
    // The int id is turned into a name such as package:id/txtTitle for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
