/*
 * Binds the title TextView of the v_settings_option layout, either after inflating that layout
 * straight into a parent or from a view the caller already holds.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VSettingsOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewTitle;

    private VSettingsOptionBinding(@NonNull View rootView, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with NullPointerException carrying the message parent, before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_settings_option, parent);
        // The layout's views are added to parent itself, so bind runs on parent: the title is
        // searched for among its children, and getRoot returns parent rather than a separate
        // layout root.
        return bind(parent);
    }

    @NonNull
    public static VSettingsOptionBinding bind(@NonNull View rootView) {
        int id = R.id.textViewTitle;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        // A missing title throws NullPointerException with the id's resource name in
        // package:type/entry form, not the raw number.
        if (textViewTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new VSettingsOptionBinding(rootView, textViewTitle);
    }
}
