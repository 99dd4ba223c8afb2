/*
 * Binds the toolbar layout, whose root is an AppBarLayout containing a Toolbar. bind casts the
 * given root up front, then looks up the single required Toolbar child. It returns a binding in
 * which rootView and appBarLayout refer to the same object; if the Toolbar is absent it throws
 * NullPointerException naming its resource.
 */
package com.zendemex.core.payment.verification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zendemex.core.payment.verification.R;

public final class VToolbarBinding implements ViewBinding {
    @NonNull private final AppBarLayout rootView;

    @NonNull public final AppBarLayout appBarLayout;

    @NonNull public final Toolbar toolbar;

    private VToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
                            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VToolbarBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when the Toolbar exists.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            return new VToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
