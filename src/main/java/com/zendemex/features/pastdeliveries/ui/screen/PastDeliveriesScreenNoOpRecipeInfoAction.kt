/*
 * Recipe info callback that ignores its argument and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal object PastDeliveriesScreenNoOpRecipeInfoAction : (RecipeInfo) -> Unit {
    override fun invoke(recipe: RecipeInfo) {}
}
