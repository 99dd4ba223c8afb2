/*
 * Carries the inputs that BrowseToolbarUiModelMapper turns into a toolbar model. pageType picks
 * the mapping, and only the fields that the chosen page type reads have any effect.
 */
package com.zendemex.core.browsebycategories.widgets.toolbar.mapper

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

data class BrowseToolbarInfo(
    val pageType: PageType,
    val deliveryDate: String? = null,
    val parentCategoryId: String? = null,
    val parentCategories: List<ParentCategory> = emptyList(),
    val editableOrderSummary: SummaryInfo.EditableOrderSummaryInfo = SummaryInfo.EditableOrderSummaryInfo.EMPTY,
    val isBrowseByCategoriesEnabled: Boolean = true
) {
    /**
     * Each value selects exactly one branch in the mapper.
     */
    enum class PageType {
        ROOT, CATEGORY, CROSS_SELLING
    }
}
