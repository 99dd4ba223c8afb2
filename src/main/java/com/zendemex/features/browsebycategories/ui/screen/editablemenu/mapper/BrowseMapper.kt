/*
 * Declares the mapping contract through which the browse screens build each widget model from one
 * week's data. DefaultBrowseMapper fulfils every method by calling one injected mapper.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.domain.usecase.SelectionButtonStatus
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

/**
 * Maps the browse data of one week into the widget models of the browse screens (editable menu
 * and cross-selling).
 */
interface BrowseMapper {
    /**
     * deliveryDate may be null. No parent categories are passed here, unlike the toolbar built in
     * ParentCategoryLoadDataMiddleware.
     */
    fun mapToolbarUiModel(
        pageType: BrowseToolbarInfo.PageType,
        deliveryDate: String?,
        editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo,
    ): BrowseToolbarUiModel

    /**
     * Takes no input, so the header depends only on the implementing mapper.
     */
    fun mapSectionHeaderUiModel(): SectionHeaderUiModel

    fun mapCrossSellingUiModel(selectionButtonStatus: SelectionButtonStatus): CrossSellingUiModel

    fun mapCategoryCarouselUiModel(
        subscription: String,
        parentCategories: List<ParentCategory>,
    ): BrowseCategoryCarouselUiModel

    /**
     * subscription, mainCategoryId and parentCategories go, in that order, to
     * RootTabIndicatorUiModelMapper in DefaultBrowseMapper.
     */
    fun mapCategoryTabIndicatorUiModel(
        subscription: String,
        mainCategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel

    /**
     * In DefaultBrowseMapper the result always carries ScrollPosition.KeepCurrent.
     */
    fun mapBrowseRecipeUiModel(input: BrowseEditableWeekInfo): BrowseRecipeUiModel

    fun mapMenuFloatingCTAButtonUiModel(type: MenuFloatingCTAButtonType): MenuFloatingCTAButtonUiModel

    /**
     * willYourMealRemainTheSame becomes the addBrowseAllItem flag of the tiled subcategory params.
     */
    fun mapTiledCategoriesUiModel(
        willYourMealRemainTheSame: Boolean,
        editableRecipeInfo: BrowseEditableWeekInfo,
    ): List<BrowseTiledSubcategorySectionItemUiModel>
}
