/*
 * Binds the subscriptions list screen, whose root is a FrameLayout. It exposes active and canceled
 * sections (container, header and RecyclerView for each), a swipe-to-refresh layout, a progress
 * view and a nested no-internet placeholder binding. bind checks nine children in a fixed order
 * and throws a NullPointerException naming the first missing ID. The placeholder child is bound in
 * turn by INoInternetPlaceholderBinding.bind, so that class's own checks run as part of this one.
 * After construction the binding holds only final references, reached through its fields and
 * getRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class FSettingsSubscriptionsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutActiveSubscriptions;

    /**
     * The field keeps the spelling of its view ID; renaming it means renaming the ID in the layout
     * as well, or bind will not compile.
     */
    @NonNull
    public final LinearLayout linearLayoutCanceledSubsciptions;

    /**
     * Holds the placeholder's own binding, so its inner views are reached through this object
     * rather than by further lookups.
     */
    @NonNull
    public final INoInternetPlaceholderBinding noInternetLayout;

    @NonNull
    public final ZestProgressView progressView;

    @NonNull
    public final RecyclerView recyclerViewActiveSubscriptions;

    @NonNull
    public final RecyclerView recyclerViewCanceledSubscriptions;

    /**
     * Held as a typed SwipeRefreshLayout so callers can drive the refresh indicator directly.
     * Binding fails if the layout has no child with this ID.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutSubscriptions;

    @NonNull
    public final TextView textViewActiveSubscriptionsHeader;

    @NonNull
    public final TextView textViewCanceledSubscriptionsHeader;

    private FSettingsSubscriptionsListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout linearLayoutActiveSubscriptions,
            @NonNull LinearLayout linearLayoutCanceledSubsciptions,
            @NonNull INoInternetPlaceholderBinding noInternetLayout,
            @NonNull ZestProgressView progressView,
            @NonNull RecyclerView recyclerViewActiveSubscriptions,
            @NonNull RecyclerView recyclerViewCanceledSubscriptions,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutSubscriptions,
            @NonNull TextView textViewActiveSubscriptionsHeader,
            @NonNull TextView textViewCanceledSubscriptionsHeader) {
        this.rootView = rootView;
        this.linearLayoutActiveSubscriptions = linearLayoutActiveSubscriptions;
        this.linearLayoutCanceledSubsciptions = linearLayoutCanceledSubsciptions;
        this.noInternetLayout = noInternetLayout;
        this.progressView = progressView;
        this.recyclerViewActiveSubscriptions = recyclerViewActiveSubscriptions;
        this.recyclerViewCanceledSubscriptions = recyclerViewCanceledSubscriptions;
        this.swipeRefreshLayoutSubscriptions = swipeRefreshLayoutSubscriptions;
        this.textViewActiveSubscriptionsHeader = textViewActiveSubscriptionsHeader;
        this.textViewCanceledSubscriptionsHeader = textViewCanceledSubscriptionsHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FSettingsSubscriptionsListBinding bind(@NonNull View rootView) {
        int id;
        // Nine required lookups follow in order. Each sets id before searching, so the first null
        // reports exactly that ID and skips the rest.
        missingId: {
            id = R.id.linearLayoutActiveSubscriptions;
            LinearLayout linearLayoutActiveSubscriptions = ViewBindings.findChildViewById(rootView, R.id.linearLayoutActiveSubscriptions);
            if (linearLayoutActiveSubscriptions == null) {
                break missingId;
            }

            id = R.id.linearLayoutCanceledSubsciptions;
            LinearLayout linearLayoutCanceledSubsciptions = ViewBindings.findChildViewById(rootView, R.id.linearLayoutCanceledSubsciptions);
            if (linearLayoutCanceledSubsciptions == null) {
                break missingId;
            }

            id = R.id.noInternetLayout;
            // Looked up as a plain View, because only the nested binding made from it is stored.
            View noInternetLayout = ViewBindings.findChildViewById(rootView, R.id.noInternetLayout);
            if (noInternetLayout == null) {
                break missingId;
            }
            // Runs only when the placeholder child exists. A view missing inside the placeholder
            // makes INoInternetPlaceholderBinding.bind throw, and this method then stops before
            // the progress view lookup.
            INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.recyclerViewActiveSubscriptions;
            RecyclerView recyclerViewActiveSubscriptions = ViewBindings.findChildViewById(rootView, R.id.recyclerViewActiveSubscriptions);
            if (recyclerViewActiveSubscriptions == null) {
                break missingId;
            }

            id = R.id.recyclerViewCanceledSubscriptions;
            RecyclerView recyclerViewCanceledSubscriptions = ViewBindings.findChildViewById(rootView, R.id.recyclerViewCanceledSubscriptions);
            if (recyclerViewCanceledSubscriptions == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutSubscriptions;
            SwipeRefreshLayout swipeRefreshLayoutSubscriptions = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayoutSubscriptions);
            if (swipeRefreshLayoutSubscriptions == null) {
                break missingId;
            }

            id = R.id.textViewActiveSubscriptionsHeader;
            TextView textViewActiveSubscriptionsHeader = ViewBindings.findChildViewById(rootView, R.id.textViewActiveSubscriptionsHeader);
            if (textViewActiveSubscriptionsHeader == null) {
                break missingId;
            }

            id = R.id.textViewCanceledSubscriptionsHeader;
            TextView textViewCanceledSubscriptionsHeader = ViewBindings.findChildViewById(rootView, R.id.textViewCanceledSubscriptionsHeader);
            if (textViewCanceledSubscriptionsHeader == null) {
                break missingId;
            }

            // All nine lookups succeeded at this point. The root must be a FrameLayout, or the
            // cast throws ClassCastException.
            return new FSettingsSubscriptionsListBinding((FrameLayout) rootView,
                    linearLayoutActiveSubscriptions, linearLayoutCanceledSubsciptions,
                    binding_noInternetLayout, progressView, recyclerViewActiveSubscriptions,
                    recyclerViewCanceledSubscriptions, swipeRefreshLayoutSubscriptions,
                    textViewActiveSubscriptionsHeader, textViewCanceledSubscriptionsHeader);
        }
        // For example, if everything up to the swipe-refresh layout is found but the active header
        // is not, id is R.id.textViewActiveSubscriptionsHeader and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
