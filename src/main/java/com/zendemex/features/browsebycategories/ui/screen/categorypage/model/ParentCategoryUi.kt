/*
 * Sealed UI events for the parent category page, usable wherever a BrowseUiEvent is expected; Load
 * and Filter carry identical identifiers plus an optional scroll position.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.model

import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseUiEvent
import com.zendemex.food.menu.api.WeekId

sealed class ParentCategoryUi : BrowseUiEvent() {
    data class Load(
        val weekId: WeekId,
        val parentCategoryId: String,
        val subcategoryId: String,
        val scrollToIndex: Int?
    ) : ParentCategoryUi()

    /**
     * Unlike Load, scrollToIndex defaults to null here, so callers may omit it.
     */
    data class Filter(
        val weekId: WeekId,
        val parentCategoryId: String,
        val subcategoryId: String,
        val scrollToIndex: Int? = null
    ) : ParentCategoryUi()

    data object ClearScrollToIndex : ParentCategoryUi()

    data object OnDismissFeedbackBar : ParentCategoryUi()
}
