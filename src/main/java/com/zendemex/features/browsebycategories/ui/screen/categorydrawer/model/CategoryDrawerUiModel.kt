/*
 * Describes one drawer category: its subscription preset, name, image and subcategory pills.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorydrawer.model

import com.zendemex.core.browsebycategories.widgets.subcategorypill.model.SubCategoryPillUiModel
import com.zendemex.base.presentation.model.UrlPresentation

data class CategoryDrawerUiModel(
    val subscriptionPreset: String,
    val name: String,
    val image: UrlPresentation,
    val subCategories: List<SubCategoryPillUiModel>
) {
    companion object {
        /**
         * A blank row with no image and no pills, used as the single row of
         * CategoryDrawerState.EMPTY.
         */
        val EMPTY = CategoryDrawerUiModel("", "", UrlPresentation.None, emptyList())
    }
}
