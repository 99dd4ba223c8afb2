/*
 * Binds the add-ons layout, whose root is itself a FrameLayout. inflate() inflates the layout
 * detached, attaches it to the parent only when asked, and passes the root to bind(), which wraps
 * it without any child lookups.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AAddonsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private AAddonsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout redirectAddon) {
        this.rootView = rootView;
    }

    @NonNull @Override public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull public static AAddonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static AAddonsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(2131558401, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static AAddonsBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message "rootView", before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The redirect add-on view is the root itself, so the same object is cast twice and no
        // lookup can fail.
        FrameLayout redirectAddon = (FrameLayout)rootView;

        return new AAddonsBinding((FrameLayout)rootView, redirectAddon);
    }
}
