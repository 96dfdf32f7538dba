/*
 * Wraps a fragment_intro_view tree: inflate builds it and passes it to bind, which finds the
 * image, the title and the body in that order and keeps them in final public fields. Its root is a
 * LinearLayout, so getRoot returns that type.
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
 * Binds fragment_intro_view: one intro page with its image, title (txtContact) and body text.
 */
public final class FragmentIntroViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtContent;

  private FragmentIntroViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIntro,
      @NonNull TextView txtContact, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgIntro = imgIntro;
    this.txtContact = txtContact;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching by hand keeps the inflated root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.fragment_intro_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast after the lookups throws a ClassCastException.
   */
  @NonNull
  public static FragmentIntroViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    missingId: {
      // The order is img_intro, txtContact, txtContent. The first null breaks out with id naming
      // it, so a tree lacking both text views reports txtContact.
      id = R.id.img_intro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path names the view that failed, not an
      // earlier one.
      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field is non-null.
      return new FragmentIntroViewBinding((LinearLayout) rootView, imgIntro, txtContact,
          txtContent);
    }
    // The int id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
