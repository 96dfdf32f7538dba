/*
 * Binds the views of the activity_inclino layout to typed, final fields so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child id in a fixed order and builds the binding only when all are
 * found, so no field is left null. The first absent id ends the lookup with a NullPointerException
 * naming it. getRoot returns the ConstraintLayout root that holds all the bound views.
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.inclino.InclinoMeterView;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

/**
 * Holds one field per required view id plus the root. All are assigned once in the private
 * constructor, which only bind calls, so an instance exists only for a layout in which every view
 * was found.
 */
public final class ActivityInclinoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout clViewData;

  @NonNull
  public final ConstraintLayout ctlViewQuestion;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView imageDefBottom;

  @NonNull
  public final ImageView imageDefTop;

  @NonNull
  public final ImageView imageRoll1;

  @NonNull
  public final ImageView imageRoll2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCarData;

  @NonNull
  public final ImageView imgDirectionLeft;

  @NonNull
  public final ImageView imgDirectionRight;

  /**
   * Typed as the app's InclinoMeterView, so the element under R.id.incInoView must be that class;
   * otherwise the assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final InclinoMeterView incInoView;

  @NonNull
  public final ImageView ivCircle01;

  @NonNull
  public final ImageView ivCircle02;

  @NonNull
  public final ImageView ivCircle03;

  @NonNull
  public final ImageView ivCircle04;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivVibrate;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final RelativeLayout nativeInclinometer;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvX;

  /**
   * Typed as the app's TextView2 rather than a plain TextView, so the view under R.id.value must
   * be that class for bind to succeed.
   */
  @NonNull
  public final TextView2 value;

  @NonNull
  public final View viewDefault;

  @NonNull
  public final View viewRotate;

  /**
   * This is the androidx ViewPager, not ViewPager2, so the element in the layout must be this
   * class.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Only called from bind after every lookup succeeded. Arguments arrive in the same order as the
   * fields and the lookups, and each is stored as given.
   */
  private ActivityInclinoBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull TextView btnOk, @NonNull ConstraintLayout clViewData,
      @NonNull ConstraintLayout ctlViewQuestion, @NonNull FrameLayout frAdsMain,
      @NonNull ImageView imageDefBottom, @NonNull ImageView imageDefTop,
      @NonNull ImageView imageRoll1, @NonNull ImageView imageRoll2, @NonNull ImageView imgBack,
      @NonNull ImageView imgCarData, @NonNull ImageView imgDirectionLeft,
      @NonNull ImageView imgDirectionRight, @NonNull InclinoMeterView incInoView,
      @NonNull ImageView ivCircle01, @NonNull ImageView ivCircle02, @NonNull ImageView ivCircle03,
      @NonNull ImageView ivCircle04, @NonNull ImageView ivLock, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivVibrate, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout llCircle, @NonNull RelativeLayout nativeInclinometer,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rlBanner, @NonNull TextView tvX, @NonNull TextView2 value,
      @NonNull View viewDefault, @NonNull View viewRotate, @NonNull ViewPager viewpager) {
    // Fields are final and assigned once, so a binding's references never change after bind
    // returns, even if views are later removed from the hierarchy.
    this.rootView = rootView;
    this.banner = banner;
    this.btnOk = btnOk;
    this.clViewData = clViewData;
    this.ctlViewQuestion = ctlViewQuestion;
    this.frAdsMain = frAdsMain;
    this.imageDefBottom = imageDefBottom;
    this.imageDefTop = imageDefTop;
    this.imageRoll1 = imageRoll1;
    this.imageRoll2 = imageRoll2;
    this.imgBack = imgBack;
    this.imgCarData = imgCarData;
    this.imgDirectionLeft = imgDirectionLeft;
    this.imgDirectionRight = imgDirectionRight;
    this.incInoView = incInoView;
    this.ivCircle01 = ivCircle01;
    this.ivCircle02 = ivCircle02;
    this.ivCircle03 = ivCircle03;
    this.ivCircle04 = ivCircle04;
    this.ivLock = ivLock;
    this.ivQuestion = ivQuestion;
    this.ivVibrate = ivVibrate;
    this.linearLayout2 = linearLayout2;
    this.llCircle = llCircle;
    this.nativeInclinometer = nativeInclinometer;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.rlBanner = rlBanner;
    this.tvX = tvX;
    this.value = value;
    this.viewDefault = viewDefault;
    this.viewRotate = viewRotate;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, with the return type narrowed from View to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to be
   * resolved against, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivityInclinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * passed to parent.addView.
   */
  @NonNull
  public static ActivityInclinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view. Passing parent still
    // lets layout params for that parent type be built for the root.
    View root = inflater.inflate(R.layout.activity_inclino, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the value handed to bind is the layout's own
      // root however attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate. It neither
   * inflates nor attaches anything.
   */
  @NonNull
  public static ActivityInclinoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with one break.
    // Falling out of the block means a view was missing; only the return inside it leaves
    // normally. Lookups follow field order, so if btn_ok and value were both absent, btn_ok is the
    // one reported.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed.
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view carries the id.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clViewData;
      ConstraintLayout clViewData = ViewBindings.findChildViewById(rootView, id);
      if (clViewData == null) {
        break missingId;
      }

      id = R.id.ctlViewQuestion;
      ConstraintLayout ctlViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ctlViewQuestion == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.imageDefBottom;
      ImageView imageDefBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageDefBottom == null) {
        break missingId;
      }

      id = R.id.imageDefTop;
      ImageView imageDefTop = ViewBindings.findChildViewById(rootView, id);
      if (imageDefTop == null) {
        break missingId;
      }

      id = R.id.imageRoll1;
      ImageView imageRoll1 = ViewBindings.findChildViewById(rootView, id);
      if (imageRoll1 == null) {
        break missingId;
      }

      id = R.id.imageRoll2;
      ImageView imageRoll2 = ViewBindings.findChildViewById(rootView, id);
      if (imageRoll2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCarData;
      ImageView imgCarData = ViewBindings.findChildViewById(rootView, id);
      if (imgCarData == null) {
        break missingId;
      }

      id = R.id.imgDirectionLeft;
      ImageView imgDirectionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionLeft == null) {
        break missingId;
      }

      id = R.id.imgDirectionRight;
      ImageView imgDirectionRight = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectionRight == null) {
        break missingId;
      }

      id = R.id.incInoView;
      InclinoMeterView incInoView = ViewBindings.findChildViewById(rootView, id);
      if (incInoView == null) {
        break missingId;
      }

      id = R.id.iv_circle_01;
      ImageView ivCircle01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle01 == null) {
        break missingId;
      }

      id = R.id.iv_circle_02;
      ImageView ivCircle02 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle02 == null) {
        break missingId;
      }

      id = R.id.iv_circle_03;
      ImageView ivCircle03 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle03 == null) {
        break missingId;
      }

      id = R.id.iv_circle_04;
      ImageView ivCircle04 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle04 == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      ImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.nativeInclinometer;
      RelativeLayout nativeInclinometer = ViewBindings.findChildViewById(rootView, id);
      if (nativeInclinometer == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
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

      id = R.id.value;
      TextView2 value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.viewDefault;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.viewRotate;
      View viewRotate = ViewBindings.findChildViewById(rootView, id);
      if (viewRotate == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passes
      // every lookup above and then fails here with a ClassCastException.
      return new ActivityInclinoBinding((ConstraintLayout) rootView, banner, btnOk, clViewData,
          ctlViewQuestion, frAdsMain, imageDefBottom, imageDefTop, imageRoll1, imageRoll2, imgBack,
          imgCarData, imgDirectionLeft, imgDirectionRight, incInoView, ivCircle01, ivCircle02,
          ivCircle03, ivCircle04, ivLock, ivQuestion, ivVibrate, linearLayout2, llCircle,
          nativeInclinometer, relativeLayout2, relativeLayout3, rlBanner, tvX, value, viewDefault,
          viewRotate, viewpager);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into "package:type/entry" form, for example
    // "com.dalledor.spiritlevel.toollevel.waterleveltool:id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, and callers
    // that catch it get the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
