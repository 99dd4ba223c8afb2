/*
 * Binds the d_multiple_ups layout. inflate builds the view tree and passes its root to bind. bind
 * finds the dismiss button and both text views by id and stores them with the root in one
 * immutable holder. Callers reach the children through the public final fields and the root
 * through getRoot. If any required view is absent, bind throws instead of returning a partly
 * filled holder, so a returned instance has every field set.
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

public final class DMultipleUpsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonDismiss;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private DMultipleUpsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDismiss,
            @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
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
    public static DMultipleUpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false still lets parent supply layout params, and it
        // returns the layout's own root, which bind needs. Attaching is then done by hand below,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.d_multiple_ups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DMultipleUpsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // A failed lookup breaks out of this block and skips the return, so control reaches the
        // throw with id still naming that view. Lookups run in field order, so the first missing
        // one is the one reported.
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

            return new DMultipleUpsBinding((LinearLayout) rootView, buttonDismiss,
                    textViewDescription, textViewTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message can name the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
