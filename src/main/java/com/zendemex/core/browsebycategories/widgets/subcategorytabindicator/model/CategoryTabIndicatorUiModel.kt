/*
 * Holds a category's name, handle, subcategory pills and selected subcategory id, with EMPTY as
 * the blank default.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel

data class CategoryTabIndicatorUiModel(
    val subscriptionPreset: String,
    val name: String,
    val categoryHandle: String,
    val shouldHideName: Boolean,
    val subCategories: List<SubCategoryPillUiModel>,
    val selectedSubCategoryId: String? = null,
) {
    /**
     * Returns null when no pill handle matches. An empty selected id matches the "All" pill's
     * empty handle and returns "".
     */
    val subcategoryHandle: String? get() = subCategories.find { it.handle == selectedSubCategoryId }?.handle

    companion object {
        val EMPTY =
            CategoryTabIndicatorUiModel("", "", "", false, emptyList())
    }
}
