/*
 * Declares the module-internal events that report how a parent-category data load ended. A failure
 * carries no payload, while a success carries every UI model the page needs.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.model

import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

internal sealed class ParentCategoryInternal: BrowseInternalEvent() {
    /**
     * A data object is a singleton, so every load failure is the same instance and compares equal
     * to the others.
     */
    data object DataLoadedError: ParentCategoryInternal()
    /**
     * Holds the toolbar, tab indicator, related subcategories, recipes and floating button models
     * from one successful load. relatedSubCategoriesUiModel is a List and may be empty.
     */
    data class DataLoaded(
        val toolbarUiModel: BrowseToolbarUiModel,
        val categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
        val relatedSubCategoriesUiModel: List<BrowseTiledSubcategorySectionItemUiModel>,
        val recipeUiModel: BrowseRecipeUiModel,
        val menuFloatingCTAButtonUiModel: MenuFloatingCTAButtonUiModel,
    ): ParentCategoryInternal()
}
