/*
 * Appends one CrossSellingSubcategory per subcategory of the menu parent whose id is "featured" to
 * the incoming items, and shouldHandle accepts every params.
 */
package com.zendemex.features.browsebycategories.domain.provider.handler.editablemenuscreen

import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.model.browsebycategories.CrossSellingSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.domain.provider.RootEditableWeekItemsProvider

class DefaultRootFeaturedSubcategoriesHandler : RootFeaturedSubcategoriesHandler() {

    override fun shouldHandle(params: RootEditableWeekItemsProvider.Params) = true

    override fun doHandle(
        editableMenuItemList: List<EditableMenuItem>,
        params: RootEditableWeekItemsProvider.Params
    ): List<EditableMenuItem> {
        val category = featuredCategory(params)

        // A missing featured parent or null subcategories gives an empty list through orEmpty,
        // leaving the items unchanged; each entry pairs the parent's id and name with the
        // subcategory's fields and a fixed false.
        val subcategories = category?.subcategories?.map {
            CrossSellingSubcategory(
                category.id,
                category.name,
                it.id,
                it.name,
                it.isHighlighted,
                it.items,
                false
            )
        }.orEmpty()

        return editableMenuItemList + subcategories
    }

    /**
     * Only the first parent with the featured id is used, even if more share it.
     */
    private fun featuredCategory(params: RootEditableWeekItemsProvider.Params): ParentCategory? {
        return params.menu
            .categoriesToBrowse
            .parents
            .firstOrNull { it.id == FEATURED_CATEGORY_ID }
    }

    private companion object {
        private const val FEATURED_CATEGORY_ID = "featured"
    }
}
