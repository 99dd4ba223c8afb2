/*
 * Binds a container layout rooted in a LinearLayout. inflate() inflates without attaching,
 * optionally adds the root to the parent, and delegates to bind(). bind() requires a FrameLayout
 * under the container ID before producing a binding that exposes only the root.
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

public final class AContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
    }

    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static AContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static AContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(2131558404, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static AContainerBinding bind(@NonNull View rootView) {

        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the layout's root is a LinearLayout; calling bind() on any other view
        // throws ClassCastException here once the container lookup has passed.
        return new AContainerBinding((LinearLayout)rootView, container);
    }
}
