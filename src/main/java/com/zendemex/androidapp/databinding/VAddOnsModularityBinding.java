/*
 * Binds a ConstraintLayout holding a MaterialCheckBox and a price text view. There is no inflate
 * here, so callers pass an already inflated view to bind. bind checks both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class VAddOnsModularityBinding implements ViewBinding {
    @NonNull
    public final MaterialCheckBox checkbox;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewPrice;

    private VAddOnsModularityBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialCheckBox checkbox, @NonNull final TextView textViewPrice) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.textViewPrice = textViewPrice;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VAddOnsModularityBinding bind(@NonNull final View rootView) {
        // This checkbox id comes through the androidx.appcompat import, so the price id below is
        // written with its full com.zendemex.androidapp path to reach the app's own id.
        int id = R.id.checkbox;
        final MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox != null) {
            // CHECKSTYLE:OFF
            id = com.zendemex.androidapp.R.id.text_view_price;
            // CHECKSTYLE:ON
            final TextView textViewPrice = ViewBindings.findChildViewById(rootView, com.zendemex.androidapp.R.id.text_view_price);
            if (textViewPrice != null) {
                // The root must be a ConstraintLayout; the cast happens only after both children
                // are found.
                return new VAddOnsModularityBinding((ConstraintLayout) rootView, checkbox, textViewPrice);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
