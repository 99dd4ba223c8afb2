/*
 * Binds a label/value pair of text views from the property text view layout. inflate puts the
 * layout's views into a required parent and binds to that parent, so getRoot returns the parent;
 * bind accepts any view that already contains both text views, with no cast on the root.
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

public final class VPropertyTextviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewLabel;

    @NonNull
    public final TextView textViewValue;

    private VPropertyTextviewBinding(@NonNull View rootView, @NonNull TextView textViewLabel,
            @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.textViewLabel = textViewLabel;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VPropertyTextviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit check since the inflated views are attached straight into parent, and parent
        // becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.v_property_textview, parent);
        return bind(parent);
    }

    @NonNull
    public static VPropertyTextviewBinding bind(@NonNull View rootView) {
        int id;
        // text_view_label is checked first; if it is absent the message names it and
        // text_view_value is not searched.
        missingId: {
            id = R.id.text_view_label;
            TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            id = R.id.text_view_value;
            TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // The root stays a plain View, so any container type works, unlike the sheet item
            // binding that requires a LinearLayout.
            return new VPropertyTextviewBinding(rootView, textViewLabel, textViewValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
