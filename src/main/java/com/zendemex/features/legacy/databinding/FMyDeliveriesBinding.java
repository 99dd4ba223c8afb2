/*
 * Inflates or binds a layout whose top element is a CoordinatorLayout and exposes its views as
 * typed final fields. inflate creates the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, wraps an included toolbar section in its own nested
 * binding, and throws an exception naming the first id it cannot find. A returned binding
 * therefore has every field set.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.navigation.toolbar.DeliveryToolbarView;
import com.zendemex.features.legacy.view.ConfigurableViewPager;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;

public final class FMyDeliveriesBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayoutDeliveries;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final DeliveryToolbarView deliveryToolbarView;
    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final CoordinatorLayout layoutRoot;
    /**
     * A nested binding rather than a View: bind finds the included view by id and passes it to
     * VDeliveryNavigationBinding.bind, so that section's children are reached through this object.
     */
    @NonNull
    public final VDeliveryNavigationBinding layoutToolbar;
    @NonNull
    public final ZestProgressView progressViewMyDeliveries;
    @NonNull
    public final ErrorPlaceholderView viewErrorPlaceholderMyDeliveries;
    @NonNull
    public final ConfigurableViewPager viewPagerDeliveries;
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private and unchecked, so instances come only from bind. Argument order must match bind's
     * call because several parameters share the CoordinatorLayout type.
     */
    private FMyDeliveriesBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayoutDeliveries,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull DeliveryToolbarView deliveryToolbarView, @NonNull CoordinatorLayout layoutRoot,
            @NonNull VDeliveryNavigationBinding layoutToolbar, @NonNull ZestProgressView progressViewMyDeliveries,
            @NonNull ErrorPlaceholderView viewErrorPlaceholderMyDeliveries,
            @NonNull ConfigurableViewPager viewPagerDeliveries) {
        this.rootView = rootView;
        this.appBarLayoutDeliveries = appBarLayoutDeliveries;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.deliveryToolbarView = deliveryToolbarView;
        this.layoutRoot = layoutRoot;
        this.layoutToolbar = layoutToolbar;
        this.progressViewMyDeliveries = progressViewMyDeliveries;
        this.viewErrorPlaceholderMyDeliveries = viewErrorPlaceholderMyDeliveries;
        this.viewPagerDeliveries = viewPagerDeliveries;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FMyDeliveriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater use parent to build the
        // root's layout params without adding the root to it; attachment, when requested, happens
        // separately below.
        View root = inflater.inflate(R.layout.f_my_deliveries, parent, false);
        if (attachToParent) {
            // parent is nullable, so calling with attachToParent true and a null parent fails here
            // with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of the matching layout. If it is not a CoordinatorLayout, the casts below
     * throw ClassCastException.
     */
    @NonNull
    public static FMyDeliveriesBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it still holds the failed id after a break, for
        // the exception message.
        int id;
        miss: {
            id = R.id.appBarLayoutDeliveries;
            AppBarLayout appBarLayoutDeliveries = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutDeliveries == null) {
                break miss;
            }
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break miss;
            }
            id = R.id.deliveryToolbarView;
            DeliveryToolbarView deliveryToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (deliveryToolbarView == null) {
                break miss;
            }
            // Taken from the root itself rather than a lookup, so it can never be the missing
            // view.
            CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;
            id = R.id.layoutToolbar;
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break miss;
            }
            // The included view is bound only after its presence is confirmed. Any exception from
            // the nested bind is not caught here and leaves this method as is, not through the
            // missing-view message below.
            VDeliveryNavigationBinding binding_layoutToolbar = VDeliveryNavigationBinding.bind(layoutToolbar);
            id = R.id.progressViewMyDeliveries;
            ZestProgressView progressViewMyDeliveries = ViewBindings.findChildViewById(rootView, id);
            if (progressViewMyDeliveries == null) {
                break miss;
            }
            id = R.id.viewErrorPlaceholderMyDeliveries;
            ErrorPlaceholderView viewErrorPlaceholderMyDeliveries = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorPlaceholderMyDeliveries == null) {
                break miss;
            }
            id = R.id.viewPagerDeliveries;
            ConfigurableViewPager viewPagerDeliveries = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDeliveries == null) {
                break miss;
            }
            return new FMyDeliveriesBinding((CoordinatorLayout) rootView, appBarLayoutDeliveries, collapsingToolbarLayout,
                    deliveryToolbarView, layoutRoot, binding_layoutToolbar, progressViewMyDeliveries,
                    viewErrorPlaceholderMyDeliveries, viewPagerDeliveries);
        }
        // For example, if viewPagerDeliveries is absent but all earlier views exist, id still
        // holds R.id.viewPagerDeliveries and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
