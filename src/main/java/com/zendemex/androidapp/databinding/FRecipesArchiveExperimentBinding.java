/*
 * Wraps a layout whose root is a FrameLayout and gives typed access to its RecyclerView. The
 * static bind method looks up each required child of the given root by ID, in a fixed order, and
 * stops at the first one that is missing. If all are found, it builds the binding around that
 * root, and getRoot returns the same root object.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FRecipesArchiveExperimentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FRecipesArchiveExperimentBinding(@NonNull FrameLayout rootView,
            @NonNull ZestProgressView progressView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FRecipesArchiveExperimentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to the error path below. Because id
        // is updated before each lookup, it always holds the ID of the view that was not found.
        missingId: {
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

            // The cast assumes the passed root is a FrameLayout; any other root type raises
            // ClassCastException here rather than a missing-view error.
            return new FRecipesArchiveExperimentBinding((FrameLayout) rootView, progressView,
                    recyclerView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name so the exception says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
