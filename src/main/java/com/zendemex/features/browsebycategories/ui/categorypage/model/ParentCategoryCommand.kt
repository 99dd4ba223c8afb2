/*
 * Declares the page's command that asks to load initial data for a week, parent category and
 * subcategory.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.model

import com.zendemex.domain.delivery.model.WeekId

sealed class ParentCategoryCommand {
    data class LoadInitialData(
        val weekId: WeekId,
        val parentCategoryId: String,
        val subcategoryId: String,
    ) : ParentCategoryCommand()
}
