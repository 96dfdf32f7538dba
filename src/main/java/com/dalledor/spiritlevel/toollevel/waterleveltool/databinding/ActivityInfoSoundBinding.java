/*
 * Gives typed access to the views of the activity_info_sound layout that have ids. A caller either
 * inflates the layout through one of the inflate methods or passes an existing root to bind. Both
 * paths end in bind, which looks up each child by id in a fixed order and builds one instance
 * holding them all. If any lookup fails, no instance is built and bind throws, naming the first id
 * it could not find. Every field is final and set once, so an instance never changes after
 * construction.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. Every public
 * field is a view found beneath that root.
 */
public final class ActivityInfoSoundBinding implements ViewBinding {
    /**
     * The root that bind received, cast to ConstraintLayout. It is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is assigned once from a lookup that bind has already
     * checked against null, so callers can use it without a null check.
     */
    @NonNull
    public final View banner;

    @NonNull
    public final ImageView gone;

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvValue10;

    @NonNull
    public final TextView tvValue120;

    @NonNull
    public final TextView tvValue50;

    @NonNull
    public final TextView tvValue55;

    @NonNull
    public final TextView tvValue80;

    @NonNull
    public final TextView tvValue90;

    @NonNull
    public final TextView txt0;

    @NonNull
    public final TextView txt100;

    @NonNull
    public final TextView txt110;

    @NonNull
    public final TextView txt120;

    @NonNull
    public final TextView txt20;

    @NonNull
    public final TextView txt40;

    @NonNull
    public final TextView txt60;

    @NonNull
    public final TextView txt70;

    @NonNull
    public final TextView txt80;

    @NonNull
    public final TextView txt90;

    /**
     * The fields v1 to v10 are typed only as View, so anything beyond View methods needs a cast by
     * the caller.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v10;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    @NonNull
    public final View v6;

    @NonNull
    public final View v7;

    @NonNull
    public final View v8;

    @NonNull
    public final View v9;

    /**
     * Private, so instances come only from bind. Arguments are stored without checks because bind
     * has already rejected nulls. The list takes v10 between v1 and v2, so a positional call must
     * follow that order, not numeric order.
     */
    private ActivityInfoSoundBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
            @NonNull ImageView gone, @NonNull ImageView ivArrowLeft, @NonNull RelativeLayout rlBanner,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvValue10,
            @NonNull TextView tvValue120, @NonNull TextView tvValue50, @NonNull TextView tvValue55,
            @NonNull TextView tvValue80, @NonNull TextView tvValue90, @NonNull TextView txt0,
            @NonNull TextView txt100, @NonNull TextView txt110, @NonNull TextView txt120,
            @NonNull TextView txt20, @NonNull TextView txt40, @NonNull TextView txt60,
            @NonNull TextView txt70, @NonNull TextView txt80, @NonNull TextView txt90, @NonNull View v1,
            @NonNull View v10, @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
            @NonNull View v6, @NonNull View v7, @NonNull View v8, @NonNull View v9) {
        this.rootView = rootView;
        this.banner = banner;
        this.gone = gone;
        this.ivArrowLeft = ivArrowLeft;
        this.rlBanner = rlBanner;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvValue10 = tvValue10;
        this.tvValue120 = tvValue120;
        this.tvValue50 = tvValue50;
        this.tvValue55 = tvValue55;
        this.tvValue80 = tvValue80;
        this.tvValue90 = tvValue90;
        this.txt0 = txt0;
        this.txt100 = txt100;
        this.txt110 = txt110;
        this.txt120 = txt120;
        this.txt20 = txt20;
        this.txt40 = txt40;
        this.txt60 = txt60;
        this.txt70 = txt70;
        this.txt80 = txt80;
        this.txt90 = txt90;
        this.v1 = v1;
        this.v10 = v10;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
    }

    /**
     * Returns the same object bind was given, so this is the view to display or add to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is inflated without a parent and gets no
     * layout params from one.
     */
    @NonNull
    public static ActivityInfoSoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while leaving the attach to the check below. It also makes root the layout's own
        // top view, not parent.
        View root = inflater.inflate(R.layout.activity_info_sound, parent, false);
        // Passing true needs a non-null parent, since addView is called on it directly. The view
        // is attached before bind runs, so if bind throws, the root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the required ids, whether it came from inflate or from
     * elsewhere. The root must also be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityInfoSoundBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the failed id. Reaching the end of the block returns normally, so the code after
        // the block runs only on failure.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // if the root is not a ViewGroup. In that case bind throws here, naming banner. The
            // result type is inferred from the variable, so a view with this id but another class
            // fails with ClassCastException, not null.
            View banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Lookup order decides which id is reported when several are missing. For example, if
            // both gone and tv_2 are absent, the message names gone, because its break comes
            // first.
            id = R.id.gone;
            ImageView gone = ViewBindings.findChildViewById(rootView, id);
            if (gone == null) {
                break missingId;
            }

            id = R.id.iv_arrow_left;
            ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.rlBanner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_value_10;
            TextView tvValue10 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue10 == null) {
                break missingId;
            }

            id = R.id.tv_value_120;
            TextView tvValue120 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue120 == null) {
                break missingId;
            }

            id = R.id.tv_value_50;
            TextView tvValue50 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue50 == null) {
                break missingId;
            }

            id = R.id.tv_value_55;
            TextView tvValue55 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue55 == null) {
                break missingId;
            }

            id = R.id.tv_value_80;
            TextView tvValue80 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue80 == null) {
                break missingId;
            }

            id = R.id.tv_value_90;
            TextView tvValue90 = ViewBindings.findChildViewById(rootView, id);
            if (tvValue90 == null) {
                break missingId;
            }

            // The txt_ lookups run in text order, not numeric order: txt_0, txt_100, txt_110,
            // txt_120, then txt_20. So if both txt_20 and txt_100 are missing, txt_100 is
            // reported.
            id = R.id.txt_0;
            TextView txt0 = ViewBindings.findChildViewById(rootView, id);
            if (txt0 == null) {
                break missingId;
            }

            id = R.id.txt_100;
            TextView txt100 = ViewBindings.findChildViewById(rootView, id);
            if (txt100 == null) {
                break missingId;
            }

            id = R.id.txt_110;
            TextView txt110 = ViewBindings.findChildViewById(rootView, id);
            if (txt110 == null) {
                break missingId;
            }

            id = R.id.txt_120;
            TextView txt120 = ViewBindings.findChildViewById(rootView, id);
            if (txt120 == null) {
                break missingId;
            }

            id = R.id.txt_20;
            TextView txt20 = ViewBindings.findChildViewById(rootView, id);
            if (txt20 == null) {
                break missingId;
            }

            id = R.id.txt_40;
            TextView txt40 = ViewBindings.findChildViewById(rootView, id);
            if (txt40 == null) {
                break missingId;
            }

            id = R.id.txt_60;
            TextView txt60 = ViewBindings.findChildViewById(rootView, id);
            if (txt60 == null) {
                break missingId;
            }

            id = R.id.txt_70;
            TextView txt70 = ViewBindings.findChildViewById(rootView, id);
            if (txt70 == null) {
                break missingId;
            }

            id = R.id.txt_80;
            TextView txt80 = ViewBindings.findChildViewById(rootView, id);
            if (txt80 == null) {
                break missingId;
            }

            id = R.id.txt_90;
            TextView txt90 = ViewBindings.findChildViewById(rootView, id);
            if (txt90 == null) {
                break missingId;
            }

            // v_10 is looked up right after v_1 and before v_2, following the same text order.
            id = R.id.v_1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v_10;
            View v10 = ViewBindings.findChildViewById(rootView, id);
            if (v10 == null) {
                break missingId;
            }

            id = R.id.v_2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v_3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v_4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v_5;
            View v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v_6;
            View v6 = ViewBindings.findChildViewById(rootView, id);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v_7;
            View v7 = ViewBindings.findChildViewById(rootView, id);
            if (v7 == null) {
                break missingId;
            }

            id = R.id.v_8;
            View v8 = ViewBindings.findChildViewById(rootView, id);
            if (v8 == null) {
                break missingId;
            }

            id = R.id.v_9;
            View v9 = ViewBindings.findChildViewById(rootView, id);
            if (v9 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast comes after the lookups, so a
            // root of another type that holds every id fails with ClassCastException, not the
            // missing-view error.
            return new ActivityInfoSoundBinding((ConstraintLayout) rootView, banner, gone, ivArrowLeft,
                    rlBanner, tv1, tv2, tvValue10, tvValue120, tvValue50, tvValue55, tvValue80,
                    tvValue90, txt0, txt100, txt110, txt120, txt20, txt40, txt60, txt70, txt80,
                    txt90, v1, v10, v2, v3, v4, v5, v6, v7, v8, v9);
        }
        // getResourceName turns the numeric id back into its full name in package:type/entry form,
        // for example one ending in id/banner.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, even when several are absent, and callers see it
        // as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
