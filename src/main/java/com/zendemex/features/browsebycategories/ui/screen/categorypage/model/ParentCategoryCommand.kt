/*
 * Defines the command that asks the parent-category page to load data for one week, parent
 * category and subcategory.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseCommand
import com.zendemex.food.menu.api.WeekId

sealed class ParentCategoryCommand : BrowseCommand {
    /**
     * ParentCategoryMiddlewareDelegate routes this to ParentCategoryLoadDataMiddleware;
     * scrollToIndex may be null.
     */
    data class LoadData(
        val weekId: WeekId,
        val parentCategoryId: String,
        val subcategoryId: String,
        val scrollToIndex: Int?,
    ) : ParentCategoryCommand()
}
