/*
 * Binds the nutrition facts view, which holds two RecyclerViews and a TabLayout. inflate adds the
 * layout's views to the given parent and binds against that parent, so the parent is the root.
 * bind alone works on any view that already holds the three children. Lookups run in declaration
 * order, and the first missing ID ends the search with a NullPointerException.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zendemex.androidapp.R;

public final class VNutritionFactsBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is either the caller's parent or whatever view bind
     * receives; no cast is applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerViewPer100g;

    @NonNull
    public final RecyclerView recyclerViewPerServing;

    @NonNull
    public final TabLayout tabLayout;

    private VNutritionFactsBinding(@NonNull View rootView, @NonNull RecyclerView recyclerViewPer100g,
            @NonNull RecyclerView recyclerViewPerServing, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.recyclerViewPer100g = recyclerViewPer100g;
        this.recyclerViewPerServing = recyclerViewPerServing;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VNutritionFactsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards against a null parent, since the inflated views go into it and it is then bound
        // as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches immediately; the return value of inflate is not needed because bind receives
        // parent directly.
        inflater.inflate(R.layout.v_nutrition_facts, parent);
        return bind(parent);
    }

    @NonNull
    public static VNutritionFactsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a shared failure exit: each null lookup breaks out with id
        // still set to the ID just tried. If recycler_view_per_100g is missing, the later two
        // lookups are skipped and the message reports recycler_view_per_100g.
        missingId: {
            id = R.id.recycler_view_per_100g;
            RecyclerView recyclerViewPer100g = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPer100g == null) {
                break missingId;
            }

            id = R.id.recycler_view_per_serving;
            RecyclerView recyclerViewPerServing = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPerServing == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new VNutritionFactsBinding(rootView, recyclerViewPer100g, recyclerViewPerServing, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message, resolved through rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
