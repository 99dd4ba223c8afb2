/*
 * Pairs the carousel's category entries with a subscription preset string.
 */
package com.zendemex.core.browsebycategories.widgets.categoriescarousel.model

data class BrowseCategoryCarouselUiModel(
    val categories: List<BrowseCategoriesCarouselUiModel>,
    val subscriptionPreset: String
) {
    companion object {
        /**
         * One shared instance with no categories and an empty preset; data-class equality makes
         * any model with those values equal to it.
         */
        val EMPTY = BrowseCategoryCarouselUiModel(categories = emptyList(), subscriptionPreset = "")
    }
}
