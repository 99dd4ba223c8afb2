/*
 * Builds one flat list of rows from the recipes. Each recipe's row comes from itemMapper by index,
 * and header rows may sit between recipe rows.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader.ExtrasHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.ExtrasHeaderTitleProvider

/**
 * Maps each recipe in order and puts an extras header before a recipe whose group differs from the
 * previous one's.
 */
class RecipeListWithExtrasHeadersMapper(
    private val extrasHeaderTitleProvider: ExtrasHeaderTitleProvider
) {

    fun apply(
        recipeItems: List<RecipeItem>,
        itemMapper: (Int) -> ListItemUiModel
    ): List<ListItemUiModel> {
        val list = mutableListOf<ListItemUiModel>()
        recipeItems.forEachIndexed { index, recipe ->
            if (index > 0) {
                // The provider compares each recipe with the one before it, so the first recipe
                // never gets a header. For example, recipes A, B, C with a non-empty title only
                // for B give the rows A, header, B, C.
                val title = extrasHeaderTitleProvider.getTitle(recipe, recipeItems[index - 1])
                if (title.isNotEmpty()) list.add(ExtrasHeaderUiModel(title))
            }
            list.add(itemMapper(index))
        }
        return list
    }
}
