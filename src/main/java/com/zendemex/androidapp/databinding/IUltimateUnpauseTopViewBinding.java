/*
 * Binds the i_ultimate_unpause_top_view layout: a ConstraintLayout root with an HXDButton, a
 * title, a description and a nested divider. The divider is found as a plain View and wrapped by
 * VDividerBinding.bind before the text views are checked. Both inflate, which inflates detached
 * and optionally attaches, and direct calls to bind end in the same chain of lookups. That chain
 * throws a NullPointerException naming the first absent id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class IUltimateUnpauseTopViewBinding implements ViewBinding {
    @NonNull
    public final HXDButton buttonCtaUltimateUnpause;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    private IUltimateUnpauseTopViewBinding(@NonNull final ConstraintLayout rootView, @NonNull final HXDButton buttonCtaUltimateUnpause, @NonNull final VDividerBinding divider, @NonNull final ConstraintLayout root, @NonNull final TextView textViewDescription, @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonCtaUltimateUnpause = buttonCtaUltimateUnpause;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IUltimateUnpauseTopViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false here, so the addView below is the only attachment. With
        // attachToParent false, the caller must add getRoot() itself.
        final View root = inflater.inflate(R.layout.i_ultimate_unpause_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IUltimateUnpauseTopViewBinding bind(@NonNull final View rootView) {
        // CHECKSTYLE:OFF
        int id = R.id.button_ctaUltimateUnpause;
        // CHECKSTYLE:ON
        final HXDButton buttonCtaUltimateUnpause = ViewBindings.findChildViewById(rootView, R.id.button_ctaUltimateUnpause);
        // id is reassigned before each later lookup, so the message matches the view that was not
        // found.
        if (buttonCtaUltimateUnpause != null) {
            // CHECKSTYLE:OFF
            id = R.id.divider;
            // Looked up as a bare View because the divider is a nested layout; its own contents
            // are bound by VDividerBinding.bind on the next step.
            final View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            // CHECKSTYLE:ON
            if (divider != null) {
                final VDividerBinding dividerBinding = VDividerBinding.bind(divider);
                // Cast after the divider is bound, so a non-ConstraintLayout root throws
                // ClassCastException before the text views are checked.
                final ConstraintLayout root = (ConstraintLayout) rootView;
                // CHECKSTYLE:OFF
                id = R.id.text_view_description;
                // CHECKSTYLE:ON
                final TextView textViewDescription = ViewBindings.findChildViewById(rootView, R.id.text_view_description);
                if (textViewDescription != null) {
                    // CHECKSTYLE:OFF
                    id = R.id.text_view_title;
                    // CHECKSTYLE:ON
                    final TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
                    if (textViewTitle != null) {
                        return new IUltimateUnpauseTopViewBinding((ConstraintLayout) rootView, buttonCtaUltimateUnpause, dividerBinding, root, textViewDescription, textViewTitle);
                    }
                }
            }
        }
        // If the divider is missing, for example, id is divider and the message ends with the
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
