/*
 * Binds the app-settings layout to a LinearLayout root. inflate() inflates it without attaching,
 * adds it to the parent only when attachToParent is true, and hands the root to bind(). bind()
 * requires a FrameLayout under the container ID and throws NullPointerException naming that ID if
 * it is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class AAppsettingsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AAppsettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
    }

    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static AAppsettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static AAppsettingsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        // Passing false here and calling addView separately makes inflate return the layout root,
        // which bind() then casts to LinearLayout.
        View root = inflater.inflate(2131558402, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static AAppsettingsBinding bind(@NonNull View rootView) {

        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new AAppsettingsBinding((LinearLayout)rootView, container);
    }
}
