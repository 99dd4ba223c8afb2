/*
 * Turns a LoadData command into a stream of page events for one parent category. execute observes
 * GetBrowseByCategoryRecipeInfoUseCase with the command's week, parent and subcategory ids. For
 * each result it builds a ParentCategoryInternal.DataLoaded from five injected mappers: toolbar,
 * tab indicator, tiled subcategories, recipe list and floating button. The first four read the
 * same editable week info, so within one emission they describe the same state. The middleware
 * keeps no state of its own, and each execute call starts a new observation.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage.middleware

import com.zendemex.core.browsebycategories.widgets.fooditems.mapper.BrowseTiledSubcategoriesUiModelMapperParams
import com.zendemex.core.browsebycategories.widgets.fooditems.model.BrowseTiledSubcategorySectionItemUiModel
import com.zendemex.core.browsebycategories.widgets.recipeCard.mapper.BrowseEditableRecipeUiModelMapper
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.mapper.CategoryTabIndicatorUiModelMapper
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarUiModelMapper
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryCommand
import com.zendemex.features.browsebycategories.ui.screen.categorypage.model.ParentCategoryInternal
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

/**
 * Loads the week's browse data for one parent category and maps it into every model the page
 * shows, so a single DataLoaded event fills the whole screen; each later emission re-maps it.
 */
class ParentCategoryLoadDataMiddleware(
    private val getBrowseByCategoryRecipeInfoUseCase: GetBrowseByCategoryRecipeInfoUseCase,
    private val browseToolbarUiModelMapper: BrowseToolbarUiModelMapper,
    private val categoryTabIndicatorUiModelMapper: CategoryTabIndicatorUiModelMapper,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper,
    private val browseEditableRecipeUiModelMapper: BrowseEditableRecipeUiModelMapper,
    private val tiledSubcategoriesUiModelMapper: Mapper<BrowseTiledSubcategoriesUiModelMapperParams, List<BrowseTiledSubcategorySectionItemUiModel>>,
) : SimpleMiddleware<ParentCategoryCommand.LoadData, BrowseInternalEvent> {

    /**
     * The screen is always Origin.ParentCategory here, while the ids come from the command
     * unchanged. onErrorReturnItem ends the stream after emitting DataLoadedError, so a failure in
     * the use case or in any mapper stops further updates until a new LoadData command starts
     * another observation.
     */
    override fun execute(command: ParentCategoryCommand.LoadData): Observable<BrowseInternalEvent> =
        getBrowseByCategoryRecipeInfoUseCase.observe(
            GetBrowseByCategoryRecipeInfoUseCase.Params(
                weekId = command.weekId,
                parentId = command.parentCategoryId,
                subcategoryId = command.subcategoryId,
                screen = Origin.ParentCategory,
            )
        ).map<BrowseInternalEvent> { result ->
            val parentCategories = result.categoriesToBrowseResult.categoriesToBrowse.parents
            // Supplies everything the mappers need except two things: the parent category list
            // read just above, and the floating button type, which comes from
            // result.menuFloatingCTAType.
            val editableWeekInfo = result.editableRecipeInfo
            // command.parentCategoryId goes to both the toolbar and the tab indicator, and
            // command.subcategoryId to the tab indicator, so both widgets get the same selection.
            // addBrowseAllItem is always true on this page, whereas DefaultBrowseMapper lets its
            // caller choose. command.scrollToIndex reaches only the recipe mapper.
            ParentCategoryInternal.DataLoaded(
                toolbarUiModel = browseToolbarUiModelMapper.apply(
                    BrowseToolbarInfo(
                        pageType = BrowseToolbarInfo.PageType.CATEGORY,
                        deliveryDate = editableWeekInfo.deliveryDate.calculatedDeliveryDate,
                        parentCategoryId = command.parentCategoryId,
                        parentCategories = parentCategories,
                        editableOrderSummary = editableWeekInfo.editableOrderSummaryInfo,
                    )
                ),
                categoryTabIndicatorUiModel = categoryTabIndicatorUiModelMapper.apply(
                    subscriptionPreset = editableWeekInfo.subscriptionPreset,
                    categoryId = command.parentCategoryId,
                    subcategoryId = command.subcategoryId,
                    parentCategories = parentCategories,
                ),
                relatedSubCategoriesUiModel = tiledSubcategoriesUiModelMapper.apply(
                    BrowseTiledSubcategoriesUiModelMapperParams(
                        crossSellingSubcategories = editableWeekInfo.crossSellingSubcategories,
                        subscriptionPreset = editableWeekInfo.subscriptionPreset,
                        selectedRecipes = editableWeekInfo.selectedRecipes,
                        country = editableWeekInfo.country,
                        numberOfPeople = editableWeekInfo.deliveryDate.boxSpecs.numberOfPeople,
                        addBrowseAllItem = true,
                    )
                ),
                recipeUiModel = browseEditableRecipeUiModelMapper.apply(
                    BrowseEditableRecipeUiModelMapper.Params(
                        editableWeekInfo = editableWeekInfo,
                        scrollToIndex = command.scrollToIndex,
                    )
                ),
                menuFloatingCTAButtonUiModel = menuFloatingButtonMapper(result.menuFloatingCTAType),
            )
        }.onErrorReturnItem(ParentCategoryInternal.DataLoadedError)
}
