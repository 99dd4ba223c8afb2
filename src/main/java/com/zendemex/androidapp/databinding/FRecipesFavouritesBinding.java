/*
 * Binds the favourites screen, whose root is a FrameLayout, to typed fields: an explore button, an
 * empty-state layout and text, a progress view, a list, and a nested binding for an included
 * no-internet placeholder. bind checks the required children one at a time and stops at the first
 * missing ID, reporting its resource name in a NullPointerException. The nested placeholder is
 * bound by calling INoInternetPlaceholderBinding.bind on the found child view, so that class's own
 * required-view checks run inside this one. Callers reach views only through the public final
 * fields and getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FRecipesFavouritesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonOpenExplore;

    /**
     * Not a separate child: bind fills this with the root view itself, so layoutContainer and
     * getRoot() return the same FrameLayout.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutNoFavorites;

    /**
     * A nested binding rather than a raw View, so the placeholder's own children are reached as
     * noInternetLayout's fields.
     */
    @NonNull
    public final INoInternetPlaceholderBinding noInternetLayout;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewNoFavorites;

    private FRecipesFavouritesBinding(@NonNull FrameLayout rootView,
            @NonNull Button buttonOpenExplore, @NonNull FrameLayout layoutContainer,
            @NonNull LinearLayout layoutNoFavorites,
            @NonNull INoInternetPlaceholderBinding noInternetLayout,
            @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textViewNoFavorites) {
        this.rootView = rootView;
        this.buttonOpenExplore = buttonOpenExplore;
        this.layoutContainer = layoutContainer;
        this.layoutNoFavorites = layoutNoFavorites;
        this.noInternetLayout = noInternetLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.textViewNoFavorites = textViewNoFavorites;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FRecipesFavouritesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break always leaves the ID of the failed lookup in id.
        // Later lookups are skipped once one fails.
        missingId: {
            id = R.id.buttonOpenExplore;
            Button buttonOpenExplore = ViewBindings.findChildViewById(rootView, R.id.buttonOpenExplore);
            if (buttonOpenExplore == null) {
                break missingId;
            }

            // Casting here means a non-FrameLayout root fails with ClassCastException before any
            // lookup after the button runs.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            id = R.id.layout_no_favorites;
            LinearLayout layoutNoFavorites = ViewBindings.findChildViewById(rootView, R.id.layout_no_favorites);
            if (layoutNoFavorites == null) {
                break missingId;
            }

            id = R.id.noInternetLayout;
            // Looked up as a plain View because only its inner binding is kept. A null here breaks
            // out before the nested bind is attempted.
            View noInternetLayout = ViewBindings.findChildViewById(rootView, R.id.noInternetLayout);
            if (noInternetLayout == null) {
                break missingId;
            }
            // Binding the include at this point means a child missing inside the placeholder
            // throws from INoInternetPlaceholderBinding.bind, not from the error path of this
            // method.
            INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textView_no_favorites;
            TextView textViewNoFavorites = ViewBindings.findChildViewById(rootView, R.id.textView_no_favorites);
            if (textViewNoFavorites == null) {
                break missingId;
            }

            // All seven required lookups succeeded at this point. The root cast repeats the one
            // used for layoutContainer, so both fields point at the same object.
            return new FRecipesFavouritesBinding((FrameLayout) rootView, buttonOpenExplore,
                    layoutContainer, layoutNoFavorites, binding_noInternetLayout, progressView,
                    recyclerView, textViewNoFavorites);
        }
        // Turns the last ID tried into its resource name for the message. For example, if the
        // progress view is absent, the message names the progressView ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
