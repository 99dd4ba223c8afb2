/*
 * Turns recipe items into list rows. mapItem builds each item's row, and an ExtrasHeaderUiModel is
 * inserted between two neighbours whenever the title provider returns a non-empty title for that
 * pair.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.model.RecipeItem

class RecipeListWithExtrasHeadersMapper(
    private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider
) {

    fun apply(
        recipeItems: List<RecipeItem>,
        mapItem: (index: Int) -> ListItemUiModel
    ): List<ListItemUiModel> {
        // A single item has no neighbour, and the loop below would not run for it. An empty list
        // falls through and yields an empty result.
        if (recipeItems.size == 1) return listOf(mapItem(0))

        val menuRecipeCardUiModels: MutableList<ListItemUiModel> = mutableListOf()

        (0 until recipeItems.size - 1).forEach { index ->
            val currentRecipeItem = recipeItems[index]
            val nextRecipeItem = recipeItems[index + 1]

            menuRecipeCardUiModels.add(mapItem(index))

            val headerTitle = extrasHeaderTitleProvider.getTitle(currentRecipeItem, nextRecipeItem)
            if (headerTitle.isNotEmpty()) {
                menuRecipeCardUiModels.add(ExtrasHeaderUiModel(headerTitle))
            }

            // The loop stops one index short, so the last item is added on its final pass. For A,
            // B, C with a title only between B and C, the result is A, B, header, C.
            if (index + 1 == recipeItems.size - 1) {
                menuRecipeCardUiModels.add(mapItem(index + 1))
            }
        }

        return menuRecipeCardUiModels
    }
}
