/*
 * Collects typed references to the views of the activity_bubble layout so callers can reach each
 * view without repeated lookups. Callers get an instance either from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly on a view that is already inflated.
 * bind searches the root's hierarchy for twenty-two required ids in a fixed order. Only when every
 * one is found does it pass them, with the root cast to ConstraintLayout, to the private
 * constructor. All fields are final and set once, so an instance keeps pointing at the same views
 * for its whole life.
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
import androidx.viewpager.widget.ViewPager;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivityBubbleBinding implements ViewBinding {
  /**
   * Same object that bind received, held as ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout frAdsMain1;

  @NonNull
  public final ImageView imageInstruct;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout llChangeView;

  @NonNull
  public final ConstraintLayout llShowInstruct;

  @NonNull
  public final RelativeLayout nativeBubble;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvX;

  /**
   * Typed as the app's TextView2 rather than TextView, so bind's lookup for this id returns it as
   * that class.
   */
  @NonNull
  public final TextView2 tvXValue;

  @NonNull
  public final TextView2 tvYValue;

  @NonNull
  public final TextView txtName;

  /**
   * Despite the name, the field is the androidx ViewPager class, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager2;

  /**
   * Private so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull FrameLayout frAdsMain1, @NonNull ImageView imageInstruct,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgBack,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLock, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull ImageView ivSound, @NonNull ImageView ivVibrate,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout llChangeView,
      @NonNull ConstraintLayout llShowInstruct, @NonNull RelativeLayout nativeBubble,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvX, @NonNull TextView2 tvXValue,
      @NonNull TextView2 tvYValue, @NonNull TextView txtName, @NonNull ViewPager viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.frAdsMain1 = frAdsMain1;
    this.imageInstruct = imageInstruct;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.ivLock = ivLock;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSound = ivSound;
    this.ivVibrate = ivVibrate;
    this.linearLayout = linearLayout;
    this.llChangeView = llChangeView;
    this.llShowInstruct = llShowInstruct;
    this.nativeBubble = nativeBubble;
    this.rlBanner = rlBanner;
    this.tvX = tvX;
    this.tvXValue = tvXValue;
    this.tvYValue = tvYValue;
    this.txtName = txtName;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the layout root, the view a caller installs as content or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from its XML
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root itself rather
    // than the parent, and bind searches under that root.
    View root = inflater.inflate(R.layout.activity_bubble, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these ids, but rootView itself must be a
   * ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityBubbleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that failed; the only way out of the block without returning is through a break.
    missingId: {
      // The check order decides which id is reported when several are absent; banner is checked
      // first, so it wins over all the others.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fr_ads_main1;
      FrameLayout frAdsMain1 = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain1 == null) {
        break missingId;
      }

      id = R.id.imageInstruct;
      ImageView imageInstruct = ViewBindings.findChildViewById(rootView, id);
      if (imageInstruct == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      ImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llChangeView;
      ConstraintLayout llChangeView = ViewBindings.findChildViewById(rootView, id);
      if (llChangeView == null) {
        break missingId;
      }

      id = R.id.llShowInstruct;
      ConstraintLayout llShowInstruct = ViewBindings.findChildViewById(rootView, id);
      if (llShowInstruct == null) {
        break missingId;
      }

      id = R.id.nativeBubble;
      RelativeLayout nativeBubble = ViewBindings.findChildViewById(rootView, id);
      if (nativeBubble == null) {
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

      id = R.id.tvXValue;
      TextView2 tvXValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXValue == null) {
        break missingId;
      }

      id = R.id.tvYValue;
      TextView2 tvYValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYValue == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded.
      return new ActivityBubbleBinding((ConstraintLayout) rootView, banner, frAdsMain1,
          imageInstruct, imageView2, imageView3, imgBack, ivLocation, ivLock, ivNext, ivPrevious,
          ivSound, ivVibrate, linearLayout, llChangeView, llShowInstruct, nativeBubble, rlBanner,
          tvX, tvXValue, tvYValue, txtName, viewPager2);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ivLock
    // produces a message ending in id/ivLock.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout variant that lacks any one of these views fails here
    // when the binding is created, not later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
