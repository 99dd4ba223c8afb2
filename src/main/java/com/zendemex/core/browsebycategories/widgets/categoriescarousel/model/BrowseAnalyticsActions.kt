/*
 * Bundles the callbacks a browse carousel invokes on swipes, clicks, scrolling to the end and
 * order confirmation.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.model

/**
 * Every callback defaults to a no-op, so a caller supplies only the events it handles.
 */
data class BrowseAnalyticsActions(
    val onSwipeParentCategory: () -> Unit = {},
    val onSwipeSubCategory: () -> Unit = {},
    val onSwipeCrossSellingCarousel: (String, String) -> Unit = { _, _ -> },
    val onScrolledToEnd: () -> Unit = {},
    val onParentCategoryClick: (BrowseClickActionInfo) -> Unit = {},
    val onSubCategoryClick: (BrowseClickActionInfo) -> Unit = {},
    val onRecipeClick: (BrowseClickActionInfo, String, String) -> Unit = { _, _, _ -> },
    val onConfirmOrderClick: (List<ConfirmOrderInfo>) -> Unit = {}
)
