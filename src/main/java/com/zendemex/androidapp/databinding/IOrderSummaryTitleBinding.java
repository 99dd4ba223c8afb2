/*
 * Binds the order-summary title row, a ConstraintLayout root that must contain the items-title
 * text, which is exposed as a public field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class IOrderSummaryTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewOrderSummaryItemsTitle;

    private IOrderSummaryTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.textViewOrderSummaryItemsTitle = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IOrderSummaryTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the title row itself is returned and then bound. When z is
        // true the row is added to the parent, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.i_order_summary_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IOrderSummaryTitleBinding bind(@NonNull View view) {
        // Only one child is required, so the ID in the exception below is fixed rather than
        // tracked in a variable.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewOrderSummaryItemsTitle);
        if (textView != null) {
            // A root of another type throws ClassCastException here, not the missing-view error.
            return new IOrderSummaryTitleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.textViewOrderSummaryItemsTitle)));
    }
}
