/*
 * Binds the account-edit layout, whose root is a LinearLayout, and exposes only that root.
 * inflate() inflates the layout without attaching it, optionally adds it to the parent afterwards,
 * and calls bind(). bind() checks that a FrameLayout exists under the container ID before wrapping
 * the root.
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

public final class AAccountEditBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AAccountEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
    }

    @NonNull @Override public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static AAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static AAccountEditBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
        boolean attachToParent) {
        // Inflating with false and adding the view by hand makes inflate return the layout root
        // rather than the parent, so bind() receives the root itself.
        View root = inflater.inflate(com.zendemex.androidapp.R.layout.a_account_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static AAccountEditBinding bind(@NonNull View rootView) {

        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new AAccountEditBinding((LinearLayout)rootView, container);
    }
}
