/*
 * Gives typed access to a dialog layout's done button, header text and the LinearLayout that holds
 * timers. Only bind is provided, so the view must be inflated elsewhere and passed in. bind checks
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ITimersDialogBinding implements ViewBinding {
    @NonNull
    public final Button buttonDone;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final LinearLayout timersContainer;
    /**
     * Set from the view passed to bind, which must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    private ITimersDialogBinding(@NonNull final LinearLayout rootView, @NonNull final Button buttonDone,
                                 @NonNull final TextView textViewHeader, @NonNull final LinearLayout timersContainer) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.textViewHeader = textViewHeader;
        this.timersContainer = timersContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ITimersDialogBinding bind(@NonNull final View rootView) {
        // Updated before each lookup. If the header is missing, for instance, id is
        // text_view_header when the exception is built.
        int id = R.id.button_done;
        final Button buttonDone = ViewBindings.findChildViewById(rootView, R.id.button_done);
        if (buttonDone != null) {
            id = R.id.text_view_header;
            final TextView textViewHeader = ViewBindings.findChildViewById(rootView, R.id.text_view_header);
            if (textViewHeader != null) {
                id = R.id.timers_container;
                final LinearLayout timersContainer = ViewBindings.findChildViewById(rootView, R.id.timers_container);
                if (timersContainer != null) {
                    // The root is cast only at this point, so a root of another type fails with
                    // ClassCastException after all three lookups succeed.
                    return new ITimersDialogBinding((LinearLayout) rootView, buttonDone, textViewHeader, timersContainer);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
