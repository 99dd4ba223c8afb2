/*
 * Loads a single snapshot of the week's editable recipe info for the cross-selling origin and
 * turns it into one InitialDataLoaded event. That event carries a toolbar model, a category tab
 * indicator model and a confirmation toast model. Unlike the category loading, it keeps only the
 * first emission, so the result stream emits exactly one event and then completes. A failing
 * source, a source that completes empty or an exception from any mapper all become
 * InitialDataLoadedError.
 */
package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.middleware

import com.zendemex.core.browsebycategories.widgets.shared.model.BrowseEditableWeekInfo
import com.zendemex.core.browsebycategories.widgets.shared.model.Origin
import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.core.browsebycategories.widgets.toolbar.mapper.BrowseToolbarInfo
import com.zendemex.core.browsebycategories.widgets.toolbar.model.BrowseToolbarUiModel
import com.zendemex.features.browsebycategories.domain.usecase.GetEditableRecipeInfoUseCase
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseInternalEvent
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.mapper.CrossSellingTabIndicatorUiModelMapper
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageCommand
import com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.model.CrossSellingFullPageInternal
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.mapper.BrowseMapper
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.domain.model.ConfirmationToastMapperInput
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.usecase.Mapper
import io.reactivex.rxjava3.core.Observable

/**
 * Handles only LoadInitialData commands. The toolbar and tab indicator models come from private
 * helpers that read the same BrowseEditableWeekInfo snapshot.
 */
class CrossSellingFullPageLoadInitialDataMiddleware(
    private val getEditableRecipeInfoUseCase: GetEditableRecipeInfoUseCase,
    private val editableMenuMapper: BrowseMapper,
    private val tabIndicatorUiModelMapper: Mapper<CrossSellingTabIndicatorUiModelMapper.Params, CategoryTabIndicatorUiModel>,
    private val confirmationToastUiModelMapper: Mapper<ConfirmationToastMapperInput, ConfirmationToastUiModel>
) : SimpleMiddleware<CrossSellingFullPageCommand.LoadInitialData, BrowseInternalEvent> {
    /**
     * firstOrError turns the observed stream into a Single. If the source completes without a
     * value, the Single signals an error, which onErrorResumeNext then turns into the error event.
     * The toast input is always isSaved = true, so the toast model does not depend on the loaded
     * data. map<BrowseInternalEvent> widens the type before toObservable, which lets the error
     * event be emitted by the same stream.
     */
    override fun execute(command: CrossSellingFullPageCommand.LoadInitialData): Observable<BrowseInternalEvent> =
        getEditableRecipeInfoUseCase
            .observe(
                GetEditableRecipeInfoUseCase.Params(
                    weekId = command.weekId,
                    screen = Origin.CrossSelling
                )
            ).firstOrError()
            .map<BrowseInternalEvent> { editableRecipeInfo ->
                CrossSellingFullPageInternal.InitialDataLoaded(
                    toolbarUiModel = getToolbarUiModel(editableRecipeInfo),
                    categoryTabIndicatorUiModel = getCategoryTabIndicatorUiModel(editableRecipeInfo),
                    confirmationToastUiModel = confirmationToastUiModelMapper.apply(
                        ConfirmationToastMapperInput(isSaved = true)
                    )
                )
            }.toObservable()
            .onErrorResumeNext { Observable.just(CrossSellingFullPageInternal.InitialDataLoadedError) }

    /**
     * Builds the tab indicator from three fields of one snapshot: the subscription preset, the
     * main category id and the cross-selling subcategories. All three fields therefore describe
     * the same week.
     */
    private fun getCategoryTabIndicatorUiModel(editableRecipeInfo: BrowseEditableWeekInfo) =
        tabIndicatorUiModelMapper.apply(
            CrossSellingTabIndicatorUiModelMapper.Params(
                subscription = editableRecipeInfo.subscriptionPreset,
                mainCategoryId = editableRecipeInfo.mainCategoryId,
                crossSellingSubcategories = editableRecipeInfo.crossSellingSubcategories
            )
        )

    /**
     * Passes the same page type and field sources that the categories middleware uses for its
     * toolbar. Changing the arguments in only one of the two places would give the two events'
     * toolbars different inputs.
     */
    private fun getToolbarUiModel(editableRecipeInfo: BrowseEditableWeekInfo): BrowseToolbarUiModel =
        editableMenuMapper.mapToolbarUiModel(
            pageType = BrowseToolbarInfo.PageType.CROSS_SELLING,
            deliveryDate = editableRecipeInfo.deliveryDate.calculatedDeliveryDate,
            editableOrderSummaryInfo = editableRecipeInfo.editableOrderSummaryInfo
        )
}
