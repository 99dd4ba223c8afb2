/*
 * Holds the parent category page's state as three UI models: toolbar, tab indicator and related
 * subcategory sections. Its fields match InitialDataLoaded's fields one to one, so a loaded event
 * maps straight onto a state.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.model

import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel

data class ParentCategoryState(
    val toolbarUiModel: ToolbarUiModel,
    val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    val relatedSubCategoriesUiModel: TiledSubcategoriesSectionsUiModel,
) {
    companion object {
        /**
         * Placeholder state whose three fields each take that model's own EMPTY value, so a
         * non-null state exists before any data is loaded.
         */
        val EMPTY =
            ParentCategoryState(
                toolbarUiModel = ToolbarUiModel.EMPTY,
                categoryTabIndicatorUiModel = CategoryTabIndicatorUiModel.EMPTY,
                relatedSubCategoriesUiModel = TiledSubcategoriesSectionsUiModel.EMPTY,
            )
    }
}
