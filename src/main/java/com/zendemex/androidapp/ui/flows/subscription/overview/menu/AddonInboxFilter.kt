/*
 * Predicate that keeps only recipes flagged both as an add-on and as in the inbox.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object AddonInboxFilter : (MenuRecipeUiModel) -> Boolean {
    override fun invoke(recipe: MenuRecipeUiModel) = recipe.isAddon && recipe.isInbox
}
