/*
 * Cleans up cross-selling carousel groups inside an item list. Each CrossSellingSubcategory is
 * trimmed to a capped set of unique add-ons, and then any group left too small is dropped. Items
 * of other types pass through unchanged and keep their places, and the handler accepts any
 * parameters.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory

internal class DefaultCrossSellingCarouselHandler<T> : CrossSellingCarouselHandler<T>() {

    companion object {
        private const val MAXIMUM_SIZE_PER_GROUP = 9
        private const val MINIMUM_SIZE_PER_GROUP = 4
    }

    override fun shouldHandle(params: T): Boolean = true

    /**
     * Order matters here because the minimum-size check runs on the groups after trimming. For
     * example, a group of 12 items with 3 non-add-ons and 2 repeated recipe ids keeps 7 items and
     * survives.
     */
    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: T,
    ): List<EditableMenuItem> =
        editableMenuItemList
            .filterAddonsAndTakeFirstMaximumSizeDistinctItems()
            .removeCrossSellingCategoriesWithLessThanMinimumSizeItems()

    private fun List<EditableMenuItem>.filterAddonsAndTakeFirstMaximumSizeDistinctItems(): List<EditableMenuItem> =
        map { editableMenuItem ->
            if (editableMenuItem is CrossSellingSubcategory) {
                editableMenuItem.copy(items = editableMenuItem.items.filterIsInstance<Addon>().distinctBy { it.recipe.id }.take(MAXIMUM_SIZE_PER_GROUP))
            } else {
                editableMenuItem
            }
        }

    private fun List<EditableMenuItem>.removeCrossSellingCategoriesWithLessThanMinimumSizeItems(): List<EditableMenuItem> =
        filterNot {
            it is CrossSellingSubcategory && it.items.size < MINIMUM_SIZE_PER_GROUP
        }
}
