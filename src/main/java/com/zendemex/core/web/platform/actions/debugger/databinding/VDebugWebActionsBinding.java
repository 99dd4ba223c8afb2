/*
 * Gives typed access to the seven child views of the v_debug_web_actions layout: an edit-URL
 * button, two divider views, an image and three text views. inflate adds the layout straight into
 * a required parent and then binds against that parent, so the parent becomes the binding's root.
 * bind can also be called on its own with any view that already contains these children. It checks
 * the ids one by one and throws NullPointerException naming the first absent one.
 */
package com.zendemex.core.web.platform.actions.debugger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.core.web.platform.actions.debugger.R;

public final class VDebugWebActionsBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * Like the other view fields, this is set once by the private constructor and never
     * reassigned.
     */
    @NonNull public final ImageButton buttonEditUrl;

    @NonNull public final View divider;

    @NonNull public final View divider1;

    @NonNull public final ImageView imageViewDebugOpen;

    @NonNull public final TextView textCustomUrl;

    @NonNull public final TextView textViewDebug;

    @NonNull public final TextView textViewHeader;

    private VDebugWebActionsBinding(@NonNull View rootView, @NonNull ImageButton buttonEditUrl,
                                    @NonNull View divider, @NonNull View divider1,
                                    @NonNull ImageView imageViewDebugOpen,
                                    @NonNull TextView textCustomUrl, @NonNull TextView textViewDebug,
                                    @NonNull TextView textViewHeader) {
        this.rootView = rootView;
        this.buttonEditUrl = buttonEditUrl;
        this.divider = divider;
        this.divider1 = divider1;
        this.imageViewDebugOpen = imageViewDebugOpen;
        this.textCustomUrl = textCustomUrl;
        this.textViewDebug = textViewDebug;
        this.textViewHeader = textViewHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VDebugWebActionsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // parent is mandatory because the layout is inflated directly into it; passing null throws
        // NullPointerException with the message parent before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent; the
        // return value is not needed because bind searches parent directly.
        inflater.inflate(R.layout.v_debug_web_actions, parent);
        // Binding the parent makes getRoot return the caller's parent itself, and the lookups
        // cover every child of parent, not just the newly inflated views.
        return bind(parent);
    }

    @NonNull
    public static VDebugWebActionsBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, on a break, it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.buttonEditUrl;
            ImageButton buttonEditUrl = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonEditUrl == null) break missingId;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) break missingId;

            id = R.id.imageViewDebugOpen;
            ImageView imageViewDebugOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewDebugOpen == null) break missingId;

            id = R.id.textCustomUrl;
            TextView textCustomUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCustomUrl == null) break missingId;

            id = R.id.textViewDebug;
            TextView textViewDebug = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDebug == null) break missingId;

            id = R.id.textViewHeader;
            TextView textViewHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) break missingId;

            // All seven lookups succeeded; divider and divider1 are kept as plain Views since no
            // narrower type is required of them.
            return new VDebugWebActionsBinding((View) rootView, buttonEditUrl, divider, divider1,
                    imageViewDebugOpen, textCustomUrl, textViewDebug, textViewHeader);
        }
        // Example: with every view present except textCustomUrl, the first four lookups pass, id
        // is R.id.textCustomUrl at the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
