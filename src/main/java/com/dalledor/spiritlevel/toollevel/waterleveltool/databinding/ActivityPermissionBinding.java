/*
 * Binds the views of the activity_permission layout to typed final fields so callers can reach
 * them without their own lookups. Callers get an instance from inflate, which inflates the layout,
 * may add its root to a parent, and then calls bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance holds every
 * listed view. The root must be a LinearLayout, and the field main refers to that same root
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView2 btnNext;

  @NonNull
  public final TextView2 exitApp;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivGrantAudio;

  @NonNull
  public final ImageView ivGrantFile;

  @NonNull
  public final ImageView ivGrantLocation;

  @NonNull
  public final ImageView ivGrantNotification;

  @NonNull
  public final RelativeLayout layoutGrantNoti;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout nativePermission;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView2 btnNext,
      @NonNull TextView2 exitApp, @NonNull FrameLayout frAdsMain, @NonNull ImageView ivGrantAudio,
      @NonNull ImageView ivGrantFile, @NonNull ImageView ivGrantLocation,
      @NonNull ImageView ivGrantNotification, @NonNull RelativeLayout layoutGrantNoti,
      @NonNull LinearLayout main, @NonNull RelativeLayout nativePermission,
      @NonNull TextView txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.exitApp = exitApp;
    this.frAdsMain = frAdsMain;
    this.ivGrantAudio = ivGrantAudio;
    this.ivGrantFile = ivGrantFile;
    this.ivGrantLocation = ivGrantLocation;
    this.ivGrantNotification = ivGrantNotification;
    this.layoutGrantNoti = layoutGrantNoti;
    this.main = main;
    this.nativePermission = nativePermission;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no LayoutParams from a parent and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so LayoutInflater returns the layout's own root, not the
    // parent; a given parent still supplies LayoutParams built from the root's layout attributes,
    // and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails and bind throws, the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores its id in id before searching, so a null result that breaks out of this
    // block leaves id equal to the missing view's id; e.g. with btnNext found and exitApp absent,
    // the second check breaks with id equal to R.id.exitApp.
    missingId: {
      id = R.id.btnNext;
      TextView2 btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.exitApp;
      TextView2 exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivGrantAudio;
      ImageView ivGrantAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantAudio == null) {
        break missingId;
      }

      id = R.id.ivGrantFile;
      ImageView ivGrantFile = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantFile == null) {
        break missingId;
      }

      id = R.id.ivGrantLocation;
      ImageView ivGrantLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantLocation == null) {
        break missingId;
      }

      id = R.id.ivGrantNotification;
      ImageView ivGrantNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivGrantNotification == null) {
        break missingId;
      }

      id = R.id.layoutGrantNoti;
      RelativeLayout layoutGrantNoti = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantNoti == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException before nativePermission, txtName and txtTitle are searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.nativePermission;
      RelativeLayout nativePermission = ViewBindings.findChildViewById(rootView, id);
      if (nativePermission == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((LinearLayout) rootView, btnNext, exitApp, frAdsMain,
          ivGrantAudio, ivGrantFile, ivGrantLocation, ivGrantNotification, layoutGrantNoti, main,
          nativePermission, txtName, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name in the form
    // package:id/entry, so the message shows e.g. id/exitApp instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
