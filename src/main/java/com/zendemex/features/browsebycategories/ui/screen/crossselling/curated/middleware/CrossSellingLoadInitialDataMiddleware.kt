/*
 * Loads the cross selling screen's data for one week and emits it as events. Recipe info and
 * confirm-button status are observed as two streams and combined. Each combined pair is mapped,
 * through BrowseMapper and the toast mapper, into one InitialDataLoaded event. Any error upstream
 * or during mapping ends the stream with a single InitialDataLoadedError event.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.middleware

import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseByCategoryRecipeInfoUseCase
import com.zendemex.features.browsebycategories.domain.usecase.GetBrowseConfirmButtonStatusUseCase
import com.zendemex.features.browsebycategories.domain.usecase.SelectionButtonStatus
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingInternal
import com.zendemex.features.browsebycategories.ui.screen.crossselling.curated.model.CrossSellingUiModel
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.BrowseMapper
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper

import io.reactivex.rxjava3.core.Observable

class CrossSellingLoadInitialDataMiddleware(
    private val getBrowseByCategoryRecipeInfoUseCase: GetBrowseByCategoryRecipeInfoUseCase,
    private val editableMenuMapper: BrowseMapper,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>,
    private val getBrowseConfirmButtonStatusUseCase: GetBrowseConfirmButtonStatusUseCase
) : SimpleMiddleware<CrossSellingCommand.LoadInitialData, BrowseInternalEvent> {
    override fun execute(command: CrossSellingCommand.LoadInitialData): Observable<BrowseInternalEvent> {
        // Origin.CrossSelling tags the recipe info request with this screen. The same weekId also
        // keys the button status stream below.
        val parameters = GetBrowseByCategoryRecipeInfoUseCase.Params(
            weekId = command.weekId,
            screen = Origin.CrossSelling
        )
        val browseByCategoriesInfo = getBrowseByCategoryRecipeInfoUseCase.observe(parameters)
        val buttonState = getBrowseConfirmButtonStatusUseCase.observe(command.weekId)

        // combineLatest emits nothing until both streams have emitted at least once. After that it
        // emits whenever either stream emits, pairing the new value with the other stream's
        // latest. For example, a button change from Skip to Confirm re-emits a full
        // InitialDataLoaded that carries the unchanged recipe info.
        return Observable.combineLatest(
            browseByCategoriesInfo,
            buttonState
        ) { browseByCategory: GetBrowseByCategoryRecipeInfoUseCase.Result,
            buttonState: SelectionButtonStatus ->
            browseByCategory to buttonState
        }.map<BrowseInternalEvent> { (browse, buttonState) ->
            val toolbarViewState = getToolbarUiModel(browse)
            // willYourMealRemainTheSame is always false on this screen.
            val subcategoriesInfo = editableMenuMapper.mapTiledCategoriesUiModel(
                willYourMealRemainTheSame = false,
                editableRecipeInfo = browse.editableRecipeInfo
            )
            // The button model follows the latest status, so a status change rebuilds it on the
            // next emission.
            val crossSelling = getCrossSellingUiModel(buttonState)
            // The toast model is built with isSaved = true on every emission, whatever data was
            // loaded.
            val confirmationToastUiModel = confirmationToastUiModelMapper.apply(
                ConfirmationToastMapperInput(isSaved = true)
            )

            // The map is typed as BrowseInternalEvent so that the InitialDataLoadedError fallback
            // below fits the same stream type.
            CrossSellingInternal.InitialDataLoaded(
                toolbarUiModel = toolbarViewState,
                tiledSubcategoriesSectionsUiModel = subcategoriesInfo,
                crossSellingUiModel = crossSelling,
                confirmationToastUiModel = confirmationToastUiModel
            )
        }.onErrorResumeNext { _ ->
            Observable.just(
                CrossSellingInternal.InitialDataLoadedError
            )
        }
    }

    /**
     * Builds the toolbar for the CROSS_SELLING page from the calculated delivery date and the
     * order summary of the loaded result.
     */
    private fun getToolbarUiModel(browse: GetBrowseByCategoryRecipeInfoUseCase.Result): BrowseToolbarUiModel {
        return editableMenuMapper.mapToolbarUiModel(
            pageType = BrowseToolbarInfo.PageType.CROSS_SELLING,
            deliveryDate = browse.categoriesToBrowseResult.deliveryDate.calculatedDeliveryDate,
            editableOrderSummaryInfo = browse.editableRecipeInfo.editableOrderSummaryInfo
        )
    }

    /**
     * The status-to-UI mapping is done by BrowseMapper.mapCrossSellingUiModel; this method only
     * forwards the status.
     */
    private fun getCrossSellingUiModel(buttonSelectionStatus: SelectionButtonStatus): CrossSellingUiModel {
        return editableMenuMapper.mapCrossSellingUiModel(buttonSelectionStatus)
    }
}
