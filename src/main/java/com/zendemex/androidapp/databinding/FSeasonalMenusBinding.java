/*
 * Binds a layout with a ConstraintLayout root showing a main meal (image, headline, name and
 * container) and a RecyclerView of sides. bind requires seven children, including a divider view,
 * and checks them in order. It fails at the first missing ID with a NullPointerException that
 * carries that ID's resource name. The fields are fixed at construction, and getRoot returns the
 * root that bind received.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class FSeasonalMenusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewMain;

    @NonNull
    public final LinearLayout layoutMainMeal;

    @NonNull
    public final RecyclerView recyclerViewSides;

    @NonNull
    public final TextView textViewMainHeadline;

    @NonNull
    public final TextView textViewMainName;

    @NonNull
    public final TextView textViewYouWillGet;

    private FSeasonalMenusBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewMain, @NonNull LinearLayout layoutMainMeal,
            @NonNull RecyclerView recyclerViewSides, @NonNull TextView textViewMainHeadline,
            @NonNull TextView textViewMainName, @NonNull TextView textViewYouWillGet,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imageViewMain = imageViewMain;
        this.layoutMainMeal = layoutMainMeal;
        this.recyclerViewSides = recyclerViewSides;
        this.textViewMainHeadline = textViewMainHeadline;
        this.textViewMainName = textViewMainName;
        this.textViewYouWillGet = textViewYouWillGet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FSeasonalMenusBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id before searching, so the error path always reports the
        // lookup that returned null.
        missingId: {
            id = R.id.imageViewMain;
            ImageView imageViewMain = ViewBindings.findChildViewById(rootView, R.id.imageViewMain);
            if (imageViewMain == null) {
                break missingId;
            }

            id = R.id.layoutMainMeal;
            LinearLayout layoutMainMeal = ViewBindings.findChildViewById(rootView, R.id.layoutMainMeal);
            if (layoutMainMeal == null) {
                break missingId;
            }

            id = R.id.recyclerViewSides;
            RecyclerView recyclerViewSides = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSides);
            if (recyclerViewSides == null) {
                break missingId;
            }

            id = R.id.textViewMainHeadline;
            TextView textViewMainHeadline = ViewBindings.findChildViewById(rootView, R.id.textViewMainHeadline);
            if (textViewMainHeadline == null) {
                break missingId;
            }

            id = R.id.textViewMainName;
            TextView textViewMainName = ViewBindings.findChildViewById(rootView, R.id.textViewMainName);
            if (textViewMainName == null) {
                break missingId;
            }

            id = R.id.textViewYouWillGet;
            TextView textViewYouWillGet = ViewBindings.findChildViewById(rootView, R.id.textViewYouWillGet);
            if (textViewYouWillGet == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            // The divider is looked up as a plain View, so any view type with this ID is accepted.
            // If it is absent, binding fails like any other missing child.
            View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown after every lookup has passed.
            return new FSeasonalMenusBinding((ConstraintLayout) rootView, imageViewMain,
                    layoutMainMeal, recyclerViewSides, textViewMainHeadline, textViewMainName,
                    textViewYouWillGet, viewDivider);
        }
        // For example, if the first six lookups succeed but viewDivider does not, id is
        // R.id.viewDivider and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
