/*
 * Builds the cross-selling page content for one week from two live sources: the editable recipe
 * info for the cross-selling origin and the confirm-button status. Each time either source emits,
 * the latest pair becomes one CategoriesContentLoaded event with a toolbar model, a
 * category-recipes model and a cross-selling model, so the page can refresh while the user edits
 * the selection. If either source or any mapping step fails, the stream emits one
 * CategoriesContentLoadedError and then completes.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseConfirmButtonStatusUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper.CategoriesRecipesUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CategoriesRecipesUiModel
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.BrowseMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

/**
 * Handles only LoadCategories commands. BrowseMapper builds the toolbar and cross-selling models
 * and also turns the raw week data into the recipe model that the categories mapper receives with
 * the subcategories.
 */
class CrossSellingFullPageLoadCategoriesMiddleware(
    private val getEditableRecipeInfoUseCase: GetEditableRecipeInfoUseCase,
    private val editableMenuMapper: BrowseMapper,
    private val categoriesRecipesUiModelMapper: Mapper<CategoriesRecipesUiModelMapper.Params, CategoriesRecipesUiModel>,
    private val getBrowseConfirmButtonStatusUseCase: GetBrowseConfirmButtonStatusUseCase
) : SimpleMiddleware<CrossSellingFullPageCommand.LoadCategories, BrowseInternalEvent> {
    /**
     * Both sources use the command's weekId, so their values refer to the same week. combineLatest
     * emits nothing until each source has emitted once; after that it reuses the latest value of
     * the other source. For example, after recipe info A and button status S1 it emits (A, S1),
     * and a later status S2 gives (A, S2). The map type argument widens the result to
     * BrowseInternalEvent, so the error event fits the same stream. Once an error is replaced, no
     * further updates arrive, because the replacement stream emits once and completes.
     */
    override fun execute(command: CrossSellingFullPageCommand.LoadCategories): Observable<BrowseInternalEvent> =
        Observable
            .combineLatest(
                getEditableRecipeInfoUseCase.observe(
                    GetEditableRecipeInfoUseCase.Params(
                        weekId = command.weekId,
                        screen = Origin.CrossSelling
                    )
                ),
                getBrowseConfirmButtonStatusUseCase.observe(command.weekId),
                ::Pair
            ).map<BrowseInternalEvent> { (data, selectionButtonStatus) ->
                CrossSellingFullPageInternal.CategoriesContentLoaded(
                    toolbarUiModel = editableMenuMapper.mapToolbarUiModel(
                        pageType = BrowseToolbarInfo.PageType.CROSS_SELLING,
                        deliveryDate = data.deliveryDate.calculatedDeliveryDate,
                        editableOrderSummaryInfo = data.editableOrderSummaryInfo
                    ),
                    categoriesRecipesUiModel = categoriesRecipesUiModelMapper.apply(
                        CategoriesRecipesUiModelMapper.Params(
                            crossSellingSubcategory = data.crossSellingSubcategories,
                            editableRecipeInfo = editableMenuMapper.mapBrowseRecipeUiModel(input = data)
                        )
                    ),
                    crossSellingUiModel = editableMenuMapper.mapCrossSellingUiModel(
                        selectionButtonStatus
                    )
                )
            }.onErrorResumeNext { Observable.just(CrossSellingFullPageInternal.CategoriesContentLoadedError) }
}
