/*
 * Binds a timers dialog layout, a LinearLayout with a done button, a header text and a container
 * for timers, to typed fields. There is no inflate method, so the caller inflates the layout and
 * passes its root to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.cookingsteps.R;

/**
 * View binding for the timers dialog.
 */
public final class ITimersDialogBinding implements ViewBinding {
    /**
     * The dialog's root as passed to bind, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding representing the done button.
     */
    @NonNull
    public final Button buttonDone;

    /**
     * The binding representing the header text view.
     */
    @NonNull
    public final TextView textViewHeader;

    /**
     * The binding representing the timers linear layout.
     */
    @NonNull
    public final LinearLayout timersContainer;

    /**
     * Private, so only bind creates instances, and only once all three children are found.
     */
    private ITimersDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDone,
            @NonNull TextView textViewHeader, @NonNull LinearLayout timersContainer) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.textViewHeader = textViewHeader;
        this.timersContainer = timersContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be a LinearLayout, because it is cast to that type for the root after the
     * three lookups succeed.
     */
    @NonNull
    public static ITimersDialogBinding bind(@NonNull View view) {
        // Tracks the lookup in progress so the exception below can name the missing view, for
        // example R.id.timersContainer when the button and header exist but the container does
        // not.
        int id;
        missingId: {
            id = R.id.buttonDone;
            Button buttonDone = (Button) ViewBindings.findChildViewById(view, id);
            if (buttonDone != null) {
                id = R.id.textViewHeader;
                TextView textViewHeader = (TextView) ViewBindings.findChildViewById(view, id);
                if (textViewHeader != null) {
                    id = R.id.timersContainer;
                    LinearLayout timersContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (timersContainer != null) {
                        return new ITimersDialogBinding((LinearLayout) view, buttonDone, textViewHeader, timersContainer);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
