/*
 * Binds the d_preference_updated layout, a LinearLayout root holding a dismiss button plus title
 * and description text. inflate creates the tree and passes its root to bind. bind finds the three
 * children by id and returns an immutable holder, or throws naming the first one missing.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class DPreferenceUpdatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonDismiss;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private DPreferenceUpdatedBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonDismiss, @NonNull TextView textViewDescription,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonDismiss = buttonDismiss;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DPreferenceUpdatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params and returns the layout's own root for
        // bind. Attaching, when asked, happens separately and needs parent to be non-null.
        View root = inflater.inflate(R.layout.d_preference_updated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DPreferenceUpdatedBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups go button, description, title. Example: if only textViewTitle is missing, two
        // lookups pass, id becomes R.id.textViewTitle, and that id is what the exception names.
        missingId: {
            id = R.id.buttonDismiss;
            Button buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is cast only after all three children are found. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new DPreferenceUpdatedBinding((LinearLayout) rootView, buttonDismiss,
                    textViewDescription, textViewTitle);
        }
        // Only reached after a break. The stored id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
