/*
 * Holds everything the editable menu screen shows as one immutable value: the toolbar, category
 * carousel, tab indicator, tiled subcategory sections and recipe cards, plus the selected category
 * and subcategory ids and the browse button label. EMPTY is the starting value, and
 * EditableMenuReducer builds later states from it by copy.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.model

import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel

/**
 * subcategoryId is the only nullable field, so readers must handle null; the reducer shown never
 * assigns it.
 */
data class EditableMenuState(
    val toolbarUiModel: ToolbarUiModel,
    val categoryCarouselUiModel: CategoryCarouselUiModel,
    val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    val tiledSubcategoriesSectionsUiModel: TiledSubcategoriesSectionsUiModel,
    val recipeUiModel: BrowseRecipeUiModel,
    val categoryId: String,
    val subcategoryId: String?,
    val browseButtonText: String
) {
    companion object {
        /**
         * Each UI model starts from its own EMPTY, and both strings start empty; as a companion
         * val this is one shared instance.
         */
        val EMPTY = EditableMenuState(
            toolbarUiModel = ToolbarUiModel.EMPTY,
            categoryCarouselUiModel = CategoryCarouselUiModel.EMPTY,
            categoryTabIndicatorUiModel = CategoryTabIndicatorUiModel.EMPTY,
            tiledSubcategoriesSectionsUiModel = TiledSubcategoriesSectionsUiModel.EMPTY,
            recipeUiModel = BrowseRecipeUiModel.EMPTY,
            categoryId = "",
            subcategoryId = null,
            browseButtonText = ""
        )
    }
}
