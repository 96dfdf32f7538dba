/*
 * Gives typed access to the views of the activity_compass layout through final public fields. An
 * instance comes from inflate, which builds the layout and passes the root to bind, or from bind
 * on an existing view. bind looks up fifteen required child ids in a fixed order and constructs
 * the binding only when every one is present. Otherwise it stops at the first missing id and
 * throws with that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivShadow;

  /**
   * The id is linearLayout, but the view there is a ConstraintLayout and is typed as one.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llNC;

  @NonNull
  public final RelativeLayout nativeCompass;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView txtCompass;

  @NonNull
  public final TextView2 txtHeight;

  @NonNull
  public final TextView2 txtMagneticInduction;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView imgBack, @NonNull ImageView ivCompass,
      @NonNull ImageView ivShadow, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llNC,
      @NonNull RelativeLayout nativeCompass, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvX, @NonNull TextView txtCompass,
      @NonNull TextView2 txtHeight, @NonNull TextView2 txtMagneticInduction) {
    this.rootView = rootView;
    this.banner = banner;
    this.frAdsMain = frAdsMain;
    this.imgBack = imgBack;
    this.ivCompass = ivCompass;
    this.ivShadow = ivShadow;
    this.linearLayout = linearLayout;
    this.llHeight = llHeight;
    this.llNC = llNC;
    this.nativeCompass = nativeCompass;
    this.relativeLayout = relativeLayout;
    this.rlBanner = rlBanner;
    this.tvX = tvX;
    this.txtCompass = txtCompass;
    this.txtHeight = txtHeight;
    this.txtMagneticInduction = txtMagneticInduction;
  }

  /**
   * Part of the ViewBinding contract; returns the root that owns all the fields above.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the root's XML layout params have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so the inflated root,
    // not parent, is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast in the return throws ClassCastException
   * otherwise, even when all ids are found.
   */
  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after this block uses to
    // name it.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Looks up fr_ads_main, not the fr_ads_main1 id used by the bubble layout's binding.
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llHeight;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.llNC;
      LinearLayout llNC = ViewBindings.findChildViewById(rootView, id);
      if (llNC == null) {
        break missingId;
      }

      id = R.id.nativeCompass;
      RelativeLayout nativeCompass = ViewBindings.findChildViewById(rootView, id);
      if (nativeCompass == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.txtCompass;
      TextView txtCompass = ViewBindings.findChildViewById(rootView, id);
      if (txtCompass == null) {
        break missingId;
      }

      id = R.id.txtHeight;
      TextView2 txtHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtHeight == null) {
        break missingId;
      }

      id = R.id.txtMagneticInduction;
      TextView2 txtMagneticInduction = ViewBindings.findChildViewById(rootView, id);
      if (txtMagneticInduction == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups have returned a view.
      return new ActivityCompassBinding((ConstraintLayout) rootView, banner, frAdsMain, imgBack,
          ivCompass, ivShadow, linearLayout, llHeight, llNC, nativeCompass, relativeLayout,
          rlBanner, tvX, txtCompass, txtHeight, txtMagneticInduction);
    }
    // Resolves the numeric id to its name, so a missing ivShadow is reported by a name ending in
    // id/ivShadow.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the failure surfaces as soon as bind runs
    // on an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
