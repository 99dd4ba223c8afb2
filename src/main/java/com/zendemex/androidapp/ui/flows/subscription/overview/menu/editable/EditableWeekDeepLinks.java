package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An interface that defines the deep link callbacks for events related to week menu editing. */
public interface EditableWeekDeepLinks {
    /**
     * It sets callback for scrolling to add-ons during a deep link resolving.
     *
     * @param callback callback to be set
     */
    void setScrollToAddonDeeplinkCallback(final Function0<Unit> callback);

    /**
     * It sets callback for opening Mega Add-ons during a deep link resolving.
     *
     * @param callback callback to be set
     */
    void setOpenMegaAddonsDeeplinkCallback(final Function0<Unit> callback);

    /** It scrolls to top of the list during a deep link resolving. */
    void scrollToTop();

    /**
     * It scrolls to recipe label during a deep link resolving.
     *
     * @param recipeId recipeId to scroll to
     */
    void scrollToRecipeLabel(final String recipeId);

    /**
     * It scrolls to Add-ons section during a deep link resolving.
     *
     * @param addonId addon to scroll to
     */
    void scrollToAddons(final String addonId);

    /**
     * It opens the specified add-on category during a deep link resolving.
     *
     * @param deeplinkCategoryName name of the add-on category to be opened
     */
    void openMegaAddons(String deeplinkCategoryName);

    /**
     * It opens the specified add-on category with an item during a deep link resolving.
     *
     * @param deeplinkCategoryName name of the add-on category to be opened
     */
    void openMegaAddonsWithItem(String deeplinkCategoryName);
}
