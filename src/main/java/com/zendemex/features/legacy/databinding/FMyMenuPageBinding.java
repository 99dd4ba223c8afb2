/*
 * Binds an already inflated menu page layout, whose top element is a ConstraintLayout, and exposes
 * its views as typed final fields. bind looks up each required child by id in a fixed order and
 * wraps one included section in a nested collections binding. It calls the private constructor
 * only when every lookup succeeds, and the first missing id raises a NullPointerException naming
 * it. The class has no inflate method, so the caller must create the view tree before calling
 * bind.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.view.UnskipFloatingButtonView;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.features.legacy.features.editmodetoolbar.ui.view.EditModeToolbarView;
import com.zendemex.features.legacy.view.ErrorPlaceholderView;
import com.zendemex.food.autosave.confirmationtoast.ConfirmationToastView;
import com.zendemex.food.collections.databinding.ICollectionsBinding;
import com.zendemex.food.stickypill.api.ui.view.MenuStickyPillView;
import com.zendemex.menu.floatingcta.ui.view.MenuFloatingCTAButtonView;

public final class FMyMenuPageBinding implements ViewBinding {
    @NonNull
    public final MenuStickyPillView bottomStickyPill;
    @NonNull
    public final ConfirmationToastView confirmationToast;
    @NonNull
    public final LinearLayout containerCtas;
    @NonNull
    public final EditModeToolbarView editModeToolbar;
    @NonNull
    public final MenuFloatingCTAButtonView menuSelectionFunnelButton;
    @NonNull
    public final View menuTopLayer;
    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout myMenuRoot;
    @NonNull
    public final ZestProgressView progressView;
    @NonNull
    public final RecyclerView recyclerViewRecipes;
    @NonNull
    public final MenuStickyPillView topStickyPill;
    @NonNull
    public final UnskipFloatingButtonView unSkipStoreButton;
    /**
     * A nested binding for an included section, created by ICollectionsBinding.bind on the view
     * found under the viewCollectionTabs id.
     */
    @NonNull
    public final ICollectionsBinding viewCollectionTabs;
    @NonNull
    public final ErrorPlaceholderView viewMyMenuErrorPlaceholder;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private and unchecked, so instances come only from bind. Argument order must match bind's
     * call: bottomStickyPill and topStickyPill share a type, as do rootView and myMenuRoot, so a
     * swap would still compile and silently mix up fields.
     */
    private FMyMenuPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MenuStickyPillView bottomStickyPill, @NonNull ConfirmationToastView confirmationToast,
            @NonNull LinearLayout containerCtas, @NonNull EditModeToolbarView editModeToolbar,
            @NonNull MenuFloatingCTAButtonView menuSelectionFunnelButton, @NonNull View menuTopLayer,
            @NonNull ConstraintLayout myMenuRoot, @NonNull ZestProgressView progressView,
            @NonNull RecyclerView recyclerViewRecipes, @NonNull MenuStickyPillView topStickyPill,
            @NonNull UnskipFloatingButtonView unSkipStoreButton, @NonNull ICollectionsBinding viewCollectionTabs,
            @NonNull ErrorPlaceholderView viewMyMenuErrorPlaceholder) {
        this.rootView = rootView;
        this.bottomStickyPill = bottomStickyPill;
        this.confirmationToast = confirmationToast;
        this.containerCtas = containerCtas;
        this.editModeToolbar = editModeToolbar;
        this.menuSelectionFunnelButton = menuSelectionFunnelButton;
        this.menuTopLayer = menuTopLayer;
        this.myMenuRoot = myMenuRoot;
        this.progressView = progressView;
        this.recyclerViewRecipes = recyclerViewRecipes;
        this.topStickyPill = topStickyPill;
        this.unSkipStoreButton = unSkipStoreButton;
        this.viewCollectionTabs = viewCollectionTabs;
        this.viewMyMenuErrorPlaceholder = viewMyMenuErrorPlaceholder;
    }

    /**
     * Returns the view passed to bind, already typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view must be this layout's root and a ConstraintLayout; any other root type fails at the
     * cast with a ClassCastException.
     */
    @NonNull
    public static FMyMenuPageBinding bind(@NonNull View view) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup failed, for the exception message.
        int id;
        miss: {
            // Lookups run in this fixed order, so when several ids are missing the first in
            // sequence is reported. For example, if both editModeToolbar and progressView are
            // absent, the message names editModeToolbar.
            id = R.id.bottomStickyPill;
            MenuStickyPillView bottomStickyPill = ViewBindings.findChildViewById(view, id);
            if (bottomStickyPill == null) {
                break miss;
            }
            id = R.id.confirmationToast;
            ConfirmationToastView confirmationToast = ViewBindings.findChildViewById(view, id);
            if (confirmationToast == null) {
                break miss;
            }
            id = R.id.containerCtas;
            LinearLayout containerCtas = ViewBindings.findChildViewById(view, id);
            if (containerCtas == null) {
                break miss;
            }
            id = R.id.editModeToolbar;
            EditModeToolbarView editModeToolbar = ViewBindings.findChildViewById(view, id);
            if (editModeToolbar == null) {
                break miss;
            }
            id = R.id.menuSelectionFunnelButton;
            MenuFloatingCTAButtonView menuSelectionFunnelButton = ViewBindings.findChildViewById(view, id);
            if (menuSelectionFunnelButton == null) {
                break miss;
            }
            // The id here is menu_top_layer while the field is menuTopLayer, so the id name cannot
            // be inferred from the field name and must match the layout's declared id.
            id = R.id.menu_top_layer;
            View menuTopLayer = ViewBindings.findChildViewById(view, id);
            if (menuTopLayer == null) {
                break miss;
            }
            // Taken from the root itself, so it can never be the missing view.
            ConstraintLayout myMenuRoot = (ConstraintLayout) view;
            id = R.id.progressView;
            ZestProgressView progressView = ViewBindings.findChildViewById(view, id);
            if (progressView == null) {
                break miss;
            }
            id = R.id.recyclerViewRecipes;
            RecyclerView recyclerViewRecipes = ViewBindings.findChildViewById(view, id);
            if (recyclerViewRecipes == null) {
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
            id = R.id.viewCollectionTabs;
            View viewCollectionTabs = ViewBindings.findChildViewById(view, id);
            if (viewCollectionTabs == null) {
                break miss;
            }
            // The nested bind runs only after its included view was found. Any exception it throws
            // is not caught here and leaves this method directly.
            ICollectionsBinding binding_viewCollectionTabs = ICollectionsBinding.bind(viewCollectionTabs);
            id = R.id.viewMyMenuErrorPlaceholder;
            ErrorPlaceholderView viewMyMenuErrorPlaceholder = ViewBindings.findChildViewById(view, id);
            if (viewMyMenuErrorPlaceholder == null) {
                break miss;
            }
            // Reached only after every lookup returned non-null. The root is cast again for
            // rootView, so rootView and myMenuRoot are the same object.
            return new FMyMenuPageBinding((ConstraintLayout) view, bottomStickyPill, confirmationToast, containerCtas,
                    editModeToolbar, menuSelectionFunnelButton, menuTopLayer, myMenuRoot, progressView,
                    recyclerViewRecipes, topStickyPill, unSkipStoreButton, binding_viewCollectionTabs,
                    viewMyMenuErrorPlaceholder);
        }
        // getResourceName converts the failed numeric id into its resource name. For example, a
        // missing viewMyMenuErrorPlaceholder leaves id at R.id.viewMyMenuErrorPlaceholder, and the
        // message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
