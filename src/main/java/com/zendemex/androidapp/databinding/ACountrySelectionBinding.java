/*
 * Binds the country-selection screen, giving callers a progress view and the ListView of countries
 * under a LinearLayout root. inflate() inflates the layout detached, adds it to the parent only
 * when attachToParent is true, and calls bind(). bind() resolves the progress view first and the
 * list second, and throws NullPointerException with the resource name of whichever ID is missing
 * first.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class ACountrySelectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZestProgressView countryProgressView;

    @NonNull
    public final ListView listViewCountries;

    private ACountrySelectionBinding(@NonNull LinearLayout rootView, @NonNull ZestProgressView countryProgressView,
        @NonNull ListView listViewCountries) {
        this.rootView = rootView;
        this.countryProgressView = countryProgressView;
        this.listViewCountries = listViewCountries;
    }

    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ACountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false with the null parent keeps inflate() from reaching parent.addView.
        return inflate(inflater, null, false);
    }

    @NonNull public static ACountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(2131558405, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ACountrySelectionBinding bind(@NonNull View rootView) {

        // If both views are missing, only this first ID appears in the error, because the method
        // throws before the list lookup.
        int id = R.id.country_progress_view;
        ZestProgressView countryProgressView = ViewBindings.findChildViewById(rootView, id);
        if (countryProgressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.list_view_countries;
        // A view of another class under list_view_countries fails this typed assignment with
        // ClassCastException instead of returning null.
        ListView listViewCountries = ViewBindings.findChildViewById(rootView, id);
        if (listViewCountries == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Both children are known to be non-null here, so the public fields never hold null.
        return new ACountrySelectionBinding((LinearLayout)rootView, countryProgressView, listViewCountries);
    }
}
