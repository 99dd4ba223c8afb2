/*
 * Binds one delivery entry row, a ConstraintLayout holding a text view and a divider. inflate
 * builds the row from i_seasonal_delivery_entry and hands it to bind. bind finds the two children
 * and throws a NullPointerException naming the first missing one; otherwise it wraps them together
 * with the root.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.seasonal.legacy.R;

/**
 * The binding class for the i_seasonal_delivery_entry.xml layout file.
 */
public final class ISeasonalDeliveryEntryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView textViewSeasonalDeliveryEntry;

    public final View viewSeasonalDeliveryEntryDivider;

    private ISeasonalDeliveryEntryBinding(ConstraintLayout rootView, TextView textViewSeasonalDeliveryEntry, View viewSeasonalDeliveryEntryDivider) {
        this.rootView = rootView;
        this.textViewSeasonalDeliveryEntry = textViewSeasonalDeliveryEntry;
        this.viewSeasonalDeliveryEntryDivider = viewSeasonalDeliveryEntryDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToRoot false lets the inflater use parent to create layout params
     * for the row without adding it. The row is added explicitly only when attachToParent is true,
     * so parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static ISeasonalDeliveryEntryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i_seasonal_delivery_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ISeasonalDeliveryEntryBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // The text view is checked before the divider, so when both are absent the message names
        // the text view.
        missingId: {
            id = R.id.textViewSeasonalDeliveryEntry;
            TextView textViewSeasonalDeliveryEntry = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeasonalDeliveryEntry == null) {
                break missingId;
            }

            id = R.id.viewSeasonalDeliveryEntryDivider;
            View viewSeasonalDeliveryEntryDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSeasonalDeliveryEntryDivider == null) {
                break missingId;
            }

            return new ISeasonalDeliveryEntryBinding((ConstraintLayout) rootView,
                textViewSeasonalDeliveryEntry, viewSeasonalDeliveryEntryDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
