/*
 * Gives typed access to the views of the settings layout, so callers reach each child through a
 * field instead of looking it up by id. Both inflate overloads build the view tree from
 * R.layout.activity_setting and hand its root to bind. bind resolves every child in a fixed order
 * and calls the private constructor only after all of them are found. An instance therefore exists
 * only once all eighteen looked-up children are present and the root has been cast to
 * ConstraintLayout; getRoot and the main field return that same root object.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to ConstraintLayout, so a layout whose top element is another
   * view class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView icLanguage;

  @NonNull
  public final ImageView icNextAcceptable;

  @NonNull
  public final ImageView icNextViscosity;

  @NonNull
  public final ConstraintLayout itemAcceptable;

  @NonNull
  public final ConstraintLayout itemPolicy;

  @NonNull
  public final ConstraintLayout itemRate;

  @NonNull
  public final ConstraintLayout itemSelectLang;

  @NonNull
  public final ConstraintLayout itemShare;

  @NonNull
  public final ConstraintLayout itemViscosity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScreenState;

  @NonNull
  public final ImageView ivThemeState;

  /**
   * Holds the same object as rootView, because bind takes it from the root with no lookup. It can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView2 textView23;

  @NonNull
  public final TextView2 textView25;

  @NonNull
  public final TextView2 tvValueAcceptable;

  @NonNull
  public final TextView2 tvValueViscosity;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored as is in a final field, so the binding keeps these views referenced for as long as the
   * binding itself is reachable.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView icLanguage,
      @NonNull ImageView icNextAcceptable, @NonNull ImageView icNextViscosity,
      @NonNull ConstraintLayout itemAcceptable, @NonNull ConstraintLayout itemPolicy,
      @NonNull ConstraintLayout itemRate, @NonNull ConstraintLayout itemSelectLang,
      @NonNull ConstraintLayout itemShare, @NonNull ConstraintLayout itemViscosity,
      @NonNull ImageView ivBack, @NonNull ImageView ivScreenState,
      @NonNull ImageView ivThemeState, @NonNull ConstraintLayout main,
      @NonNull TextView2 textView23, @NonNull TextView2 textView25,
      @NonNull TextView2 tvValueAcceptable, @NonNull TextView2 tvValueViscosity,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.icLanguage = icLanguage;
    this.icNextAcceptable = icNextAcceptable;
    this.icNextViscosity = icNextViscosity;
    this.itemAcceptable = itemAcceptable;
    this.itemPolicy = itemPolicy;
    this.itemRate = itemRate;
    this.itemSelectLang = itemSelectLang;
    this.itemShare = itemShare;
    this.itemViscosity = itemViscosity;
    this.ivBack = ivBack;
    this.ivScreenState = ivScreenState;
    this.ivThemeState = ivThemeState;
    this.main = main;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.tvValueAcceptable = tvValueAcceptable;
    this.tvValueViscosity = tvValueViscosity;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attachment. With a null parent,
   * LayoutInflater has no parent to build the root's layout parameters from.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create the root's layout parameters from it,
    // while attachment is deferred to addView below. This way inflate returns the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in this fixed sequence, so when several children are absent only the earliest
      // one here is named in the error.
      id = R.id.constraintLayout2;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable's declared type, so a child with this id but a different view class raises
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.icLanguage;
      ImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.icNextAcceptable;
      ImageView icNextAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (icNextAcceptable == null) {
        break missingId;
      }

      id = R.id.icNextViscosity;
      ImageView icNextViscosity = ViewBindings.findChildViewById(rootView, id);
      if (icNextViscosity == null) {
        break missingId;
      }

      id = R.id.itemAcceptable;
      ConstraintLayout itemAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (itemAcceptable == null) {
        break missingId;
      }

      id = R.id.itemPolicy;
      ConstraintLayout itemPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPolicy == null) {
        break missingId;
      }

      id = R.id.itemRate;
      ConstraintLayout itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.itemSelectLang;
      ConstraintLayout itemSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectLang == null) {
        break missingId;
      }

      id = R.id.itemShare;
      ConstraintLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.itemViscosity;
      ConstraintLayout itemViscosity = ViewBindings.findChildViewById(rootView, id);
      if (itemViscosity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Ids written with underscores, such as iv_screen_state, are held in camelCase fields such
      // as ivScreenState.
      id = R.id.iv_screen_state;
      ImageView ivScreenState = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenState == null) {
        break missingId;
      }

      id = R.id.iv_theme_state;
      ImageView ivThemeState = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeState == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so there is no null check here. If the root is
      // not a ConstraintLayout, this cast is where bind first fails.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView23;
      TextView2 textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView2 textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tvValueAcceptable;
      TextView2 tvValueAcceptable = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAcceptable == null) {
        break missingId;
      }

      id = R.id.tvValueViscosity;
      TextView2 tvValueViscosity = ViewBindings.findChildViewById(rootView, id);
      if (tvValueViscosity == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root is cast again for the
      // rootView parameter and is also passed as main.
      return new ActivitySettingBinding((ConstraintLayout) rootView, constraintLayout2, icLanguage,
          icNextAcceptable, icNextViscosity, itemAcceptable, itemPolicy, itemRate, itemSelectLang,
          itemShare, itemViscosity, ivBack, ivScreenState, ivThemeState, main, textView23,
          textView25, tvValueAcceptable, tvValueViscosity, view);
    }
    // Example: if itemShare is the first absent child, id holds R.id.itemShare. getResourceName
    // then returns the package:type/entry form ending in id/itemShare, and that string is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing child surfaces as an error at bind time instead of as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
