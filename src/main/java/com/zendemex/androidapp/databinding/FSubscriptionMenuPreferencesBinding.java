/*
 * Binds a menu-preferences layout whose root is a FrameLayout. It exposes a progress view and a
 * RecyclerView as typed fields. bind finds both children in order, throws a NullPointerException
 * naming the first missing ID, and otherwise builds the binding around the root returned by
 * getRoot.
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

public final class FSubscriptionMenuPreferencesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final RecyclerView recyclerViewMenuPreferences;

    private FSubscriptionMenuPreferencesBinding(@NonNull FrameLayout rootView,
            @NonNull ZestProgressView progressView,
            @NonNull RecyclerView recyclerViewMenuPreferences,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.recyclerViewMenuPreferences = recyclerViewMenuPreferences;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FSubscriptionMenuPreferencesBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves the failing ID ready for the exception
        // message.
        missingId: {
            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recyclerViewMenuPreferences;
            RecyclerView recyclerViewMenuPreferences = ViewBindings.findChildViewById(rootView, R.id.recyclerViewMenuPreferences);
            if (recyclerViewMenuPreferences == null) {
                break missingId;
            }

            // rootLayout is the root itself, cast once more, not a separate child found by ID. A
            // root that is not a FrameLayout throws ClassCastException here.
            FrameLayout rootLayout = (FrameLayout) rootView;

            // Both rootView and rootLayout refer to the same object, so the constructor receives
            // the root twice.
            return new FSubscriptionMenuPreferencesBinding((FrameLayout) rootView, progressView,
                    recyclerViewMenuPreferences, rootLayout);
        }
        // For example, if progressView is found but recyclerViewMenuPreferences is not, the
        // message names the recyclerViewMenuPreferences resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
