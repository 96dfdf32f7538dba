/*
 * Wraps the inflated language-start layout so callers get its root LinearLayout and five child
 * views as typed final fields, with no repeated lookups. Callers either use an inflate overload,
 * which builds the view tree and hands its root to bind, or pass an existing root straight to
 * bind. bind resolves every child by id and creates the object only when all of them are present.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Every field is set once in the private constructor and never changes, so any instance comes from
 * bind.
 */
public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView icCheckSave;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout nativeLang;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView textView22;

  private ActivityLanguageStartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView icCheckSave, @NonNull LinearLayout main,
      @NonNull RelativeLayout nativeLang, @NonNull RecyclerView rcvLanguage,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.icCheckSave = icCheckSave;
    this.main = main;
    this.nativeLang = nativeLang;
    this.rcvLanguage = rcvLanguage;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent and its XML
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so a non-null parent still
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.icCheckSave;
      ImageView icCheckSave = ViewBindings.findChildViewById(rootView, id);
      if (icCheckSave == null) {
        break missingId;
      }

      // The root itself becomes main, so main and getRoot() return the same view; the cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nativeLang;
      RelativeLayout nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      return new ActivityLanguageStartBinding((LinearLayout) rootView, frAdsMain, icCheckSave, main,
          nativeLang, rcvLanguage, textView22);
    }
    // getResourceName turns the numeric id of the failed lookup into its resource name for the
    // message; this String shares the label's name, but labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
