/*
 * Binds one order-summary recipe row: a ConstraintLayout root holding a shaped icon, title and
 * subtitle texts, and a divider view. inflate creates the row and bind finds each child by ID. The
 * binding is built only when all four children exist and the method throws otherwise, so callers
 * can use every public field without null checks.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zendemex.androidapp.R;

public final class IOrderSummaryRecipeBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView imageViewOrderSummaryRecipeIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewOrderSummaryRecipeSubtitle;
    @NonNull
    public final TextView textViewOrderSummaryRecipeTitle;
    @NonNull
    public final View viewOrderSummaryRecipeDivider;

    private IOrderSummaryRecipeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.imageViewOrderSummaryRecipeIcon = shapeableImageView;
        this.textViewOrderSummaryRecipeSubtitle = textView;
        this.textViewOrderSummaryRecipeTitle = textView2;
        this.viewOrderSummaryRecipeDivider = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IOrderSummaryRecipeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so that the row itself is returned. z true requires a
        // non-null parent, because the row is then added by hand.
        View inflate = layoutInflater.inflate(R.layout.i_order_summary_recipe, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IOrderSummaryRecipeBinding bind(@NonNull View view) {
        // Lookups run icon, subtitle, title, divider, and i is set before each one, so only the
        // first absent ID is reported. For example, with the icon and subtitle present but the
        // title and divider both missing, the message names textViewOrderSummaryRecipeTitle.
        int i = R.id.imageViewOrderSummaryRecipeIcon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageViewOrderSummaryRecipeIcon);
        if (shapeableImageView != null) {
            i = R.id.textViewOrderSummaryRecipeSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewOrderSummaryRecipeSubtitle);
            if (textView != null) {
                i = R.id.textViewOrderSummaryRecipeTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewOrderSummaryRecipeTitle);
                if (textView2 != null) {
                    i = R.id.viewOrderSummaryRecipeDivider;
                    // The divider is kept as a plain View, so a view of any type with this ID
                    // passes.
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewOrderSummaryRecipeDivider);
                    if (findChildViewById != null) {
                        // The root is cast only once all four children exist. A root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new IOrderSummaryRecipeBinding((ConstraintLayout) view, shapeableImageView, textView, textView2, findChildViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
