/*
 * Binds the views of one inflated layout, whose top element is a RelativeLayout, into typed final
 * fields so callers can reach them without their own lookups. The static bind method is the only
 * way to get an instance. It takes the root, looks up each required child by its id in a fixed
 * order, and calls the private constructor only when every lookup succeeds. The first id that
 * cannot be found ends the lookups and raises an exception naming that id, so a returned binding
 * has every field set. Instances hold view references and keep no other state.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.view.UnskipFloatingButtonView;
import com.zendemex.design.component.LegacyZestFeedbackBarView;
import com.zendemex.design.component.HXDButton;
import com.zendemex.design.component.feedbackbar.ZestFeedbackBarView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.food.autosave.confirmationtoast.ConfirmationToastView;
import com.zendemex.food.editableordersummary.ui.view.SelectedItemsBadgeView;
import com.zendemex.food.stickypill.api.ui.view.MenuStickyPillView;
import com.zendemex.menu.floatingcta.ui.view.MenuFloatingCTAButtonView;

public final class FMegaAddonsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout addonsToolbarCoordinator;
    @NonNull
    public final View addonsTopLayer;
    @NonNull
    public final AppBarLayout appbarLayoutAddons;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ConfirmationToastView confirmationToast;
    @NonNull
    public final FloatingActionButton fabScrollToTop;
    @NonNull
    public final LegacyZestFeedbackBarView feedbackBarAddons;
    @NonNull
    public final ZestFeedbackBarView feedbackBarWarning;
    @NonNull
    public final LinearLayout floatingView;
    /**
     * Same object as rootView: bind fills this by casting the root it was given, not by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout megaAddonsRoot;
    @NonNull
    public final MenuFloatingCTAButtonView menuSelectionFunnelButton;
    @NonNull
    public final ZestProgressView progressView;
    @NonNull
    public final RecyclerView recyclerViewAddons;
    @NonNull
    public final SelectedItemsBadgeView selectedItemsBadgeView;
    @NonNull
    public final TabLayout tabLayoutAddonGroups;
    @NonNull
    public final Space tabsSpace;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final HXDButton toolbarButtonUnskip;
    @NonNull
    public final TextView toolbarTextViewSubTitle;
    @NonNull
    public final TextView toolbarTextViewTitle;
    @NonNull
    public final MenuStickyPillView topStickyPill;
    @NonNull
    public final UnskipFloatingButtonView unSkipStoreButton;
    /**
     * Returned by getRoot; bind passes it the same cast root that also fills megaAddonsRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, and it stores each argument without checks
     * because bind has already rejected nulls. Argument order must match the call in bind exactly:
     * two TextViews and two RelativeLayouts share types, so a swap would still compile and
     * silently mix up fields.
     */
    private FMegaAddonsBinding(@NonNull RelativeLayout rootView, @NonNull CoordinatorLayout addonsToolbarCoordinator,
            @NonNull View addonsTopLayer, @NonNull AppBarLayout appbarLayoutAddons, @NonNull Barrier barrier,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConfirmationToastView confirmationToast,
            @NonNull FloatingActionButton fabScrollToTop, @NonNull LegacyZestFeedbackBarView feedbackBarAddons,
            @NonNull ZestFeedbackBarView feedbackBarWarning, @NonNull LinearLayout floatingView,
            @NonNull RelativeLayout megaAddonsRoot, @NonNull MenuFloatingCTAButtonView menuSelectionFunnelButton,
            @NonNull ZestProgressView progressView, @NonNull RecyclerView recyclerViewAddons,
            @NonNull SelectedItemsBadgeView selectedItemsBadgeView, @NonNull TabLayout tabLayoutAddonGroups,
            @NonNull Space tabsSpace, @NonNull Toolbar toolbar, @NonNull HXDButton toolbarButtonUnskip,
            @NonNull TextView toolbarTextViewSubTitle, @NonNull TextView toolbarTextViewTitle,
            @NonNull MenuStickyPillView topStickyPill, @NonNull UnskipFloatingButtonView unSkipStoreButton) {
        this.rootView = rootView;
        this.addonsToolbarCoordinator = addonsToolbarCoordinator;
        this.addonsTopLayer = addonsTopLayer;
        this.appbarLayoutAddons = appbarLayoutAddons;
        this.barrier = barrier;
        this.collapsingToolbar = collapsingToolbar;
        this.confirmationToast = confirmationToast;
        this.fabScrollToTop = fabScrollToTop;
        this.feedbackBarAddons = feedbackBarAddons;
        this.feedbackBarWarning = feedbackBarWarning;
        this.floatingView = floatingView;
        this.megaAddonsRoot = megaAddonsRoot;
        this.menuSelectionFunnelButton = menuSelectionFunnelButton;
        this.progressView = progressView;
        this.recyclerViewAddons = recyclerViewAddons;
        this.selectedItemsBadgeView = selectedItemsBadgeView;
        this.tabLayoutAddonGroups = tabLayoutAddonGroups;
        this.tabsSpace = tabsSpace;
        this.toolbar = toolbar;
        this.toolbarButtonUnskip = toolbarButtonUnskip;
        this.toolbarTextViewSubTitle = toolbarTextViewSubTitle;
        this.toolbarTextViewTitle = toolbarTextViewTitle;
        this.topStickyPill = topStickyPill;
        this.unSkipStoreButton = unSkipStoreButton;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout so callers need no cast; the result is
     * the view that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Requires the root of the matching layout. A root that is not a RelativeLayout fails at the
     * cast with a ClassCastException, while a missing child fails with the NullPointerException at
     * the end.
     */
    @NonNull
    public static FMegaAddonsBinding bind(@NonNull View view) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed, and the exception message can name it.
        int id;
        // The block ends in a return, so the only way out of it without a binding is a break from
        // a failed lookup.
        miss: {
            id = R.id.addonsToolbarCoordinator;
            // findChildViewById returns null when no view with that id is found under the root,
            // and its generic result is assigned straight to the declared type.
            CoordinatorLayout addonsToolbarCoordinator = ViewBindings.findChildViewById(view, id);
            if (addonsToolbarCoordinator == null) {
                break miss;
            }
            // Lookups run in this fixed order, so when several ids are missing the exception
            // reports the first in sequence. For example, with both barrier and toolbar absent,
            // the message names barrier.
            id = R.id.addons_top_layer;
            View addonsTopLayer = ViewBindings.findChildViewById(view, id);
            if (addonsTopLayer == null) {
                break miss;
            }
            id = R.id.appbarLayoutAddons;
            AppBarLayout appbarLayoutAddons = ViewBindings.findChildViewById(view, id);
            if (appbarLayoutAddons == null) {
                break miss;
            }
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(view, id);
            if (barrier == null) {
                break miss;
            }
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(view, id);
            if (collapsingToolbar == null) {
                break miss;
            }
            id = R.id.confirmationToast;
            ConfirmationToastView confirmationToast = ViewBindings.findChildViewById(view, id);
            if (confirmationToast == null) {
                break miss;
            }
            id = R.id.fabScrollToTop;
            FloatingActionButton fabScrollToTop = ViewBindings.findChildViewById(view, id);
            if (fabScrollToTop == null) {
                break miss;
            }
            id = R.id.feedbackBarAddons;
            LegacyZestFeedbackBarView feedbackBarAddons = ViewBindings.findChildViewById(view, id);
            if (feedbackBarAddons == null) {
                break miss;
            }
            id = R.id.feedbackBarWarning;
            ZestFeedbackBarView feedbackBarWarning = ViewBindings.findChildViewById(view, id);
            if (feedbackBarWarning == null) {
                break miss;
            }
            id = R.id.floatingView;
            LinearLayout floatingView = ViewBindings.findChildViewById(view, id);
            if (floatingView == null) {
                break miss;
            }
            // Taken from the root itself instead of a lookup, so it can never be the missing view.
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout megaAddonsRoot = (RelativeLayout) view;
            id = R.id.menuSelectionFunnelButton;
            MenuFloatingCTAButtonView menuSelectionFunnelButton = ViewBindings.findChildViewById(view, id);
            if (menuSelectionFunnelButton == null) {
                break miss;
            }
            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
            if (progressView == null) {
                break miss;
            }
            id = R.id.recyclerViewAddons;
            RecyclerView recyclerViewAddons = ViewBindings.findChildViewById(view, id);
            if (recyclerViewAddons == null) {
                break miss;
            }
            id = R.id.selectedItemsBadgeView;
            SelectedItemsBadgeView selectedItemsBadgeView = ViewBindings.findChildViewById(view, id);
            if (selectedItemsBadgeView == null) {
                break miss;
            }
            id = R.id.tabLayoutAddonGroups;
            TabLayout tabLayoutAddonGroups = ViewBindings.findChildViewById(view, id);
            if (tabLayoutAddonGroups == null) {
                break miss;
            }
            id = R.id.tabsSpace;
            Space tabsSpace = ViewBindings.findChildViewById(view, id);
            if (tabsSpace == null) {
                break miss;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break miss;
            }
            id = R.id.toolbarButtonUnskip;
            HXDButton toolbarButtonUnskip = ViewBindings.findChildViewById(view, id);
            if (toolbarButtonUnskip == null) {
                break miss;
            }
            id = R.id.toolbarTextViewSubTitle;
            TextView toolbarTextViewSubTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTextViewSubTitle == null) {
                break miss;
            }
            id = R.id.toolbarTextViewTitle;
            TextView toolbarTextViewTitle = ViewBindings.findChildViewById(view, id);
            if (toolbarTextViewTitle == null) {
                break miss;
            }
            id = R.id.topStickyPill;
            MenuStickyPillView topStickyPill = ViewBindings.findChildViewById(view, id);
            if (topStickyPill == null) {
                break miss;
            }
            id = R.id.unSkipStoreButton;
            UnskipFloatingButtonView unSkipStoreButton = ViewBindings.findChildViewById(view, id);
            if (unSkipStoreButton == null) {
                break miss;
            }
            // Reached only after all lookups returned non-null. The root is cast again for
            // rootView, so rootView and megaAddonsRoot refer to the same object.
            return new FMegaAddonsBinding((RelativeLayout) view, addonsToolbarCoordinator, addonsTopLayer,
                    appbarLayoutAddons, barrier, collapsingToolbar, confirmationToast, fabScrollToTop, feedbackBarAddons,
                    feedbackBarWarning, floatingView, megaAddonsRoot, menuSelectionFunnelButton, progressView,
                    recyclerViewAddons, selectedItemsBadgeView, tabLayoutAddonGroups, tabsSpace, toolbar,
                    toolbarButtonUnskip, toolbarTextViewSubTitle, toolbarTextViewTitle, topStickyPill,
                    unSkipStoreButton);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, if only the toolbar lookup failed, id still holds R.id.toolbar and the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
