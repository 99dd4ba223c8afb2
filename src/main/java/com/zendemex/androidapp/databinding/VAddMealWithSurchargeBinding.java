/*
 * Binds the v_add_meal_with_surcharge layout's add-meal button, two cost text views and a
 * ModularityButtonView. inflate puts the layout's views directly into the supplied parent and
 * binds against that parent, so the binding's root is the caller's container rather than a new
 * view. bind walks the four children in a fixed order and throws a NullPointerException for the
 * first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ModularityButtonView;

import java.util.Objects;

public final class VAddMealWithSurchargeBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonAddMeal;

    @NonNull
    public final TextView textViewExtraCost;

    @NonNull
    public final TextView textViewOriginalExtraCost;

    @NonNull
    public final ModularityButtonView viewModularity;
    /**
     * Kept as given to bind without a cast, so any View type works as the root; after inflate it
     * is the parent.
     */
    @NonNull
    private final View rootView;

    private VAddMealWithSurchargeBinding(@NonNull final View rootView, @NonNull final MaterialButton buttonAddMeal,
                                         @NonNull final TextView textViewExtraCost, @NonNull final TextView textViewOriginalExtraCost,
                                         @NonNull final ModularityButtonView viewModularity) {
        this.rootView = rootView;
        this.buttonAddMeal = buttonAddMeal;
        this.textViewExtraCost = textViewExtraCost;
        this.textViewOriginalExtraCost = textViewOriginalExtraCost;
        this.viewModularity = viewModularity;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VAddMealWithSurchargeBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @NonNull final ViewGroup parent) {
        // A null parent fails here with the message "parent", since the views are attached to and
        // then looked up in parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_add_meal_with_surcharge, parent);
        // Binding parent rather than an inflated child means the lookups cover all of parent's
        // descendants, including any views it held before inflation.
        return bind(parent);
    }

    @NonNull
    public static VAddMealWithSurchargeBinding bind(@NonNull final View rootView) {
        // Lookup order is add-meal button, extra cost, original extra cost, then modularity view.
        // id tracks that order, so if only the modularity view is missing the message names
        // view_modularity.
        int id = R.id.button_add_meal;
        final MaterialButton buttonAddMeal = ViewBindings.findChildViewById(rootView, R.id.button_add_meal);
        if (buttonAddMeal != null) {
            id = R.id.text_view_extra_cost;
            final TextView textViewExtraCost = ViewBindings.findChildViewById(rootView, R.id.text_view_extra_cost);
            if (textViewExtraCost != null) {
                id = R.id.text_view_original_extra_cost;
                final TextView textViewOriginalExtraCost = ViewBindings.findChildViewById(rootView, R.id.text_view_original_extra_cost);
                if (textViewOriginalExtraCost != null) {
                    id = R.id.view_modularity;
                    final ModularityButtonView viewModularity = ViewBindings.findChildViewById(rootView, R.id.view_modularity);
                    if (viewModularity != null) {
                        return new VAddMealWithSurchargeBinding(rootView, buttonAddMeal, textViewExtraCost,
                                textViewOriginalExtraCost, viewModularity);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
