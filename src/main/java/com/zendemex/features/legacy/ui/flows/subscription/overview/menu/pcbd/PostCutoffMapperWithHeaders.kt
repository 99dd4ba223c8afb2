/*
 * Interleaves mapped recipe rows with section headers for the post-cut-off list by walking each
 * adjacent pair of items. Callers supply lambdas that build rows by index and the show and hide
 * headers, while the title provider picks any extras header between a pair.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

class PostCutoffMapperWithHeaders(
    private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider,
) {
    fun apply(
        recipeItems: List<RecipeItem>,
        mapItem: (Int) -> ListItemUiModel,
        showHeader: () -> ListItemUiModel,
        hideHeader: (isMeal: Boolean) -> ListItemUiModel,
        pastDeliveriesCookItListItemUiModel: ListItemUiModel? = null,
    ): List<ListItemUiModel> {
        // A single item gets no headers at all, only the cook-it item after it if given. An empty
        // list returns an empty result, plus the cook-it item if given.
        if (recipeItems.size == 1) return listOfNotNull(mapItem(0), pastDeliveriesCookItListItemUiModel)
        val list = mutableListOf<ListItemUiModel>()

        // The last index is skipped because the pass before it also emits the final row and its
        // trailing header; e.g. [in box, in box, out] gives row, row, hideHeader(true), row,
        // hideHeader(false), plus any extras titles.
        recipeItems.forEachIndexed { index, recipe ->
            if (index == recipeItems.size - 1) return@forEachIndexed
            val nextRecipe = recipeItems[index + 1]
            list.add(mapItem(index))
            if (recipe.isInTheBox && !nextRecipe.isInTheBox) {
                list.add(hideHeader(true))
            }
            val title = extrasHeaderTitleProvider.getTitle(recipe, nextRecipe)
            if (title.isNotEmpty()) {
                list.add(ExtrasHeaderUiModel(title))
            }
            if (index + 1 == recipeItems.size - 1) {
                list.add(mapItem(index + 1))
                val nextHeader = if (nextRecipe.isInTheBox) showHeader() else hideHeader(false)
                list.add(nextHeader)
            }
        }
        if (pastDeliveriesCookItListItemUiModel != null) {
            // When a cook-it item is given, every undelivered header is dropped before it is
            // appended last.
            list.removeIf { it is UndeliveredHeaderUiModel }
            list.add(pastDeliveriesCookItListItemUiModel)
        }
        return list
    }
}
