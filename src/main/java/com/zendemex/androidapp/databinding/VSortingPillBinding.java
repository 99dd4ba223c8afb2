/*
 * Binds an existing view that contains the MaterialButton pill and its badge TextView. There is no
 * inflate, so the caller inflates the layout and passes the resulting view to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;

public final class VSortingPillBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonSortingPill;

    @NonNull
    public final TextView textViewBadge;

    private VSortingPillBinding(@NonNull View rootView,
            @NonNull MaterialButton buttonSortingPill, @NonNull TextView textViewBadge) {
        this.rootView = rootView;
        this.buttonSortingPill = buttonSortingPill;
        this.textViewBadge = textViewBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VSortingPillBinding bind(@NonNull View rootView) {
        int id;
        // Button first, then badge: a missing one exits with id naming it, and a missing button
        // skips the badge lookup.
        missingId: {
            id = R.id.buttonSortingPill;
            MaterialButton buttonSortingPill = ViewBindings.findChildViewById(rootView, id);
            if (buttonSortingPill == null) {
                break missingId;
            }

            id = R.id.textViewBadge;
            TextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
            if (textViewBadge == null) {
                break missingId;
            }

            // The root is stored as the view passed in, whatever its type, and getRoot returns
            // that same instance.
            return new VSortingPillBinding(rootView, buttonSortingPill, textViewBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
