/*
 * Recipe model callback that ignores the recipe it is given and has no effect when invoked.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenNoOpRecipeUiModelAction : (PastMenuListItem.RecipeUiModel) -> Unit {
    override fun invoke(recipe: PastMenuListItem.RecipeUiModel) {}
}
