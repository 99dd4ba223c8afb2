/*
 * A singleton callback accepting recipe info that ignores it and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.RecipeInfo

internal object PastDeliveriesScreenContentRecipeInfoClick5 : (RecipeInfo) -> Unit {
    override fun invoke(it: RecipeInfo) {
    }
}
