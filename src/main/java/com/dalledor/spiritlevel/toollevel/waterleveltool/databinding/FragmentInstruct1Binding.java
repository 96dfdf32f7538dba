/*
 * Inflates fragment_instruct_1 and keeps typed references to its LinearLayout root and six
 * children: two ConstraintLayout containers, two ImageViews, the ConstraintLayout llChangeView and
 * a TextView2. Callers get a binding through either inflate overload, or through bind on a view
 * inflated elsewhere. bind checks the children in declaration order, and the private constructor
 * stores them in final fields.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class FragmentInstruct1Binding implements ViewBinding {
  /**
   * Unlike the bubble bindings, this root is a LinearLayout. bind casts to that class, so a
   * different root element in the layout makes the cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgQt1;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ConstraintLayout llChangeView;

  @NonNull
  public final TextView2 textView24;

  private FragmentInstruct1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgQt1, @NonNull ImageView ivPrevious,
      @NonNull ConstraintLayout llChangeView, @NonNull TextView2 textView24) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgQt1 = imgQt1;
    this.ivPrevious = ivPrevious;
    this.llChangeView = llChangeView;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstruct1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the returned root is unattached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstruct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. An attached inflate returns the
    // parent, but bind must receive the layout root to find its children and cast it.
    View root = inflater.inflate(R.layout.fragment_instruct_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstruct1Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id set to that view's ID. For example, a layout
    // missing only ivPrevious gets past constraintLayout2, constraintLayout3 and img_qt1, then
    // fails naming ivPrevious; llChangeView and textView24 are not searched.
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

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.llChangeView;
      ConstraintLayout llChangeView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeView == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView2 textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // All six lookups succeeded, so every argument is non-null as the @NonNull fields require.
      return new FragmentInstruct1Binding((LinearLayout) rootView, constraintLayout2,
          constraintLayout3, imgQt1, ivPrevious, llChangeView, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
