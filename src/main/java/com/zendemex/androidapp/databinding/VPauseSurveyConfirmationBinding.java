/*
 * Binds the pause survey confirmation layout, a LinearLayout root holding one text view. inflate
 * creates the view detached, optionally adds it to the parent and then binds; bind requires the
 * text view and the LinearLayout root type.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VPauseSurveyConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewText;

    private VPauseSurveyConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewText) {
        this.rootView = rootView;
        this.textViewText = textViewText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VPauseSurveyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.v_pause_survey_confirmation, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VPauseSurveyConfirmationBinding bind(@NonNull View rootView) {
        TextView textViewText = ViewBindings.findChildViewById(rootView, R.id.text_view_text);
        if (textViewText == null) {
            // The resource name of text_view_text becomes part of the exception message, so the
            // failure names the exact view not found.
            String missingId = rootView.getResources().getResourceName(R.id.text_view_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of another type fails here with ClassCastException, after the lookup has already
        // succeeded.
        return new VPauseSurveyConfirmationBinding((LinearLayout) rootView, textViewText);
    }
}
