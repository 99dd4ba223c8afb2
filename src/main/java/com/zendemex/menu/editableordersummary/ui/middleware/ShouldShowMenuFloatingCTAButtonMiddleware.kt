/*
 * Turns the editable order summary's initial load intent into a stream of floating call-to-action
 * button updates. Two one-shot flags are zipped first, and if neither the CTA variant nor a review
 * step on this screen applies, a single empty, click-ignoring button is emitted. Otherwise the
 * meal-choice saving state drives the output: a progress button while saving, and at any other
 * time the button info stream mapped to a UI model paired with the intent its click should send.
 */
package com.zendemex.menu.editableordersummary.ui.middleware

import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.experiment.editableordersummary.usecase.IsMealChoiceReviewStepEnabledUseCase
import com.zendemex.menu.editableordersummary.domain.usecase.GetMenuFloatingCTAButtonInfoUseCase
import com.zendemex.menu.editableordersummary.domain.usecase.IsEditableOrderSummaryWithCTAUseCase
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.floatingcta.domain.model.MenuFloatingCTAButtonType
import com.zendemex.menu.floatingcta.ui.mapper.MenuFloatingButtonMapper
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.saveselection.domain.model.MealChoiceSavingState
import com.zendemex.menu.saveselection.domain.usecase.GetMealChoiceSavingStateUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ShouldShowMenuFloatingCTAButtonMiddleware(
    private val getMenuFloatingCTAButtonInfoUseCase: GetMenuFloatingCTAButtonInfoUseCase,
    private val isEditableOrderSummaryWithCTAUseCase: IsEditableOrderSummaryWithCTAUseCase,
    private val isMealChoiceReviewStepEnabledUseCase: IsMealChoiceReviewStepEnabledUseCase,
    private val menuFloatingButtonMapper: MenuFloatingButtonMapper,
    private val getMealChoiceSavingStateUseCase: GetMealChoiceSavingStateUseCase,
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData.Load, EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    /**
     * Only Load intents reach processIntent; all other intents skip this middleware.
     */
    override fun getFilterType() = EditableOrderSummaryIntent.InitialData.Load::class.java

    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> = Single.zip(
        isEditableOrderSummaryWithCTAUseCase.get(Unit),
        isMealChoiceReviewStepEnabledUseCase.get(Unit),
    ) { isEditableOrderSummaryWithCTA, isMealChoiceReviewStepEnabled ->
        isEditableOrderSummaryWithCTA to isMealChoiceReviewStepEnabled
    }.flatMapObservable { (isEditableOrderSummaryWithCTA, isMealChoiceReviewStepEnabled) ->
        when {
            // Both conditions must fail to hide the button; for example, with the CTA flag off and
            // review enabled but the screen not MENU_CONFIRM or MARKET_CONFIRM, the empty model is
            // emitted. The else branch passes the raw review flag, not the screen-filtered one.
            isEditableOrderSummaryWithCTA.not() && isReviewStepEnabled(isMealChoiceReviewStepEnabled, intent.screen).not() -> Observable.just(
                EditableOrderSummaryIntent.Internal.UpdateFloatingCTAButton(
                    uiModel = MenuFloatingCTAButtonUiModel.EMPTY,
                    clickIntent = EditableOrderSummaryIntent.Ignore,
                )
            )
            else -> getMenuFloatingCTAButtonIntent(intent.weekId, intent.screen, isMealChoiceReviewStepEnabled)
        }
    }

    // The review step only applies to the menu and market confirmation screens.
    private fun isReviewStepEnabled(
        isMealChoiceReviewStepEnabled: Boolean,
        step: EditableOrderSummaryLauncherStep,
    ): Boolean =
        isMealChoiceReviewStepEnabled && (step == EditableOrderSummaryLauncherStep.MENU_CONFIRM || step == EditableOrderSummaryLauncherStep.MARKET_CONFIRM)


    /**
     * The returned stream keeps emitting for as long as the saving state and button info streams
     * emit.
     */
    private fun getMenuFloatingCTAButtonIntent(
        id: WeekId,
        screen: EditableOrderSummaryLauncherStep,
        reviewStepEnabled: Boolean
    ): Observable<EditableOrderSummaryIntent.Internal.UpdateFloatingCTAButton> {
        // switchMap drops the previous inner stream on every saving-state change, so button
        // emissions stop while saving and the button info subscription starts afresh once saving
        // ends.
        return getMealChoiceSavingStateUseCase.observe(Unit).switchMap {
            when (it) {
                MealChoiceSavingState.SAVING -> getProgressUiModel()
                else -> getButtonUiModel(id, screen, reviewStepEnabled)
            }
        }
            .map { (uiModel, intent) -> EditableOrderSummaryIntent.Internal.UpdateFloatingCTAButton(uiModel, intent) }
    }

    /**
     * The progress button has no click action, so it is paired with Ignore.
     */
    private fun getProgressUiModel(): Observable<Pair<MenuFloatingCTAButtonUiModel.Progress, EditableOrderSummaryIntent.Ignore>> =
        Observable.just(MenuFloatingCTAButtonUiModel.Progress to EditableOrderSummaryIntent.Ignore)

    /**
     * Each button info emission is mapped to a UI model, and its type picks the click intent; the
     * title is read from the mapped model only when it is a Button and falls back to an empty
     * string otherwise.
     */
    private fun getButtonUiModel(
        id: WeekId,
        screen: EditableOrderSummaryLauncherStep,
        reviewStepEnabled: Boolean,
    ): Observable<Pair<MenuFloatingCTAButtonUiModel, EditableOrderSummaryIntent>> =
        getMenuFloatingCTAButtonInfoUseCase.observe(GetMenuFloatingCTAButtonInfoUseCase.Params(id, screen, reviewStepEnabled))
            .map { button ->
                menuFloatingButtonMapper(button)
                    .let { model -> model to button.toIntent(screen) { (model as? MenuFloatingCTAButtonUiModel.Button)?.title.orEmpty() } }
            }

    /**
     * A throwable is wrapped in an Error intent rather than passed on as a stream error.
     */
    override fun getErrorHandler(throwable: Throwable) =
        EditableOrderSummaryIntent.Internal.Error(throwable)
}

/**
 * ConfirmOrder maps to SaveSelection and ContinueToMarket maps to ContinueToMarket, both carrying
 * the button text and screen; any other type gives Ignore. The title lambda runs only in those two
 * branches.
 */
private fun MenuFloatingCTAButtonType.toIntent(
    screen: EditableOrderSummaryLauncherStep,
    title: () -> String
) = when (this) {
    is MenuFloatingCTAButtonType.ConfirmOrder -> EditableOrderSummaryIntent.FloatingButton.SaveSelection(
        buttonText = title(),
        screen = screen
    )
    is MenuFloatingCTAButtonType.ContinueToMarket -> EditableOrderSummaryIntent.FloatingButton.ContinueToMarket(
        buttonText = title(),
        screen = screen
    )
    else -> EditableOrderSummaryIntent.Ignore
}
