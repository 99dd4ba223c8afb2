/*
 * Wraps a single MaterialButton from the order summary button layout. inflate places the layout's
 * views into a required parent and binds against that parent; bind checks for the one child and
 * throws a NullPointerException naming its ID if it is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;

public final class VOrderSummaryButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonOrderSummary;

    private VOrderSummaryButtonBinding(@NonNull View rootView, @NonNull MaterialButton buttonOrderSummary) {
        this.rootView = rootView;
        this.buttonOrderSummary = buttonOrderSummary;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VOrderSummaryButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflated content is attached to parent here, which is why bind receives parent rather
        // than a newly created root.
        inflater.inflate(R.layout.v_order_summary_button, parent);
        return bind(parent);
    }

    @NonNull
    public static VOrderSummaryButtonBinding bind(@NonNull View rootView) {
        // With just one required child, the check is written inline instead of using the labeled
        // block that the multi-view bindings use.
        MaterialButton buttonOrderSummary = ViewBindings.findChildViewById(rootView, R.id.button_order_summary);
        if (buttonOrderSummary == null) {
            String missingId = rootView.getResources().getResourceName(R.id.button_order_summary);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No cast of rootView is needed since the root is kept as plain View.
        return new VOrderSummaryButtonBinding(rootView, buttonOrderSummary);
    }
}
