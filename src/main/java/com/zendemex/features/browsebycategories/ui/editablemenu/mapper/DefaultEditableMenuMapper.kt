/*
 * Builds the UI models for the browse-by-categories editable menu screen, each method passing its
 * inputs to one injected mapper and returning that mapper's result unchanged. The class keeps no
 * mutable state; its fields are only the injected mappers and the string provider.
 * mapToFeatureSubCategories turns the full parent category list into the featured subcategory list
 * that mapCategoryCarouselUiModel and mapFeaturedCategoriesUiModel take, so a caller can derive it
 * once and pass it to both alongside the same parent categories. Recipe cards go through
 * mapBrowseRecipeUiModel and the private getRecipeUiModel, and browseCTA supplies the browse-all
 * button label.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.base.EditableMenuItem
import com.zendemex.domain.menu.model.browsebycategories.FeaturedSubcategory
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.domain.model.BrowseEditableWeekRecipeInfo
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarInfo
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarUiModelMapper
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.mapper.TiledSubcategoriesUiModelMapper
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.model.TiledSubcategoriesSectionsUiModel
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel
import com.zendemex.features.browsebycategories.ui.model.topcategoriescarousel.CategoryCarouselUiModel
import com.zendemex.features.browsebycategories.ui.recipecard.mapper.BrowseEditableWeekListMapper
import com.zendemex.features.browsebycategories.ui.recipecard.model.BrowseRecipeUiModel
import com.zendemex.features.browsebycategories.ui.toolbar.model.ToolbarUiModel
import com.zendemex.localisation.StringProvider

class DefaultEditableMenuMapper(
    private val toolbarUiModelMapper: ToolbarUiModelMapper,
    private val featuredSubcategoriesMapper: FeaturedSubcategoriesMapper,
    private val topCategoriesUiModelMapper: TopCategoriesUiModelMapper,
    private val rootTabIndicatorUiModelMapper: RootTabIndicatorUiModelMapper,
    private val tiledSubcategoriesUiModelMapper: TiledSubcategoriesUiModelMapper,
    private val browseEditableWeekListMapper: BrowseEditableWeekListMapper,
    private val stringProvider: StringProvider,
) {
    fun mapToFeatureSubCategories(
        parentCategories: List<ParentCategory>,
    ): List<FeaturedSubcategory> =
        featuredSubcategoriesMapper.apply(parentCategories)

    /**
     * Wraps the arguments in a ToolbarInfo for the toolbar mapper: the page type and delivery date
     * fill its first two positions, and the summary is passed by name as editableMenuSummaryInfo.
     */
    fun mapToolbarUiModel(
        pageType: ToolbarInfo.PageType,
        deliveryDate: String,
        editableOrderSummary: SummaryInfo.EditableOrderSummaryInfo,
    ): ToolbarUiModel =
        toolbarUiModelMapper.apply(
            ToolbarInfo(
                pageType,
                deliveryDate,
                editableMenuSummaryInfo = editableOrderSummary,
            ),
        )

    fun mapCategoryCarouselUiModel(
        featuredSubcategories: List<FeaturedSubcategory>,
        parentCategories: List<ParentCategory>,
    ): CategoryCarouselUiModel =
        topCategoriesUiModelMapper.apply(featuredSubcategories, parentCategories)

    fun mapCategoryTabIndicatorUiModel(
        mainCategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel =
        rootTabIndicatorUiModelMapper.apply(mainCategoryId, parentCategories)

    fun mapFeaturedCategoriesUiModel(
        featuredSubcategories: List<FeaturedSubcategory>,
        country: Country,
    ): TiledSubcategoriesSectionsUiModel =
        tiledSubcategoriesUiModelMapper.apply(featuredSubcategories, country)

    /**
     * Passes on the menu items and only the status of the delivery date; nothing else from the
     * DeliveryDate reaches the card mapper.
     */
    fun mapBrowseRecipeUiModel(browseEditableWeekRecipeInfo: BrowseEditableWeekRecipeInfo):
            BrowseRecipeUiModel {

        return getRecipeUiModel(
            browseEditableWeekRecipeInfo.editableMenuItemList,
            browseEditableWeekRecipeInfo.deliveryDate.status
        )
    }

    private fun getRecipeUiModel(
        editableMenuItemList: List<EditableMenuItem>,
        deliveryStatus: DeliveryDate.Status,
    ): BrowseRecipeUiModel {
        return BrowseRecipeUiModel(
            weekUiModel = browseEditableWeekListMapper.map(editableMenuItemList, deliveryStatus)
        )
    }

    /**
     * A getter rather than a stored value, so every read looks the string up again through the
     * string provider under the fixed key.
     */
    val browseCTA: String
        get() = stringProvider.getString("browsebycategories.browse.all.button.text")
}
