/*
 * Wraps the icon ImageView and label TextView of the v_simpleexpandable layout. inflate places the
 * layout's views directly in the given parent and then binds that parent, so the parent becomes
 * the binding's root. bind can also be called on a view inflated elsewhere.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VSimpleexpandableBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewLabel;

    private VSimpleexpandableBinding(@NonNull View rootView, @NonNull ImageView imageViewIcon,
            @NonNull TextView textViewLabel) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewLabel = textViewLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VSimpleexpandableBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent stops here with NullPointerException reporting parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_simpleexpandable, parent);
        return bind(parent);
    }

    @NonNull
    public static VSimpleexpandableBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go icon, then label. The first one that is missing ends the block with id still
        // set to it, and the code after the block reports it.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.textViewLabel;
            TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            // The root is kept as a plain View, so any view type is accepted as root here, with no
            // cast.
            return new VSimpleexpandableBinding(rootView, imageViewIcon, textViewLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
