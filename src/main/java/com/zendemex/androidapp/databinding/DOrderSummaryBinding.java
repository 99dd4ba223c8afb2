/*
 * Binds the d_order_summary layout, exposing the close button, icon, progress view, meal list and
 * three text views as public final fields. inflate creates the view tree and passes the root to
 * bind. bind looks up each required id in turn and stops at the first absent one with a
 * NullPointerException naming it. If every lookup succeeds, bind casts the root to LinearLayout
 * and passes everything to the private constructor. The holder is immutable after construction,
 * and getRoot always returns the root it was built with.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class DOrderSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton imageButtonOrderSummaryClose;

    @NonNull
    public final ImageView imageViewOrderSummaryIcon;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final RecyclerView recyclerViewOrderSummaryMeals;

    @NonNull
    public final TextView textViewOrderSummaryDate;

    @NonNull
    public final TextView textViewOrderSummaryItemsTitle;

    @NonNull
    public final TextView textViewOrderSummarySubtitle;

    private DOrderSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton imageButtonOrderSummaryClose,
            @NonNull ImageView imageViewOrderSummaryIcon, @NonNull LinearLayout rootContainer,
            @NonNull LinearLayout rootView2, @NonNull ZestProgressView progressView,
            @NonNull RecyclerView recyclerViewOrderSummaryMeals,
            @NonNull TextView textViewOrderSummaryDate,
            @NonNull TextView textViewOrderSummaryItemsTitle,
            @NonNull TextView textViewOrderSummarySubtitle) {
        this.rootView = rootView;
        this.imageButtonOrderSummaryClose = imageButtonOrderSummaryClose;
        this.imageViewOrderSummaryIcon = imageViewOrderSummaryIcon;
        this.progressView = progressView;
        this.recyclerViewOrderSummaryMeals = recyclerViewOrderSummaryMeals;
        this.textViewOrderSummaryDate = textViewOrderSummaryDate;
        this.textViewOrderSummaryItemsTitle = textViewOrderSummaryItemsTitle;
        this.textViewOrderSummarySubtitle = textViewOrderSummarySubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attachment off, the inflater uses parent only for layout params
        // and returns the layout's root. That root is what bind expects. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.d_order_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DOrderSummaryBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The eight lookups run in this order, and each break leaves id at the failing one.
        // Example: if only textViewOrderSummaryDate is absent, the first five lookups succeed, id
        // is R.id.textViewOrderSummaryDate at the break, and the two text views after it are never
        // searched.
        missingId: {
            id = R.id.imageButtonOrderSummaryClose;
            ImageButton imageButtonOrderSummaryClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonOrderSummaryClose == null) {
                break missingId;
            }

            id = R.id.imageViewOrderSummaryIcon;
            ImageView imageViewOrderSummaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOrderSummaryIcon == null) {
                break missingId;
            }

            id = R.id.linearLayoutOrderSummary;
            LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.progressView;
            // A view found under this id must be a ZestProgressView. Otherwise the assignment cast
            // throws ClassCastException instead of taking the missing-view path.
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // bind only locates the list. Nothing here sets an adapter or layout manager on it.
            id = R.id.recyclerViewOrderSummaryMeals;
            RecyclerView recyclerViewOrderSummaryMeals = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOrderSummaryMeals == null) {
                break missingId;
            }

            id = R.id.textViewOrderSummaryDate;
            TextView textViewOrderSummaryDate = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderSummaryDate == null) {
                break missingId;
            }

            id = R.id.textViewOrderSummaryItemsTitle;
            TextView textViewOrderSummaryItemsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderSummaryItemsTitle == null) {
                break missingId;
            }

            id = R.id.textViewOrderSummarySubtitle;
            TextView textViewOrderSummarySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewOrderSummarySubtitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice and passed in two argument slots. A root of
            // any other type throws ClassCastException here, once all lookups have passed.
            return new DOrderSummaryBinding((LinearLayout) rootView, imageButtonOrderSummaryClose,
                    imageViewOrderSummaryIcon, rootContainer, (LinearLayout) rootView, progressView,
                    recyclerViewOrderSummaryMeals, textViewOrderSummaryDate,
                    textViewOrderSummaryItemsTitle, textViewOrderSummarySubtitle);
        }
        // Only reached by a break, when id still holds the first id whose view was not found. Its
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
