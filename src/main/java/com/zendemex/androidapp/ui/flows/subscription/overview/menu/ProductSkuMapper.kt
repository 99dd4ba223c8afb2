/*
 * Maps a menu recipe to its handle, which is returned as a CharSequence.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object ProductSkuMapper : (MenuRecipeUiModel) -> CharSequence {
    override fun invoke(recipe: MenuRecipeUiModel) = recipe.handle
}
