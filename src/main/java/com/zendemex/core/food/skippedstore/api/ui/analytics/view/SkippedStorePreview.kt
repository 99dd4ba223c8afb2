package com.zendemex.core.food.skippedstore.api.ui.analytics.view

/**
 * What the user opened from a skipped week: the menu, or the market at one category.
 */
sealed class SkippedStorePreview {
    data object Menu : SkippedStorePreview()
    data class Market(val categoryId: String) : SkippedStorePreview()
}
