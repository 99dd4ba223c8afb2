/*
 * Builds a row for each recipe through a caller-supplied mapper and inserts an ExtrasHeaderUiModel
 * between two neighbouring recipes whenever ExtrasHeaderTitleProvider returns a non-empty title
 * for that pair.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery.ExtrasHeaderTitleProvider
import com.zendemex.base.presentation.model.ListItemUiModel

/**
 * Groups recipes and [ExtrasHeaderUiModel]s into a list.
 */
class RecipeListWithExtrasHeadersMapper(private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider) {

    /**
     * mapItem gets an index into recipeItems. For A, B, C the loop emits row 0, then the header
     * for (A,B) if any, then row 1, then the header for (B,C) if any, and on the last pass row 2.
     * An empty list runs no passes and returns an empty result.
     */
    fun apply(recipeItems: List<RecipeItem>, mapItem: (index: Int) -> ListItemUiModel): List<ListItemUiModel> {
        return if (recipeItems.size == 1) {
            listOf(mapItem(0))
        } else {
            val list = mutableListOf<ListItemUiModel>()
            for (index in 0 until recipeItems.size - 1) {
                val currentItem = recipeItems[index]
                val nextItem = recipeItems[index + 1]

                list += mapItem(index)

                val extrasHeaderText = extrasHeaderTitleProvider.getTitle(currentItem, nextItem)
                if (extrasHeaderText.isNotEmpty()) {
                    list += ExtrasHeaderUiModel(extrasHeaderText)
                }

                if (index + 1 == recipeItems.size - 1) {
                    list += mapItem(index + 1) // map last item
                }
            }
            list
        }
    }
}
