/*
 * Predicate that keeps recipes which are in the inbox but are not add-ons, the counterpart of
 * AddonInboxFilter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object NonAddonInboxRecipeFilter : (MenuRecipeUiModel) -> Boolean {
    override fun invoke(recipe: MenuRecipeUiModel) = !recipe.isAddon && recipe.isInbox
}
