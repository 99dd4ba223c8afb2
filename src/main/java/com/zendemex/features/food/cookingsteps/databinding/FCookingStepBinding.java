/*
 * Gives typed access to the views of a cooking step screen whose root is a NestedScrollView:
 * ingredient and utensil dividers, timer layouts, the ingredients list and its expandable wrapper,
 * description texts and a utensils view. There is no inflate method, so the caller inflates the
 * layout and passes its root to bind. bind looks up each required child by ID in a fixed order,
 * binds the two dividers through VDividerBinding, and builds the instance only when every lookup
 * succeeds. The first missing ID stops the search and is reported by name in a
 * NullPointerException.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.cookingsteps.R;
import com.zendemex.food.recipeutensils.ui.view.UtensilsView;
import com.zendemex.sharedui.databinding.VDividerBinding;
import com.zendemex.sharedui.view.ExpandableView;

/**
 * View binding for the cooking step screen.
 */
public final class FCookingStepBinding implements ViewBinding {
    /**
     * The view handed to bind, kept so getRoot can return it. It is the same object as
     * nestedScrollViewRoot, since both come from that one view.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The binding representing the ingredients divider.
     */
    @NonNull
    public final VDividerBinding dividerIngredients;

    /**
     * The binding representing the utensils divider.
     */
    @NonNull
    public final VDividerBinding dividerUtensils;

    /**
     * The binding representing the root linear layout.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * The binding representing the timers linear layout.
     */
    @NonNull
    public final LinearLayout layoutTimers;

    /**
     * The binding representing the timers list linear layout.
     */
    @NonNull
    public final LinearLayout layoutTimersItems;

    /**
     * The binding representing the nested scrollview.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewRoot;

    /**
     * The binding representing the ingredients recycler view.
     */
    @NonNull
    public final RecyclerView recyclerViewIngredients;

    /**
     * The binding representing the ingredients expandable view.
     */
    @NonNull
    public final ExpandableView simpleExpandableViewIngredients;

    /**
     * The binding representing the description text.
     */
    @NonNull
    public final TextView textViewDescription;

    /**
     * The binding representing the timers header text.
     */
    @NonNull
    public final TextView textViewTimersHeader;

    /**
     * The binding representing the translate description text.
     */
    @NonNull
    public final TextView textViewTranslateDescription;

    /**
     * The binding representing the utensils view.
     */
    @NonNull
    public final UtensilsView utensilsView;

    /**
     * Private so that bind is the only way to create an instance, which means every field has
     * passed its null check before it is set.
     */
    private FCookingStepBinding(@NonNull NestedScrollView rootView,
            @NonNull VDividerBinding dividerIngredients, @NonNull VDividerBinding dividerUtensils,
            @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutTimers,
            @NonNull LinearLayout layoutTimersItems,
            @NonNull NestedScrollView nestedScrollViewRoot,
            @NonNull RecyclerView recyclerViewIngredients,
            @NonNull ExpandableView simpleExpandableViewIngredients,
            @NonNull TextView textViewDescription, @NonNull TextView textViewTimersHeader,
            @NonNull TextView textViewTranslateDescription, @NonNull UtensilsView utensilsView) {
        this.rootView = rootView;
        this.dividerIngredients = dividerIngredients;
        this.dividerUtensils = dividerUtensils;
        this.layoutRoot = layoutRoot;
        this.layoutTimers = layoutTimers;
        this.layoutTimersItems = layoutTimersItems;
        this.nestedScrollViewRoot = nestedScrollViewRoot;
        this.recyclerViewIngredients = recyclerViewIngredients;
        this.simpleExpandableViewIngredients = simpleExpandableViewIngredients;
        this.textViewDescription = textViewDescription;
        this.textViewTimersHeader = textViewTimersHeader;
        this.textViewTranslateDescription = textViewTranslateDescription;
        this.utensilsView = utensilsView;
    }

    /**
     * Returns the NestedScrollView type rather than plain View, so callers can use scroll methods
     * without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The view must be a NestedScrollView, and each child found must be of the type it is cast to;
     * otherwise a ClassCastException is thrown instead of the missing-view message. Children are
     * searched with ViewBindings.findChildViewById, which looks below the given view and not at
     * the view itself.
     */
    @NonNull
    public static FCookingStepBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress, so after an early exit it names the view that
        // was not found. For example, if layoutRoot is found but layoutTimers is not, id is still
        // R.id.layoutTimers when the throw below runs.
        int id;
        // Each null check that fails skips the rest of this labeled block and drops to the throw
        // after it. Only the innermost branch, reached when all views exist, returns.
        missingId: {
            id = R.id.dividerIngredients;
            View dividerIngredients = ViewBindings.findChildViewById(view, id);
            if (dividerIngredients != null) {
                // The divider is an included layout, so it gets its own binding.
                // VDividerBinding.bind checks that layout's children and may throw for them too.
                VDividerBinding binddividerIngredientsVDividerBinding = VDividerBinding.bind(dividerIngredients);
                id = R.id.dividerUtensils;
                View dividerUtensils = ViewBindings.findChildViewById(view, id);
                if (dividerUtensils != null) {
                    VDividerBinding binddividerUtensilsVDividerBinding = VDividerBinding.bind(dividerUtensils);
                    id = R.id.layoutRoot;
                    LinearLayout layoutRoot = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutRoot != null) {
                        id = R.id.layoutTimers;
                        LinearLayout layoutTimers = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (layoutTimers != null) {
                            id = R.id.layoutTimersItems;
                            LinearLayout layoutTimersItems = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (layoutTimersItems != null) {
                                // The scroll view is not searched for by ID. It is the root view
                                // itself, cast, so there is no id update or null check for it, and
                                // id still holds R.id.layoutTimersItems here.
                                NestedScrollView nestedScrollViewRoot = (NestedScrollView) view;
                                id = R.id.recyclerViewIngredients;
                                RecyclerView recyclerViewIngredients = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerViewIngredients != null) {
                                    id = R.id.simpleExpandableViewIngredients;
                                    ExpandableView simpleExpandableViewIngredients = (ExpandableView) ViewBindings.findChildViewById(view, id);
                                    if (simpleExpandableViewIngredients != null) {
                                        id = R.id.textViewDescription;
                                        TextView textViewDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textViewDescription != null) {
                                            id = R.id.textViewTimersHeader;
                                            TextView textViewTimersHeader = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textViewTimersHeader != null) {
                                                id = R.id.textViewTranslateDescription;
                                                TextView textViewTranslateDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textViewTranslateDescription != null) {
                                                    id = R.id.utensilsView;
                                                    UtensilsView utensilsView = (UtensilsView) ViewBindings.findChildViewById(view, id);
                                                    if (utensilsView != null) {
                                                        // The root is passed twice, once as rootView and
                                                        // once as nestedScrollViewRoot, so both fields point
                                                        // at the same view.
                                                        return new FCookingStepBinding((NestedScrollView) view, binddividerIngredientsVDividerBinding, binddividerUtensilsVDividerBinding, layoutRoot, layoutTimers, layoutTimersItems, nestedScrollViewRoot, recyclerViewIngredients, simpleExpandableViewIngredients, textViewDescription, textViewTimersHeader, textViewTranslateDescription, utensilsView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full resource name, so the message shows the
        // layout ID rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
