/*
 * Carries the inputs for the editable menu toolbar; the page type picks the layout, and the other
 * fields default to null, an empty list or an empty summary.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar

import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory

data class ToolbarInfo(
    val pageType: PageType,
    val deliveryDate: String? = null,
    val parentCategoryId: String? = null,
    val parentCategories: List<ParentCategory> = emptyList(),
    val editableOrderSummary: SummaryInfo.EditableOrderSummaryInfo = SummaryInfo.EditableOrderSummaryInfo.EMPTY
) {

    enum class PageType {
        ROOT,
        CATEGORY
    }
}
