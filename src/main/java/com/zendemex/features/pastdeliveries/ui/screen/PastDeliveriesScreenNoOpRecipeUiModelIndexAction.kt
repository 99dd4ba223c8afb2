/*
 * Callback that takes a recipe model and its position, ignores both arguments and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenNoOpRecipeUiModelIndexAction : (PastMenuListItem.RecipeUiModel, Int) -> Unit {
    override fun invoke(recipe: PastMenuListItem.RecipeUiModel, position: Int) {}
}
