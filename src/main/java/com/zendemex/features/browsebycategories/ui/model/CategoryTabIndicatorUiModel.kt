/*
 * Holds a tab's name, a flag for hiding that name, and its subcategory pills.
 */
package com.zendemex.features.browsebycategories.ui.model

data class CategoryTabIndicatorUiModel(
    val name: String,
    val shouldHideName: Boolean,
    val subCategories: List<SubCategoryPillUiModel>
) {

    companion object {

        /**
         * Blank name, no pills, name not hidden.
         */
        val EMPTY = CategoryTabIndicatorUiModel(
            "",
            shouldHideName = false,
            subCategories = listOf()
        )
    }
}
