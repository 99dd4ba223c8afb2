/*
 * Holds typed references to the call-to-action button, description and title of the no-delivery
 * placeholder layout, so callers skip repeated lookups. Callers either inflate the layout into an
 * existing parent, which then becomes the binding root, or call bind on a view that already
 * contains the three children. bind looks the children up in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its ID.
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
import com.zendemex.design.component.HXDButton;

public final class VNoDeliveryPlaceholderViewBinding implements ViewBinding {
    /**
     * With the two-argument inflate this is the caller's parent, not a view created here, so
     * getRoot hands back that same parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final HXDButton buttonCta;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private VNoDeliveryPlaceholderViewBinding(@NonNull View rootView, @NonNull HXDButton buttonCta,
            @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VNoDeliveryPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checks for null explicitly because the layout is inflated straight into parent, and
        // parent then serves as the root passed to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent immediately, so there is
        // no separate attach step as in the three-argument variants.
        inflater.inflate(R.layout.v_no_delivery_placeholder_view, parent);
        return bind(parent);
    }

    @NonNull
    public static VNoDeliveryPlaceholderViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on break it holds the ID that was not found;
        // e.g. if button_cta is present but text_view_description is absent, the message names
        // text_view_description and text_view_title is never searched.
        missingId: {
            id = R.id.button_cta;
            HXDButton buttonCta = ViewBindings.findChildViewById(rootView, id);
            if (buttonCta == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new VNoDeliveryPlaceholderViewBinding(rootView, buttonCta, textViewDescription, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
