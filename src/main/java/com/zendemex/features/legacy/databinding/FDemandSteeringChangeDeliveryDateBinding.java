/*
 * Binds the change-delivery-date layout, whose root is a NestedScrollView, exposing the date and
 * time view and a title. Only two children are looked up; the third field is the root itself, so
 * it needs no search. bind throws on the first missing child, and getRoot returns the same root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.views.ChangeDeliveryDateTimeView;

public final class FDemandSteeringChangeDeliveryDateBinding implements ViewBinding {
    @NonNull
    public final ChangeDeliveryDateTimeView changeDeliveryDayView;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView textViewTitle;
    /**
     * The same object as rootView, because bind assigns the root to both fields; this gives public
     * access to the root through a field.
     */
    @NonNull
    public final NestedScrollView viewUltimateUnpauseRoot;

    private FDemandSteeringChangeDeliveryDateBinding(@NonNull NestedScrollView rootView, @NonNull ChangeDeliveryDateTimeView changeDeliveryDayView, @NonNull TextView textViewTitle, @NonNull NestedScrollView viewUltimateUnpauseRoot) {
        this.rootView = rootView;
        this.changeDeliveryDayView = changeDeliveryDayView;
        this.textViewTitle = textViewTitle;
        this.viewUltimateUnpauseRoot = viewUltimateUnpauseRoot;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FDemandSteeringChangeDeliveryDateBinding bind(@NonNull View rootView) {
        int id = R.id.changeDeliveryDayView;
        ChangeDeliveryDateTimeView changeDeliveryDayView = (ChangeDeliveryDateTimeView) ViewBindings.findChildViewById(rootView, id);
        if (changeDeliveryDayView != null) {
            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle != null) {
                // findChildViewById searches only below the root, so the root's own view comes
                // from casting rootView rather than from a lookup. A root of another class fails
                // here with ClassCastException.
                NestedScrollView viewUltimateUnpauseRoot = (NestedScrollView) rootView;
                return new FDemandSteeringChangeDeliveryDateBinding((NestedScrollView) rootView, changeDeliveryDayView, textViewTitle, viewUltimateUnpauseRoot);
            }
        }
        // id is R.id.changeDeliveryDayView or R.id.textViewTitle, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
