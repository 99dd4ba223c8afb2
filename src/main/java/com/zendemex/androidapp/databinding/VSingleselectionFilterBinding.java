/*
 * Exposes the Material Slider, the min and max value labels and the title of the
 * v_singleselection_filter layout. inflate puts those views into the given parent and binds the
 * parent. bind resolves the four ids in order and returns a binding only when every one is found.
 * Callers read and set the slider and labels through the public fields.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VSingleselectionFilterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Slider seekbar;

    @NonNull
    public final TextView textViewMaxValue;

    @NonNull
    public final TextView textViewMinValue;

    @NonNull
    public final TextView textViewTitle;

    private VSingleselectionFilterBinding(@NonNull View rootView, @NonNull Slider seekbar,
            @NonNull TextView textViewMaxValue, @NonNull TextView textViewMinValue,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.textViewMaxValue = textViewMaxValue;
        this.textViewMinValue = textViewMinValue;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VSingleselectionFilterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent must be non-null; otherwise NullPointerException with message parent is thrown
        // before any view is created.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.v_singleselection_filter, parent);
        // The parent is what gets bound, so getRoot returns it.
        return bind(parent);
    }

    @NonNull
    public static VSingleselectionFilterBinding bind(@NonNull View rootView) {
        int id;
        // The checks run slider, max label, min label, title. If, say, both labels are missing, id
        // holds R.id.textViewMaxValue at the break, and only that name appears in the error.
        missingId: {
            id = R.id.seekbar;
            // findChildViewById returns the view typed by the assignment target, so a view with
            // this id that is not a Slider raises ClassCastException here rather than the
            // missing-view error.
            Slider seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.textViewMaxValue;
            TextView textViewMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewMaxValue == null) {
                break missingId;
            }

            id = R.id.textViewMinValue;
            TextView textViewMinValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewMinValue == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new VSingleselectionFilterBinding(rootView, seekbar, textViewMaxValue,
                    textViewMinValue, textViewTitle);
        }
        // Shared exit for every failed lookup in the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
