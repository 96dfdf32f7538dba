/*
 * Gives typed access to the views of the activity_intro layout that have ids. The inflate methods
 * build the view tree and hand its root to bind, which can also be called directly on an existing
 * root. bind checks each id in turn, stops at the first one it cannot find and throws with that
 * id's name; otherwise it returns an instance whose final fields hold every view found. The root
 * is kept separately and returned by getRoot.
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

/**
 * Implements ViewBinding, so getRoot gives the inflated root to generic callers. Each public field
 * is a view found beneath that root.
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnNext1;

    @NonNull
    public final FrameLayout frAdsIntro;

    @NonNull
    public final ImageView ivCircle01;

    @NonNull
    public final ImageView ivCircle02;

    @NonNull
    public final ImageView ivCircle03;

    @NonNull
    public final LinearLayout llCircle;

    @NonNull
    public final RelativeLayout nativeIntro;

    @NonNull
    public final RelativeLayout nativeIntroLoad;

    @NonNull
    public final ConstraintLayout viewBottom;

    @NonNull
    public final ConstraintLayout viewNative;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to create an instance. The arguments follow field order and
     * are stored unchecked, relying on bind's null checks.
     */
    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
            @NonNull TextView btnNext1, @NonNull FrameLayout frAdsIntro, @NonNull ImageView ivCircle01,
            @NonNull ImageView ivCircle02, @NonNull ImageView ivCircle03, @NonNull LinearLayout llCircle,
            @NonNull RelativeLayout nativeIntro, @NonNull RelativeLayout nativeIntroLoad,
            @NonNull ConstraintLayout viewBottom, @NonNull ConstraintLayout viewNative,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnNext1 = btnNext1;
        this.frAdsIntro = frAdsIntro;
        this.ivCircle01 = ivCircle01;
        this.ivCircle02 = ivCircle02;
        this.ivCircle03 = ivCircle03;
        this.llCircle = llCircle;
        this.nativeIntro = nativeIntro;
        this.nativeIntroLoad = nativeIntroLoad;
        this.viewBottom = viewBottom;
        this.viewNative = viewNative;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params and the returned view
        // is the layout's own root.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        // Needs a non-null parent when true. The root is added before bind runs, so it stays
        // attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, and the cast happens only after all lookups pass. Each
     * lookup searches beneath the root, so the root's own id is never matched.
     */
    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // A break from this labeled block skips the return and reaches the throw with id still set
        // to the failed lookup.
        missingId: {
            id = R.id.btn_next;
            // The variable's type fixes the expected class. A view with this id but another class
            // throws ClassCastException instead of producing null.
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_next_1;
            TextView btnNext1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNext1 == null) {
                break missingId;
            }

            id = R.id.fr_ads_intro;
            FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
            if (frAdsIntro == null) {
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

            id = R.id.ll_circle;
            LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
            if (llCircle == null) {
                break missingId;
            }

            id = R.id.nativeIntro;
            RelativeLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
            if (nativeIntro == null) {
                break missingId;
            }

            id = R.id.nativeIntroLoad;
            RelativeLayout nativeIntroLoad = ViewBindings.findChildViewById(rootView, id);
            if (nativeIntroLoad == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_native;
            ConstraintLayout viewNative = ViewBindings.findChildViewById(rootView, id);
            if (viewNative == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The last check in the fixed order. If only viewPager is missing, the eleven earlier
            // views are found but discarded, and bind still throws, naming viewPager.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Built only after all twelve lookups pass, so no partly filled binding is ever
            // returned.
            return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, btnNext1,
                    frAdsIntro, ivCircle01, ivCircle02, ivCircle03, llCircle, nativeIntro,
                    nativeIntroLoad, viewBottom, viewNative, viewPager);
        }
        // Converts the failed numeric id into its full resource name so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
