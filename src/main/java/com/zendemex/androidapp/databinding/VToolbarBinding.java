/*
 * Binds an already inflated AppBarLayout that must contain a Toolbar child, after which getRoot
 * returns the AppBarLayout.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zendemex.androidapp.R;

public final class VToolbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    private VToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VToolbarBinding bind(@NonNull View rootView) {
        // The cast comes before the toolbar lookup, so a root that is not an AppBarLayout fails
        // with ClassCastException even when a toolbar is present.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        // Only one id is checked, so no labeled block is needed: a missing toolbar throws at once
        // with its resource name.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new VToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar);
    }
}
