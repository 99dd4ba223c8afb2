/*
 * A singleton callback taking a recipe model; it discards the model and returns without effect.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastDeliveriesScreenContentRecipeModelClick6 : (PastMenuListItem.RecipeUiModel) -> Unit {
    override fun invoke(it: PastMenuListItem.RecipeUiModel) {
    }
}
