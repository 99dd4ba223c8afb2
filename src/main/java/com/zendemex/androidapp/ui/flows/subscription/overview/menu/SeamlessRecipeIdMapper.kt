/*
 * Maps a menu recipe to its recipeId, which is returned as a CharSequence.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel

internal object SeamlessRecipeIdMapper : (MenuRecipeUiModel) -> CharSequence {
    override fun invoke(recipe: MenuRecipeUiModel) = recipe.recipeId
}
