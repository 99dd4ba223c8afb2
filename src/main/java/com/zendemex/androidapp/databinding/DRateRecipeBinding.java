/*
 * Binds the d_rate_recipe layout: a FrameLayout root with a send button, comment field, progress
 * view, rating bar and three text views. inflate creates the tree and hands its root to bind. bind
 * resolves the children by id in a fixed order, with the root cast slipped in after the third
 * lookup, and builds an immutable holder. The first child that cannot be found ends binding with a
 * NullPointerException naming its id. getRoot and layoutRootView both expose the same root object.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class DRateRecipeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonSendComment;

    @NonNull
    public final EditText editTextRecipeComment;

    @NonNull
    public final FrameLayout layoutRootView;

    @NonNull
    public final ZestProgressView progressViewRate;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView textViewComments;

    @NonNull
    public final TextView textViewStars;

    @NonNull
    public final TextView textViewTitle;

    private DRateRecipeBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSendComment,
            @NonNull EditText editTextRecipeComment, @NonNull CoordinatorLayout rateViewContainer,
            @NonNull FrameLayout layoutRootView, @NonNull ZestProgressView progressViewRate,
            @NonNull AppCompatRatingBar ratingBar, @NonNull TextView textViewComments,
            @NonNull TextView textViewStars, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonSendComment = buttonSendComment;
        this.editTextRecipeComment = editTextRecipeComment;
        this.layoutRootView = layoutRootView;
        this.progressViewRate = progressViewRate;
        this.ratingBar = ratingBar;
        this.textViewComments = textViewComments;
        this.textViewStars = textViewStars;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DRateRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached by the inflater, so the layout's
        // root comes back for bind. attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.d_rate_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DRateRecipeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Each break carries the id of the lookup that failed. Example: if ratingBar is absent,
        // the four earlier lookups and the root cast have passed, id is R.id.ratingBar, and the
        // two text views after it are never looked up.
        missingId: {
            id = R.id.buttonSendComment;
            Button buttonSendComment = ViewBindings.findChildViewById(rootView, id);
            if (buttonSendComment == null) {
                break missingId;
            }

            id = R.id.editTextRecipeComment;
            EditText editTextRecipeComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextRecipeComment == null) {
                break missingId;
            }

            id = R.id.rateViewContainer;
            // The assignment casts the found view to CoordinatorLayout. A view of another class
            // under this id throws ClassCastException rather than breaking out.
            CoordinatorLayout rateViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateViewContainer == null) {
                break missingId;
            }

            // The root doubles as layoutRootView, so that field and getRoot return the same
            // FrameLayout. Because this cast sits between lookups, a non-FrameLayout root fails
            // after the first three children are found but before progressViewRate is checked.
            FrameLayout layoutRootView = (FrameLayout) rootView;

            id = R.id.progressViewRate;
            ZestProgressView progressViewRate = ViewBindings.findChildViewById(rootView, id);
            if (progressViewRate == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            // The view under this id must be an AppCompatRatingBar, or the assignment cast throws
            // ClassCastException.
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textViewComments;
            TextView textViewComments = ViewBindings.findChildViewById(rootView, id);
            if (textViewComments == null) {
                break missingId;
            }

            id = R.id.textViewStars;
            TextView textViewStars = ViewBindings.findChildViewById(rootView, id);
            if (textViewStars == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is cast again for the stored root field. That cannot fail once the earlier
            // cast has succeeded.
            return new DRateRecipeBinding((FrameLayout) rootView, buttonSendComment,
                    editTextRecipeComment, rateViewContainer, layoutRootView, progressViewRate,
                    ratingBar, textViewComments, textViewStars, textViewTitle);
        }
        // Reached only by a break, when id holds the first absent view's id. Its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
