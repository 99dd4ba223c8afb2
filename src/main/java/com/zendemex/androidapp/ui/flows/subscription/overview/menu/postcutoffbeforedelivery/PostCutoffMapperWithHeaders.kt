package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ExtrasHeaderUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

class PostCutoffMapperWithHeaders(
    private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider
) {

    /**
     * @param mapItem return [ListItemUiModel] for list index
     * @param showHeader return [ListItemUiModel] representing the header that shows unselected items
     * @param hideHeader return [ListItemUiModel] representing the header that hides unselected items
     */
    fun apply(
        recipeItems: List<RecipeItem>,
        mapItem: (Int) -> ListItemUiModel,
        showHeader: () -> ListItemUiModel,
        hideHeader: (showTopMargin: Boolean) -> ListItemUiModel
    ): List<ListItemUiModel> {
        // A single item gets no headers at all. With an empty list the loop does not run, so an
        // empty list comes back.
        if (recipeItems.size == 1) return listOf(mapItem(0))

        return mutableListOf<ListItemUiModel>().apply {
            // The loop stops one short of the end because each step looks at a pair of items; the
            // last item is added inside the final step.
            for (i in 0 until recipeItems.size - 1) {
                val currentRecipeItem = recipeItems[i]
                val nextIndex = i + 1
                val nextRecipeItem = recipeItems[nextIndex]

                add(mapItem(i))

                // The current item is in the box and the next one is not,
                // so from that point on the items are unselected
                if (currentRecipeItem.isInTheBox && !nextRecipeItem.isInTheBox) add(hideHeader(true))

                // Extras header between the two items, when the provider gives a title
                val extrasTitle = extrasHeaderTitleProvider.getTitle(currentRecipeItem, nextRecipeItem)
                // An empty title means no extras header is placed between this pair.
                if (extrasTitle.isNotEmpty()) add(ExtrasHeaderUiModel(extrasTitle))

                // Last item: add it together with the closing header
                if (nextIndex == recipeItems.size - 1) {
                    add(mapItem(nextIndex))
                    // The list ends with a hide header (without top margin) if the last item is
                    // out of the box, otherwise with a show header. For example, in, in, out
                    // gives: item, item, hide(true), item, hide(false).
                    add(if (nextRecipeItem.isInTheBox) showHeader() else hideHeader(false))
                }
            }
        }
    }
}
