/*
 * Implements BrowseMapper by packing each method's arguments into the matching mapper's input and
 * returning that mapper's result unchanged. It holds only the injected mappers and no other state,
 * so methods can be called in any order and repeated. Two methods do more than forward.
 * mapBrowseRecipeUiModel wraps the mapped list in a BrowseRecipeUiModel, and
 * mapTiledCategoriesUiModel draws five fields from the week info and turns its boolean into the
 * browse-all flag. Screens that need a subcategory, a scroll target or parent categories on the
 * toolbar build those models elsewhere, as ParentCategoryLoadDataMiddleware does.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapper
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.mapper.BrowseCategoryCarouselUiModelMapperParams
import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseCategoryCarouselUiModel
import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapperParams
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableWeekListMapper
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableWeekListMapperParams
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.BrowseRecipeUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.model.ScrollPosition
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.mapper.SectionCategoriesHeaderModelMapper
import com.zendemex.core.browsebycategories.widgets.sectionsHeader.model.SectionHeaderUiModel
import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarUiModelMapper
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.domain.menu.model.SummaryInfo
import com.zendemex.domain.menu.model.browsebycategories.ParentCategory
import com.zendemex.features.browsebycategories.domain.usecase.SelectionButtonStatus
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.mapper.CrossSellingUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.usecase.Mapper

/**
 * Each method delegates to one injected mapper, so the behaviour for empty or unmatched input is
 * that mapper's.
 */
class DefaultBrowseMapper(
    private val browseToolbarUiModelMapper: BrowseToolbarUiModelMapper,
    private val sectionCategoriesHeaderModelMapper: SectionCategoriesHeaderModelMapper,
    private val crossSellingUiModelMapper: CrossSellingUiModelMapper,
    private val browseCategoryCarouselUiModelMapper: BrowseCategoryCarouselUiModelMapper,
    private val rootTabIndicatorUiModelMapper: RootTabIndicatorUiModelMapper,
    private val browseEditableWeekListMapper: BrowseEditableWeekListMapper,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper,
    private val tiledSubcategoriesUiModelMapper: Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>>,
) : BrowseMapper {

    /**
     * BrowseToolbarInfo is built without parentCategoryId or parentCategories, so those stay at
     * the constructor's defaults. pageType comes from the caller instead of being fixed to
     * CATEGORY.
     */
    override fun mapToolbarUiModel(
        pageType: BrowseToolbarInfo.PageType,
        deliveryDate: String?,
        editableOrderSummaryInfo: SummaryInfo.EditableOrderSummaryInfo,
    ): BrowseToolbarUiModel =
        browseToolbarUiModelMapper.apply(
            BrowseToolbarInfo(
                pageType = pageType,
                deliveryDate = deliveryDate,
                editableOrderSummary = editableOrderSummaryInfo,
            )
        )

    /**
     * Unit is the only input, so every call asks the header mapper for the same kind of model.
     */
    override fun mapSectionHeaderUiModel(): SectionHeaderUiModel =
        sectionCategoriesHeaderModelMapper.apply(Unit)

    /**
     * Passes the selection button status straight through; any branching on its value happens
     * inside CrossSellingUiModelMapper.
     */
    override fun mapCrossSellingUiModel(selectionButtonStatus: SelectionButtonStatus): CrossSellingUiModel =
        crossSellingUiModelMapper.apply(selectionButtonStatus)

    /**
     * Both arguments go into BrowseCategoryCarouselUiModelMapperParams by name, so swapping them
     * at the call site would not compile.
     */
    override fun mapCategoryCarouselUiModel(
        subscription: String,
        parentCategories: List<ParentCategory>,
    ): BrowseCategoryCarouselUiModel =
        browseCategoryCarouselUiModelMapper.apply(
            BrowseCategoryCarouselUiModelMapperParams(
                subscription = subscription,
                parentCategories = parentCategories,
            )
        )

    /**
     * Uses RootTabIndicatorUiModelMapper with positional arguments and no subcategory id, whereas
     * the parent category page uses CategoryTabIndicatorUiModelMapper and passes one.
     */
    override fun mapCategoryTabIndicatorUiModel(
        subscription: String,
        mainCategoryId: String,
        parentCategories: List<ParentCategory>,
    ): CategoryTabIndicatorUiModel =
        rootTabIndicatorUiModelMapper.apply(subscription, mainCategoryId, parentCategories)

    /**
     * Keeps the current scroll: no scroll target is passed here.
     */
    override fun mapBrowseRecipeUiModel(input: BrowseEditableWeekInfo): BrowseRecipeUiModel =
        BrowseRecipeUiModel(
            editableRecipes = browseEditableWeekListMapper.apply(
                BrowseEditableWeekListMapperParams(
                    selectedRecipes = input.selectedRecipes,
                    editableMenuItemList = input.editableMenuItemList,
                    deliveryDateStatus = input.deliveryDate.status,
                    country = input.country,
                    subscriptionPreset = input.subscriptionPreset,
                )
            ),
            scrollPosition = ScrollPosition.KeepCurrent,
        )

    /**
     * The floating button mapper is called as a function, with the type passed as is.
     */
    override fun mapMenuFloatingCTAButtonUiModel(type: MenuFloatingCTAButtonType): MenuFloatingCTAButtonUiModel =
        menuFloatingButtonMapper(type)

    /**
     * All fields except addBrowseAllItem come from the week info, with numberOfPeople read from
     * deliveryDate.boxSpecs. For example, willYourMealRemainTheSame = true yields params with
     * addBrowseAllItem = true, the same value the parent category page always uses, while false
     * yields addBrowseAllItem = false.
     */
    override fun mapTiledCategoriesUiModel(
        willYourMealRemainTheSame: Boolean,
        editableRecipeInfo: BrowseEditableWeekInfo,
    ): List<BrowseTiledSubcategorySectionItemUiModel> =
        tiledSubcategoriesUiModelMapper.apply(
            BrowseTiledSubcategoriesUiModelMapperParams(
                crossSellingSubcategories = editableRecipeInfo.crossSellingSubcategories,
                subscriptionPreset = editableRecipeInfo.subscriptionPreset,
                selectedRecipes = editableRecipeInfo.selectedRecipes,
                country = editableRecipeInfo.country,
                numberOfPeople = editableRecipeInfo.deliveryDate.boxSpecs.numberOfPeople,
                addBrowseAllItem = willYourMealRemainTheSame,
            )
        )
}
