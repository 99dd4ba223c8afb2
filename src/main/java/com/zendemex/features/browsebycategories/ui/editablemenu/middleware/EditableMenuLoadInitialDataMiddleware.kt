package com.zendemex.features.browsebycategories.ui.editablemenu.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryResultUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.DefaultEditableMenuMapper
import com.zendemex.features.browsebycategories.ui.editablemenu.mapper.toolbar.ToolbarInfo
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuCommand
import com.zendemex.features.browsebycategories.ui.editablemenu.model.EditableMenuEvent
import io.reactivex.rxjava3.core.Observable

class EditableMenuLoadInitialDataMiddleware(
    private val getBrowseByCategoryInfoUseCase: GetBrowseByCategoryResultUseCase,
    private val getEditableRecipeInfoUseCase: GetEditableRecipeInfoUseCase,
    private val editableMenuMapper: DefaultEditableMenuMapper
) : SimpleMiddleware<EditableMenuCommand.LoadInitialData, EditableMenuEvent.Internal> {

    /**
     * Errors from either use case end in a single InitialDataLoadedError event rather than an
     * error signal. The inner handler covers the recipe-info stream; the outer one covers the
     * category stream. After either fires, the stream it replaced emits nothing further.
     */
    override fun execute(command: EditableMenuCommand.LoadInitialData): Observable<EditableMenuEvent.Internal> {
        // switchMap drops the recipe-info stream for the previous result whenever the category
        // result emits again, so recipe info is always fetched for the latest main category.
        return getBrowseByCategoryInfoUseCase.observe(command.weekId)
            .switchMap { browseByCategoryResult ->
                getEditableRecipeInfoUseCase.observe(
                    GetEditableRecipeInfoUseCase.Params(
                        weekId = command.weekId,
                        parentCategoryId = browseByCategoryResult.categoriesToBrowse.mainCategoryId
                    )
                ).map { browseRecipeInfo ->
                    val categoriesToBrowse = browseByCategoryResult.categoriesToBrowse
                    // Sub-categories are derived once and shared by the carousel and
                    // featured-categories models so both read the same list.
                    val subCategories = editableMenuMapper.mapToFeatureSubCategories(categoriesToBrowse.parents)

                    // The toolbar is always built as ROOT here because initial data opens the root
                    // page; initialTabId reuses mainCategoryId so the first selected tab matches
                    // the category whose recipes were loaded.
                    EditableMenuEvent.Internal.InitialDataLoaded(
                        toolbarUiModel = editableMenuMapper.mapToolbarUiModel(
                            pageType = ToolbarInfo.PageType.ROOT,
                            deliveryDate = browseByCategoryResult.deliveryDate.calculatedDeliveryDate,
                            editableOrderSummaryInfo = browseRecipeInfo.editableOrderSummaryInfo
                        ),
                        categoryCarouselUiModel = editableMenuMapper.mapCategoryCarouselUiModel(
                            subCategories = subCategories,
                            parentCategories = categoriesToBrowse.parents
                        ),
                        categoryIndicatorUiModel = editableMenuMapper.mapCategoryTabIndicatorUiModel(
                            mainCategoryId = categoriesToBrowse.mainCategoryId,
                            parentCategories = categoriesToBrowse.parents
                        ),
                        featuredCategoriesUiModel = editableMenuMapper.mapFeaturedCategoriesUiModel(
                            subCategories = subCategories,
                            countryCode = browseByCategoryResult.country
                        ),
                        browseRecipeUiModel = editableMenuMapper.mapBrowseRecipeUiModel(
                            browseRecipeInfo = browseRecipeInfo
                        ),
                        browseCTAUiModel = editableMenuMapper.getBrowseCTA(),
                        initialTabId = categoriesToBrowse.mainCategoryId
                    )
                }.onErrorResumeNext { Observable.just(EditableMenuEvent.Internal.InitialDataLoadedError) }
            }.onErrorResumeNext { Observable.just(EditableMenuEvent.Internal.InitialDataLoadedError) }
    }
}
