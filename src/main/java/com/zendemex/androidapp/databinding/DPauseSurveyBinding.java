/*
 * Binds the d_pause_survey layout, whose root is a CoordinatorLayout, to a holder exposing the
 * confirmation view, a close button, the free-text option view and the options list view. inflate
 * creates the tree and passes its root to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only after every lookup
 * succeeds is the root cast and the holder built, so a wrong root type is reported after, never
 * before, a missing child.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views.PauseSurveyConfirmationView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views.PauseSurveyOptionWithTextView;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views.PauseSurveyOptionsListView;

public final class DPauseSurveyBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PauseSurveyConfirmationView confirmationView;

    @NonNull
    public final ImageButton imageViewClosePopup;

    @NonNull
    public final PauseSurveyOptionWithTextView optionWithTextView;

    @NonNull
    public final PauseSurveyOptionsListView optionsListView;

    private DPauseSurveyBinding(@NonNull CoordinatorLayout rootView,
            @NonNull PauseSurveyConfirmationView confirmationView,
            @NonNull ImageButton imageViewClosePopup, @NonNull ImageView confirmationContainerView,
            @NonNull PauseSurveyOptionWithTextView optionWithTextView,
            @NonNull PauseSurveyOptionsListView optionsListView,
            @NonNull CoordinatorLayout rootView2) {
        this.rootView = rootView;
        this.confirmationView = confirmationView;
        this.imageViewClosePopup = imageViewClosePopup;
        this.optionWithTextView = optionWithTextView;
        this.optionsListView = optionsListView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DPauseSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets it size the layout params while the call still
        // returns the layout's root. Attaching afterwards by hand needs a non-null parent.
        View root = inflater.inflate(R.layout.d_pause_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DPauseSurveyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Five ids are checked in order. Example: with confirmationView and imageViewClosePopup
        // present but imageViewConfirmationContainer absent, the break leaves id at
        // R.id.imageViewConfirmationContainer, and the option views are not looked up.
        missingId: {
            id = R.id.confirmationView;
            // The assignment casts the found view to PauseSurveyConfirmationView. A view of
            // another class under this id throws ClassCastException, not the missing-view error.
            PauseSurveyConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
            if (confirmationView == null) {
                break missingId;
            }

            id = R.id.imageViewClosePopup;
            ImageButton imageViewClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClosePopup == null) {
                break missingId;
            }

            id = R.id.imageViewConfirmationContainer;
            ImageView confirmationContainerView = ViewBindings.findChildViewById(rootView, id);
            if (confirmationContainerView == null) {
                break missingId;
            }

            id = R.id.optionWithTextView;
            PauseSurveyOptionWithTextView optionWithTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionWithTextView == null) {
                break missingId;
            }

            id = R.id.optionsListView;
            PauseSurveyOptionsListView optionsListView = ViewBindings.findChildViewById(rootView, id);
            if (optionsListView == null) {
                break missingId;
            }

            // The root is cast here, after all five children are found. A root that is not a
            // CoordinatorLayout throws ClassCastException at this point.
            CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

            // The root goes in both as the stored root and as the last argument, so every argument
            // refers to a view already checked above.
            return new DPauseSurveyBinding((CoordinatorLayout) rootView, confirmationView,
                    imageViewClosePopup, confirmationContainerView, optionWithTextView,
                    optionsListView, rootView2);
        }
        // Reached only through a break, with id naming the first absent view. Its resource name
        // becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
