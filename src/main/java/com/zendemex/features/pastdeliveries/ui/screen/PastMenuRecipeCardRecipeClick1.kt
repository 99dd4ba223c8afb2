/*
 * A singleton callback taking a recipe model; invoking it ignores the model and does nothing.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal object PastMenuRecipeCardRecipeClick1 : (PastMenuListItem.RecipeUiModel) -> Unit {
    override fun invoke(it: PastMenuListItem.RecipeUiModel) {
    }
}
