/*
 * Wraps the list of items shown in a category carousel.
 */
package com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel

data class CategoryCarouselUiModel(
    val categories: List<CategoriesCarouselItem>
) {
    companion object {
        /**
         * Shared carousel with no items.
         */
        val EMPTY = CategoryCarouselUiModel(emptyList())
    }
}
