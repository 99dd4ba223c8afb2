/*
 * Turns an initial-load intent for the editable order summary into a stream of floating
 * call-to-action button updates. It watches the meal choice saving state and, for each value,
 * switches between a progress-or-empty button while saving and a button built from the floating
 * CTA use case otherwise. Each path yields a pair of UI model and the intent a click should send,
 * which processIntent wraps into an UpdateFloatingCTAButton intent. Failures are wrapped as
 * Internal.Error intents.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.editableordersummary.domain.usecase.GetMenuFloatingCTAButtonInfoUseCase
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.model.MealChoiceSavingState
import com.zendemex.food.saveselection.api.domain.usecase.GetMealChoiceSavingStateUseCase
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ShouldShowMenuFloatingCTAButtonMiddleware(
    private val getMenuFloatingCTAButtonInfoUseCase: GetMenuFloatingCTAButtonInfoUseCase,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper,
    private val getMealChoiceSavingStateUseCase: GetMealChoiceSavingStateUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : BaseMviMiddleware<
        EditableOrderSummaryIntent.InitialData.Load,
        EditableOrderSummaryIntent,
        EditableOrderSummaryState>() {
    /**
     * switchMap drops the previous inner stream whenever the saving state changes, so button info
     * from before a save cannot overwrite the progress model. The state used here is the one
     * passed with the Load intent.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        getMealChoiceSavingStateUseCase
            .observe(Unit)
            .switchMap { savingState ->
                when (savingState) {
                    // Progress is replaced by EMPTY only when the screen was started from MVI and
                    // the auto-save flag is on; for example, true and enabled gives
                    // shouldShowProgress false, and any other combination shows Progress.
                    MealChoiceSavingState.SAVING ->
                        getProgressUiModel(
                            shouldShowProgress = !(state.isStartedFromMvi && autoSaveFeatureFlagState.isEnabled())
                        )

                    else -> getButtonUiModel(
                        weekId = intent.weekId,
                        launchedFrom = intent.screen
                    )
                }
            }.map { (buttonUiModel, ctaIntent) ->
                EditableOrderSummaryIntent.Internal.UpdateFloatingCTAButton(
                    uiModel = buttonUiModel,
                    clickIntent = ctaIntent
                )
            }

    /**
     * Emits one value paired with Ignore, so tapping the button during a save dispatches nothing.
     */
    private fun getProgressUiModel(
        shouldShowProgress: Boolean
    ) = Observable.just(
        if (shouldShowProgress) MenuFloatingCTAButtonUiModel.Progress else MenuFloatingCTAButtonUiModel.EMPTY
    ).map { Pair(it, EditableOrderSummaryIntent.Ignore) }

    private fun getButtonUiModel(
        weekId: WeekId,
        launchedFrom: EditableOrderSummaryLauncherStep
    ): Observable<Pair<MenuFloatingCTAButtonUiModel, EditableOrderSummaryIntent>> =
        getMenuFloatingCTAButtonInfoUseCase
            .observe(
                GetMenuFloatingCTAButtonInfoUseCase.Params(
                    weekId = weekId,
                    screen = launchedFrom
                )
            )
            .map {
                // The mapper builds the visible model, while the click intent below is chosen from
                // the raw domain type.
                val ui = menuFloatingButtonMapper.invoke(it)
                // Lazy, so the title is read only for the three clickable types; any model other
                // than Default yields an empty title.
                val title by lazy {
                    (ui as? MenuFloatingCTAButtonUiModel.Default)?.title ?: ""
                }
                // Only ConfirmOrder, ContinueToMarket and BrowseConfirmOrder get an action
                // carrying the title and launch step; every other type maps to Ignore.
                Pair(
                    first = ui,
                    second = when (it) {
                        is MenuFloatingCTAButtonType.ConfirmOrder ->
                            EditableOrderSummaryIntent.FloatingButton.SaveSelection(title, launchedFrom)

                        is MenuFloatingCTAButtonType.ContinueToMarket ->
                            EditableOrderSummaryIntent.FloatingButton.ContinueToMarket(title, launchedFrom)

                        is MenuFloatingCTAButtonType.BrowseConfirmOrder ->
                            EditableOrderSummaryIntent.FloatingButton.BrowseSaveSelection(title, launchedFrom)

                        else -> EditableOrderSummaryIntent.Ignore
                    }
                )
            }

    /**
     * Limits this middleware to InitialData.Load intents, matching its first type parameter.
     */
    override fun getFilterType(): Class<EditableOrderSummaryIntent.InitialData.Load> =
        EditableOrderSummaryIntent.InitialData.Load::class.java

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent.Internal.Error =
        EditableOrderSummaryIntent.Internal.Error(throwable)
}
