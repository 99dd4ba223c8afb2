/*
 * Handles LoadInitialData by observing the browse result for the command's weekId. Each emitted
 * result is mapped to one InitialDataLoaded event, and upstream errors pass through unmapped.
 * Every emission rebuilds three models from the same parent-category list: the toolbar, the tab
 * indicator and the tiled subcategories. The related subcategories are resolved first because the
 * tiled model is built from them.
 */
package com.zendemex.features.browsebycategories.ui.categorypage.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryResultUseCase
import com.zendemex.features.browsebycategories.ui.categorypage.mapper.CategoryTabIndicatorUiModelMapper
import com.zendemex.features.browsebycategories.ui.categorypage.mapper.RelatedSubcategoriesMapper
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryCommand.LoadInitialData
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent.Internal
import com.zendemex.features.browsebycategories.ui.categorypage.model.ParentCategoryEvent.Internal.InitialDataLoaded
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarInfo
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarInfo.PageType
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarUiModelMapper
import com.zendemex.features.browsebycategories.ui.featurecategoriescarousel.mapper.TiledSubcategoriesUiModelMapper

import io.reactivex.rxjava3.core.Observable

class ParentCategoryLoadInitialDataMiddleware(
    private val getBrowseByCategoryInfoUseCase: GetBrowseByCategoryResultUseCase,
    private val toolbarUiModelMapper: ToolbarUiModelMapper,
    private val categoryTabIndicatorUiModelMapper: CategoryTabIndicatorUiModelMapper,
    private val relatedSubcategoriesMapper: RelatedSubcategoriesMapper,
    private val tiledSubcategoriesUiModelMapper: TiledSubcategoriesUiModelMapper,
) : SimpleMiddleware<LoadInitialData, Internal> {

    override fun execute(command: LoadInitialData): Observable<Internal> = getBrowseByCategoryInfoUseCase.observe(command.weekId)
        .map { browseByCategories ->
            val parentCategories = browseByCategories.categoriesToBrowse.parents
            // This list is only an intermediate value. It feeds the tiled subcategories model and
            // is not part of the event itself.
            val featuredSubcategories = relatedSubcategoriesMapper.apply(
                parentCategoryId = command.parentCategoryId,
                parentCategories = parentCategories
            )
            // PageType.CATEGORY marks this toolbar as being for a category page, keyed by the
            // command's parent id.
            val toolbarUiModel = toolbarUiModelMapper.apply(
                ToolbarInfo(
                    pageType = PageType.CATEGORY,
                    parentCategoryId = command.parentCategoryId,
                    parentCategories = parentCategories
                )
            )
            // The command's subcategoryId decides which pill is highlighted, and an empty id
            // selects the "All" pill.
            val categoryTabIndicatorUiModel = categoryTabIndicatorUiModelMapper.apply(
                categoryId = command.parentCategoryId,
                subcategoryId = command.subcategoryId,
                parentCategories = browseByCategories.categoriesToBrowse.parents
            )
            // The user's country comes from the same browse result, so it always matches the
            // emission being mapped.
            val tiledSubcategoriesUiModel = tiledSubcategoriesUiModelMapper.apply(
                featuredSubcategories = featuredSubcategories,
                userCountryCode = browseByCategories.country
            )
            // Every emission produces an event, including one where the parent is not found. In
            // that case the tab indicator is EMPTY and the related list is empty.
            InitialDataLoaded(
                toolbarUiModel = toolbarUiModel,
                categoryTabIndicatorUiModel = categoryTabIndicatorUiModel,
                tiledSubcategoriesUiModel = tiledSubcategoriesUiModel
            )
        }
}
