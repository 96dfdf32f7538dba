/*
 * Gives typed access to the views of the activity_language layout that have ids. Both inflate
 * methods build the tree and call bind, which finds each child by id and throws, naming the first
 * id it cannot find. Unlike the other views, the field main is the root itself, so getRoot and
 * main return the same object.
 */
package com.dalledor.spiritlevel.toollevel.waterleveltool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalledor.spiritlevel.toollevel.waterleveltool.R;
import com.dalledor.spiritlevel.toollevel.waterleveltool.widget.TextView2;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView icCheckSave;

    /**
     * The root view itself, not a child. It is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rcvLanguage;

    @NonNull
    public final TextView2 textView22;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack,
            @NonNull ImageView icCheckSave, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rcvLanguage, @NonNull TextView2 textView22) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.icCheckSave = icCheckSave;
        this.main = main;
        this.rcvLanguage = rcvLanguage;
        this.textView22 = textView22;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false, so parent only supplies layout params. The attach is done
        // below and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // A failed lookup breaks to the throw below with id naming that view. The return inside
        // runs only when all lookups succeed.
        missingId: {
            id = R.id.icBack;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.icCheckSave;
            ImageView icCheckSave = ViewBindings.findChildViewById(rootView, id);
            if (icCheckSave == null) {
                break missingId;
            }

            // Taken from the root directly, because findChildViewById searches only beneath the
            // root and would not find the root's own id. id is not updated here, so a root of
            // another type fails with ClassCastException, even if later ids are missing.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rcvLanguage;
            RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rcvLanguage == null) {
                break missingId;
            }

            id = R.id.textView22;
            // The view with this id must be a TextView2 or a subclass, or the inferred cast throws
            // ClassCastException.
            TextView2 textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as main.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, icBack, icCheckSave,
                    main, rcvLanguage, textView22);
        }
        // getResourceName gives the full name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
