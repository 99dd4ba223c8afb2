/*
 * Recipe click callback bound to one list index. On a click it forwards the recipe model together
 * with the recipe position that getRecipePosition computes from that index over the item list.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import com.zendemex.features.pastdeliveries.ui.model.PastMenuListItem

internal class PastDeliveriesScreenRecipeClick(
    private val onRecipeClickListener: (PastMenuListItem.RecipeUiModel, Int) -> Unit,
    private val pastMenuListItems: List<PastMenuListItem>,
    private val index: Int,
) : (PastMenuListItem.RecipeUiModel) -> Unit {
    override fun invoke(recipeUiModel: PastMenuListItem.RecipeUiModel) {
        onRecipeClickListener(recipeUiModel, pastMenuListItems.getRecipePosition(index))
    }
}
