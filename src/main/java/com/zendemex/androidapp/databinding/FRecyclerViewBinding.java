/*
 * Binds a layout with a FrameLayout root that holds a progress view, a RecyclerView and an
 * ErrorPlaceholderView. The static bind method checks those three children in order, throws on the
 * first missing one, and otherwise wraps them with the root. getRoot returns the same root that
 * was passed to bind.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.ErrorPlaceholderView;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ErrorPlaceholderView viewErrorPlaceholder;

    private FRecyclerViewBinding(@NonNull FrameLayout rootView,
            @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView,
            @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.viewErrorPlaceholder = viewErrorPlaceholder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: every null result jumps to the exception path, with id holding the ID
        // just tried.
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

            id = R.id.viewErrorPlaceholder;
            ErrorPlaceholderView viewErrorPlaceholder = ViewBindings.findChildViewById(rootView, R.id.viewErrorPlaceholder);
            if (viewErrorPlaceholder == null) {
                break missingId;
            }

            // The root is cast to FrameLayout. A root of another type raises ClassCastException,
            // not the missing-view exception.
            return new FRecyclerViewBinding((FrameLayout) rootView, progressView, recyclerView,
                    viewErrorPlaceholder);
        }
        // Only reached after a break. For example, if progressView and recyclerView are found but
        // the error placeholder is not, id is viewErrorPlaceholder and its resource name appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
