/*
 * Binds an already inflated seasonal menus screen, whose root is a ConstraintLayout, to typed
 * fields for the main meal image, name and headline, its container, a list of sides, a caption and
 * a divider. bind looks up the seven children in field order. The first absent one ends the search
 * and is reported by resource name in a NullPointerException. Only when all are present is the
 * root cast and the binding built. The constructor is private, so bind is the single entry point.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.seasonal.legacy.R;

/**
 * The binding class for the f_seasonal_menus.xml layout file.
 */
public final class FSeasonalMenusBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView imageViewMain;

    public final LinearLayout layoutMainMeal;

    /**
     * Exposed as a RecyclerView; the binding only locates it and sets no adapter or layout
     * manager.
     */
    public final RecyclerView recyclerViewSides;

    public final TextView textViewMainHeadline;

    public final TextView textViewMainName;

    public final TextView textViewYouWillGet;

    /**
     * Typed as a plain View, so any widget carrying this id satisfies the lookup.
     */
    public final View viewDivider;

    private FSeasonalMenusBinding(ConstraintLayout rootView, ImageView imageViewMain, LinearLayout layoutMainMeal, RecyclerView recyclerViewSides, TextView textViewMainHeadline, TextView textViewMainName, TextView textViewYouWillGet, View viewDivider) {
        this.rootView = rootView;
        this.imageViewMain = imageViewMain;
        this.layoutMainMeal = layoutMainMeal;
        this.recyclerViewSides = recyclerViewSides;
        this.textViewMainHeadline = textViewMainHeadline;
        this.textViewMainName = textViewMainName;
        this.textViewYouWillGet = textViewYouWillGet;
        this.viewDivider = viewDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up seven ids and throws on the first miss. A layout lacking both the image and the
     * divider reports only the image, because the image is checked first.
     */
    public static FSeasonalMenusBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.imageViewMain;
            ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMain == null) {
                break missingId;
            }

            id = R.id.layoutMainMeal;
            LinearLayout layoutMainMeal = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainMeal == null) {
                break missingId;
            }

            id = R.id.recyclerViewSides;
            RecyclerView recyclerViewSides = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSides == null) {
                break missingId;
            }

            id = R.id.textViewMainHeadline;
            TextView textViewMainHeadline = ViewBindings.findChildViewById(rootView, id);
            if (textViewMainHeadline == null) {
                break missingId;
            }

            id = R.id.textViewMainName;
            TextView textViewMainName = ViewBindings.findChildViewById(rootView, id);
            if (textViewMainName == null) {
                break missingId;
            }

            id = R.id.textViewYouWillGet;
            TextView textViewYouWillGet = ViewBindings.findChildViewById(rootView, id);
            if (textViewYouWillGet == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type fails with
            // ClassCastException only after every child has been found.
            return new FSeasonalMenusBinding((ConstraintLayout) rootView, imageViewMain,
                layoutMainMeal, recyclerViewSides, textViewMainHeadline, textViewMainName,
                textViewYouWillGet, viewDivider);
        }
        // id still holds the value assigned just before the failing break, so getResourceName
        // turns it into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
