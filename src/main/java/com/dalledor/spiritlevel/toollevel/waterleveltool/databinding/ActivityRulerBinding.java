/*
 * Binds the views of the activity_ruler layout, whose root must be a ConstraintLayout, to typed
 * final fields, among them a OneDimensionRulerView. inflate inflates the layout, optionally adds
 * the root to a parent and then calls bind, which can also be used on a tree inflated elsewhere.
 * bind resolves nine children by id in a fixed order and exposes the root a second time as main.
 * Any missing child stops binding with a NullPointerException that names its id.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalledor.spiritlevel.toollevel.waterleveltool.ui.ruler.OneDimensionRulerView;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under R.id.banner binds without a cast failure.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout btnSelectedUnit;

  @NonNull
  public final ImageView gone;

  @NonNull
  public final ImageView icArrowLeft;

  /**
   * Same object as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final OneDimensionRulerView oneDimensionRulerView;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView ruler;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtValue;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private ActivityRulerBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull LinearLayout btnSelectedUnit, @NonNull ImageView gone,
      @NonNull ImageView icArrowLeft, @NonNull ConstraintLayout main,
      @NonNull OneDimensionRulerView oneDimensionRulerView, @NonNull RelativeLayout rlBanner,
      @NonNull TextView ruler, @NonNull TextView tvUnit, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSelectedUnit = btnSelectedUnit;
    this.gone = gone;
    this.icArrowLeft = icArrowLeft;
    this.main = main;
    this.oneDimensionRulerView = oneDimensionRulerView;
    this.rlBanner = rlBanner;
    this.ruler = ruler;
    this.tvUnit = tvUnit;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root that bind expects;
    // the parent still supplies LayoutParams, and attaching happens on the next lines if
    // requested.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each search, so a break leaves it naming the failed lookup; e.g. banner and
    // btn_selected_unit found but gone missing leaves id equal to R.id.gone.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Resource ids in this layout are snake_case while fields are camelCase; an error names the
      // id form, e.g. id/btn_selected_unit for btnSelectedUnit.
      id = R.id.btn_selected_unit;
      LinearLayout btnSelectedUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedUnit == null) {
        break missingId;
      }

      id = R.id.gone;
      ImageView gone = ViewBindings.findChildViewById(rootView, id);
      if (gone == null) {
        break missingId;
      }

      id = R.id.ic_arrow_left;
      ImageView icArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icArrowLeft == null) {
        break missingId;
      }

      // The root is cast before the last five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before oneDimensionRulerView and later views are searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.oneDimensionRulerView;
      OneDimensionRulerView oneDimensionRulerView = ViewBindings.findChildViewById(rootView, id);
      if (oneDimensionRulerView == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.ruler;
      TextView ruler = ViewBindings.findChildViewById(rootView, id);
      if (ruler == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ActivityRulerBinding((ConstraintLayout) rootView, banner, btnSelectedUnit, gone,
          icArrowLeft, main, oneDimensionRulerView, rlBanner, ruler, tvUnit, txtValue);
    }
    // getResourceName gives a name such as package:id/txt_value so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
