/*
 * Binds the cook-it screen layout, whose root is a FrameLayout, exposing its progress view, list
 * and error placeholder. bind looks the three children up in order and throws on the first one
 * missing. Otherwise the constructor only stores the references, and getRoot returns the bound
 * root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;

public final class FCookItBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZestProgressView progressView;
    @NonNull
    public final RecyclerView recyclerViewCookIt;
    @NonNull
    public final ErrorPlaceholderView viewErrorPlaceholder;

    private FCookItBinding(@NonNull FrameLayout rootView, @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewCookIt, @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.recyclerViewCookIt = recyclerViewCookIt;
        this.viewErrorPlaceholder = viewErrorPlaceholder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups run in the order progress view, list, placeholder. Each cast assumes the layout
     * declares that class, so a mismatch raises ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public static FCookItBinding bind(@NonNull View rootView) {
        int id = R.id.progressView;
        ZestProgressView progressView = (ZestProgressView) ViewBindings.findChildViewById(rootView, id);
        if (progressView != null) {
            id = R.id.recyclerViewCookIt;
            RecyclerView recyclerViewCookIt = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCookIt != null) {
                id = R.id.viewErrorPlaceholder;
                ErrorPlaceholderView viewErrorPlaceholder = (ErrorPlaceholderView) ViewBindings.findChildViewById(rootView, id);
                if (viewErrorPlaceholder != null) {
                    return new FCookItBinding((FrameLayout) rootView, progressView, recyclerViewCookIt, viewErrorPlaceholder);
                }
            }
        }
        // id still holds the lookup that returned null, for example R.id.recyclerViewCookIt when
        // only the progress view was found, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
