/*
 * Binds the d_recipe_preview layout, whose FrameLayout root is the only view the holder exposes.
 * bind looks up no children, so it can fail only on a null or non-FrameLayout root.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class DRecipePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    private DRecipePreviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DRecipePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's root rather than the parent because attachment is off.
        // Attaching by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.d_recipe_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DRecipePreviewBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, a null root is caught here. It throws a
        // NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // rootContainer is the root itself, so it and getRoot return the same FrameLayout. Any
        // other root type throws ClassCastException.
        FrameLayout rootContainer = (FrameLayout) rootView;

        return new DRecipePreviewBinding((FrameLayout) rootView, rootContainer);
    }
}
