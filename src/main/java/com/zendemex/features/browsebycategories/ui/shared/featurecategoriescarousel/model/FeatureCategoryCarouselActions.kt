package com.zendemex.features.browsebycategories.ui.shared.featurecategoriescarousel.model

/**
 * Callbacks of the featured subcategory carousels; each defaults to a no-op.
 */
data class FeatureCategoryCarouselActions(
    val onFeaturedItemClick: (String) -> Unit = {},
    val onCarouselItemIncreaseButtonClick: (String) -> Unit = {},
    val onCarouselItemDecreaseButtonClick: (String) -> Unit = {},
    val onCarouselItemAddClick: (String) -> Unit = {},
    val onCarouselItemClickBrowseAllTile: (String, String) -> Unit = { _, _ -> },
)
