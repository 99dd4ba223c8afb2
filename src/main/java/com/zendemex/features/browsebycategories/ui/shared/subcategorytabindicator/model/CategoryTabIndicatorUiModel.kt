/*
 * Holds the state of a category tab: its name and handle, its sub-category pills and an optional
 * selected sub-category id.
 */
package com.zendemex.features.browsebycategories.ui.shared.subcategorytabindicator.model

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel

data class CategoryTabIndicatorUiModel(
    val subscriptionPreset: String,
    val name: String,
    val categoryHandle: String,
    val shouldHideName: Boolean,
    val subCategories: List<SubCategoryPillUiModel>,
    val selectedSubCategoryId: String? = null
) {
    /**
     * Null when nothing is selected or no pill's handle equals selectedSubCategoryId; otherwise it
     * returns that same value.
     */
    val subcategoryHandle: String? get() = subCategories.find { it.handle == selectedSubCategoryId }?.handle

    companion object {
        val EMPTY = CategoryTabIndicatorUiModel("", "", "", false, emptyList(), null)
    }
}
