/*
 * Trims every cross-selling subcategory in the editable menu list down to its Addon entries, one
 * per recipe id, and passes every other item through unchanged. The handler accepts any params and
 * does not read them beyond that, so the result depends only on the incoming list, whose order and
 * length are kept.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.crosssellingscreen

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.features.browsebycategories.domain.provider.CrossSellingEditableWeekItemsProvider

/**
 * Default implementation of [CrossSellingCarouselItemsHandler].
 */
class DefaultCrossSellingCarouselItemsHandler : CrossSellingCarouselItemsHandler() {

    /**
     * Returns true whatever the params hold, so this handler never opts out.
     */
    override fun shouldHandle(params: CrossSellingEditableWeekItemsProvider.Params) = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: CrossSellingEditableWeekItemsProvider.Params,
    ): List<EditableMenuItem> = filterAddonsWithDistinctItems(editableMenuItemList)

    // Keeps only addons within each subcategory, distinct by recipe id
    private fun filterAddonsWithDistinctItems(editableMenuItemList: List<EditableMenuItem>): List<EditableMenuItem> {
        // The mapping creates a new list. Within each subcategory, entries that are not Addon are
        // dropped and distinctBy keeps the first addon per recipe id. For example, items [A(r1),
        // B(r1), X, C(r2)] become [A, C].
        return editableMenuItemList.map { item ->
            when (item) {
                is CrossSellingSubcategory -> item.copy(
                    items = item.items.filterIsInstance<Addon>().distinctBy { it.recipe.id },
                )

                else -> item
            }
        }
    }
}
