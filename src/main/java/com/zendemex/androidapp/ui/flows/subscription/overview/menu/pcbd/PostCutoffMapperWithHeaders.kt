/*
 * Builds a list of recipe rows with headers placed by looking at each neighbouring pair of recipe
 * items. One item gives just its row, with no header, and an empty list gives an empty result.
 * Otherwise it walks the pairs, adding a hide header where in-the-box items end, an extras header
 * when the title provider returns text, and a closing header after the last item.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.model.RecipeItem

class PostCutoffMapperWithHeaders(
    private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider
) {

    fun apply(
        recipeItems: List<RecipeItem>,
        mapItem: (Int) -> ListItemUiModel,
        showHeader: () -> ListItemUiModel,
        hideHeader: (Boolean) -> ListItemUiModel
    ): List<ListItemUiModel> {
        return if (recipeItems.size == 1) {
            listOf(mapItem(0))
        } else {
            val uiModels = mutableListOf<ListItemUiModel>()
            for (index in 0 until recipeItems.size - 1) {
                val recipeItem = recipeItems[index]
                val nextRecipeItem = recipeItems[index + 1]

                uiModels.add(mapItem(index))

                // For isInTheBox values [true, true, false] the result is item0, item1,
                // hideHeader(true), item2, hideHeader(false). Any extras header for a pair comes
                // after that pair's hide header.
                if (recipeItem.isInTheBox && !nextRecipeItem.isInTheBox) {
                    uiModels.add(hideHeader(true))
                }

                val extrasHeaderTitle = extrasHeaderTitleProvider.getTitle(recipeItem, nextRecipeItem)
                if (extrasHeaderTitle.isNotEmpty()) {
                    uiModels.add(ExtrasHeaderUiModel(extrasHeaderTitle))
                }

                // The last item is added together with the closing header
                if (index + 1 == recipeItems.size - 1) {
                    uiModels.add(mapItem(index + 1))
                    // Depends only on the last item: in the box gives showHeader, otherwise
                    // hideHeader(false).
                    uiModels.add(if (nextRecipeItem.isInTheBox) showHeader() else hideHeader(false))
                }
            }

            uiModels
        }
    }
}
