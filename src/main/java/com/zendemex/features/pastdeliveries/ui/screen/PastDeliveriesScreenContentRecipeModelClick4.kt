/*
 * A singleton two-argument callback taking a recipe model and an Int; invoking it does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenContentRecipeModelClick4 : (PastMenuListItem.RecipeUiModel, Int) -> Unit {
    override fun invoke(model: PastMenuListItem.RecipeUiModel, int: Int) {
    }
}
