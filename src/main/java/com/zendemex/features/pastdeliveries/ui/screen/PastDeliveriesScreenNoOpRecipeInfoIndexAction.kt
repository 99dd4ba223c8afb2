/*
 * Callback that takes recipe info and a position, ignores both and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal object PastDeliveriesScreenNoOpRecipeInfoIndexAction : (RecipeInfo, Int) -> Unit {
    override fun invoke(recipe: RecipeInfo, position: Int) {}
}
