/*
 * Loads the root page of the editable menu by observing the category and recipe data for the
 * command's week. Each emitted result is mapped into one InitialDataLoaded event that holds every
 * UI model the screen needs, each built by BrowseMapper. Because the use case is observed rather
 * than read once, every later emission rebuilds all the models and emits another event.
 */
package com.zendemex.features.browsebycategories.ui.editablemenu.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.BrowseMapper
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.EditableMenuInternal
import io.reactivex.rxjava3.core.Observable

/**
 * Holds no state of its own; each execute call builds a fresh stream from the injected use case.
 */
class EditableMenuLoadInitialDataMiddleware(
    private val getBrowseByCategoryRecipeInfoUseCase: GetBrowseByCategoryRecipeInfoUseCase,
    private val editableMenuMapper: BrowseMapper
) : SimpleMiddleware<EditableMenuCommand.LoadInitialData, BrowseInternalEvent> {

    /**
     * Errors from the use case end in a single InitialDataLoadedError event rather than an
     * error signal. After it fires, the stream it replaced emits nothing further.
     */
    override fun execute(command: EditableMenuCommand.LoadInitialData): Observable<BrowseInternalEvent> {
        // Origin.Root is fixed here and the command supplies only the week. The explicit type
        // argument on map widens each emission to BrowseInternalEvent, so the
        // InitialDataLoadedError fallback, a different subtype, can join the same stream in
        // onErrorResumeNext.
        return getBrowseByCategoryRecipeInfoUseCase.observe(
            GetBrowseByCategoryRecipeInfoUseCase.Params(
                weekId = command.weekId,
                screen = Origin.Root
            )
        ).map<BrowseInternalEvent> { browseByCategoryResult ->
                    val categoriesToBrowse = browseByCategoryResult.categoriesToBrowseResult.categoriesToBrowse
                    // This info supplies the order summary for the toolbar badge, the subscription
                    // preset for the carousel and tab indicator, and the recipes for the tiled
                    // sections and recipe list; willYourMealRemainTheSame is always passed as true
                    // on this path.
                    val browseRecipeInfo = browseByCategoryResult.editableRecipeInfo

                    // The toolbar is always built as ROOT here because initial data opens the root
                    // page; categoryId reuses mainCategoryId so the first selected tab matches
                    // the category whose recipes were loaded.
                    EditableMenuInternal.InitialDataLoaded(
                        toolbarUiModel = editableMenuMapper.mapToolbarUiModel(
                            pageType = BrowseToolbarInfo.PageType.ROOT,
                            deliveryDate = browseByCategoryResult.categoriesToBrowseResult.deliveryDate.calculatedDeliveryDate,
                            editableOrderSummaryInfo = browseRecipeInfo.editableOrderSummaryInfo
                        ),
                        sectionHeaderUiModel = editableMenuMapper.mapSectionHeaderUiModel(),
                        categoryCarouselUiModel = editableMenuMapper.mapCategoryCarouselUiModel(
                            subscription = browseRecipeInfo.subscriptionPreset,
                            parentCategories = categoriesToBrowse.parents
                        ),
                        categoryTabIndicatorUiModel = editableMenuMapper.mapCategoryTabIndicatorUiModel(
                            subscription = browseRecipeInfo.subscriptionPreset,
                            mainCategoryId = categoriesToBrowse.mainCategoryId,
                            parentCategories = categoriesToBrowse.parents
                        ),
                        tiledSubcategoriesSectionsUiModel = editableMenuMapper.mapTiledCategoriesUiModel(
                            willYourMealRemainTheSame = true,
                            editableRecipeInfo = browseRecipeInfo
                        ),
                        recipeUiModel = editableMenuMapper.mapBrowseRecipeUiModel(
                            input = browseRecipeInfo
                        ),
                        menuFloatingCTAButtonUiModel = editableMenuMapper.mapMenuFloatingCTAButtonUiModel(
                            browseByCategoryResult.menuFloatingCTAType
                        ),
                        categoryId = categoriesToBrowse.mainCategoryId
                    )
                }.onErrorResumeNext { Observable.just(EditableMenuInternal.InitialDataLoadedError) }
    }
}
