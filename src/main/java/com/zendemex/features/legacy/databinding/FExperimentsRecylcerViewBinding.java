/*
 * Binds the experiments list layout, whose root is a NestedScrollView, with a progress view, a
 * RecyclerView, a search field and an error placeholder. bind searches the four ids in a fixed
 * order and throws at the first one missing. When all four are present it builds the holder, which
 * keeps the references for as long as the binding is held. getRoot returns the bound root.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;

public final class FExperimentsRecylcerViewBinding implements ViewBinding {
    @NonNull
    public final ZestProgressView progressView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final NestedScrollView rootView;
    /**
     * This is the appcompat SearchView, so the layout must declare that class and not
     * android.widget.SearchView, or the cast in bind fails.
     */
    @NonNull
    public final SearchView searchViewExperimentToggle;
    @NonNull
    public final ErrorPlaceholderView viewErrorPlaceholder;

    private FExperimentsRecylcerViewBinding(@NonNull NestedScrollView rootView, @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerView, @NonNull SearchView searchViewExperimentToggle, @NonNull ErrorPlaceholderView viewErrorPlaceholder) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.searchViewExperimentToggle = searchViewExperimentToggle;
        this.viewErrorPlaceholder = viewErrorPlaceholder;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order matters only for the error: lookups run progress view, list, search view, then
     * placeholder, and the first null stops the chain.
     */
    @NonNull
    public static FExperimentsRecylcerViewBinding bind(@NonNull View rootView) {
        int id = R.id.progressView;
        ZestProgressView progressView = (ZestProgressView) ViewBindings.findChildViewById(rootView, id);
        if (progressView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.searchViewExperimentToggle;
                SearchView searchViewExperimentToggle = (SearchView) ViewBindings.findChildViewById(rootView, id);
                if (searchViewExperimentToggle != null) {
                    id = R.id.viewErrorPlaceholder;
                    ErrorPlaceholderView viewErrorPlaceholder = (ErrorPlaceholderView) ViewBindings.findChildViewById(rootView, id);
                    if (viewErrorPlaceholder != null) {
                        // The root is cast to NestedScrollView only after all four children were
                        // found, so a wrong root class is reported only once the children check
                        // out.
                        return new FExperimentsRecylcerViewBinding((NestedScrollView) rootView, progressView, recyclerView, searchViewExperimentToggle, viewErrorPlaceholder);
                    }
                }
            }
        }
        // For example, with a layout lacking searchViewExperimentToggle, id is
        // R.id.searchViewExperimentToggle here, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
