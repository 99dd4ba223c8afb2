/*
 * Binds the v_active_filter layout, a LinearLayout holding a remove icon and a title. inflate
 * builds the view detached, adds it to parent only when attachToParent is true, and passes it to
 * bind. bind requires both children and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VActiveFilterBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewRemove;

    @NonNull
    public final TextView textViewTitle;
    @NonNull
    private final LinearLayout rootView;

    private VActiveFilterBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageViewRemove,
                                 @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewRemove = imageViewRemove;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VActiveFilterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent shape the layout params without
        // attaching the view. The manual addView keeps the returned root equal to the inflated
        // view.
        final View root = inflater.inflate(R.layout.v_active_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VActiveFilterBinding bind(@NonNull final View rootView) {
        // The remove icon is checked first, so if both children are absent the message names
        // image_view_remove.
        int id = R.id.image_view_remove;
        final ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, R.id.image_view_remove);
        if (imageViewRemove != null) {
            id = R.id.text_view_title;
            final TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
            if (textViewTitle != null) {
                // The root is cast here and must be a LinearLayout.
                return new VActiveFilterBinding((LinearLayout) rootView, imageViewRemove, textViewTitle);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
