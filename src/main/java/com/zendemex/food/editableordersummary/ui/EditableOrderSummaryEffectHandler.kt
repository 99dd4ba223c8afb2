/*
 * Turns each MVI intent, read together with the current state, into at most one one-shot effect: a
 * feedback bar, a navigation step, a persistent error banner, or an analytics event. Feedback bars
 * are built through the error feedback mapper, with texts looked up by key from the string
 * provider. Analytics for meal loads are delegated to the injected intent mapper. Any intent
 * without a branch hits the else case and returns null, meaning no effect.
 */
package com.zendemex.food.editableordersummary.ui

import com.zendemex.design.component.feedbackbar.ZestFeedbackBarStyle
import com.zendemex.food.editableordersummary.ui.mapper.ErrorFeedbackUiModelMapper
import com.zendemex.food.editableordersummary.ui.middleware.IntentAnalyticsMapperInput
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryEffect
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.ChangeModularAddOnSelection
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.ClickCTAButton
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.CloseBasket
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.InitialTrackingStarted
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.Internal
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.OnTopBarBackArrowClick
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent.SelectionResult
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.usecase.Mapper

@SuppressWarnings("LongMethod")
class EditableOrderSummaryEffectHandler(
    private val errorFeedbackUiModelMapper: ErrorFeedbackUiModelMapper,
    private val stringProvider: StringProvider,
    private val intentAnalyticsMapper: Mapper<IntentAnalyticsMapperInput, EditableOrderSummaryIntent.Analytics>,
) : EffectHandler<EditableOrderSummaryIntent, EditableOrderSummaryState, EditableOrderSummaryEffect> {

    /**
     * The state is only read here and never changed, so the returned effect is the handler's only
     * output.
     */
    override fun invoke(
        intent: EditableOrderSummaryIntent,
        state: EditableOrderSummaryState,
    ): EditableOrderSummaryEffect? {
        return when (intent) {
            is ChangeModularAddOnSelection -> {
                // Uses a fixed localised warning and ignores the intent's contents. The bar closes
                // after SNACKBAR_DURATION.
                EditableOrderSummaryEffect.ShowFeedback(
                    errorFeedbackUiModelMapper.apply(
                        style = ZestFeedbackBarStyle.Warning,
                        text = stringProvider.getString("myMenu.editableOrderSummary.modularAddons.selectionWarningMessage"),
                        duration = SNACKBAR_DURATION,
                    )
                )
            }

            is SelectionResult.Warning -> {
                // The text comes straight from the intent's message, with no string lookup.
                EditableOrderSummaryEffect.ShowFeedback(
                    errorFeedbackUiModelMapper.apply(
                        style = ZestFeedbackBarStyle.Warning,
                        text = intent.message,
                        duration = SNACKBAR_DURATION,
                    )
                )
            }

            is SelectionResult.UnhandledError -> {
                // No duration is passed, unlike the transient bars, and a retry label is added.
                // The throwable is carried along. The only branch that emits HidePersistentError
                // is OnBasketCalculated below.
                EditableOrderSummaryEffect.ShowPersistentError(
                    feedbackUiModel = errorFeedbackUiModelMapper.apply(
                        style = ZestFeedbackBarStyle.Error,
                        text = stringProvider.getString("myMenu.editableOrderSummary.error"),
                        buttonText = stringProvider.getString("myMenu.editableOrderSummary.retry"),
                    ),
                    throwable = intent.throwable,
                )
            }

            is CloseBasket -> when {
                // Order matters here, because the browse-by-categories flag is checked first. If
                // both flags are true, the result is OpenBrowseByCategoriesAndHideBasket and the
                // discard flow does not start.
                state.isOpenBrowseByCategories -> EditableOrderSummaryEffect.OpenBrowseByCategoriesAndHideBasket
                // This is reached only when the browse flag is false. With both flags false, the
                // result is a plain HideBasket, which is also what the top bar back arrow always
                // gets regardless of state.
                state.isStartedFromMvi -> EditableOrderSummaryEffect.StartDiscardFlow
                else -> EditableOrderSummaryEffect.HideBasket
            }

            is ClickCTAButton -> EditableOrderSummaryEffect.ClickCTAButton
            is Internal.OnBasketCalculated -> {
                // Clears any banner that an earlier UnhandledError put up once a basket
                // calculation arrives.
                EditableOrderSummaryEffect.HidePersistentError
            }

            is Internal.OpenUnSelectedAddonPreview -> EditableOrderSummaryEffect.OpenRecipePreview(
                recipeId = intent.recipeId,
                weekId = state.weekId,
            )

            is Internal.LoadMeals -> mapLoadMealsToTrackerEvents(state, intent)
            is OnTopBarBackArrowClick -> EditableOrderSummaryEffect.HideBasket
            is Internal.MealChoiceSavingError -> EditableOrderSummaryEffect.ShowFeedback(
                errorFeedbackUiModelMapper.apply(
                    style = ZestFeedbackBarStyle.Error,
                    text = stringProvider.getString("myDeliveries.editMode.menuSaveError"),
                    buttonText = null,
                    duration = SNACKBAR_DURATION,
                )
            )

            is SelectionResult.ShowSoldOutConfirmation -> EditableOrderSummaryEffect.ShowSoldOutConfirmation(intent.action)
            is InitialTrackingStarted -> EditableOrderSummaryEffect.StopPricingDetailsTracking
            is Internal.RedirectToUnselectedMeals -> EditableOrderSummaryEffect.GoToUnselectedMeals
            is Internal.RedirectToBrowseByCategories -> EditableOrderSummaryEffect.OpenBrowseByCategoriesAndHideBasket
            is Internal.RedirectToAddons -> EditableOrderSummaryEffect.OpenAddons
            is Internal.AutoSaveToast -> EditableOrderSummaryEffect.AutoSaveToast(intent.uiModel)
            else -> null
        }
    }

    /**
     * Returns null in two cases: the sheet is collapsed, or the mapper finds no event to track.
     */
    private fun mapLoadMealsToTrackerEvents(
        old: EditableOrderSummaryState,
        intent: Internal.LoadMeals,
    ): EditableOrderSummaryEffect.TrackEvent? {
        // The mapper runs even when the sheet is collapsed. In that case its result is simply
        // dropped below.
        val event = intentAnalyticsMapper.apply(
            IntentAnalyticsMapperInput(
                menu = intent.menu,
                oldState = old,
                newSku = intent.newSku,
                subscriptionId = intent.subscriptionId,
                selectedCoursesWithQuantity = intent.selectedCourses,
                minCoursesSize = intent.minCoursesSize
            )
        )
        return when {
            // Checks the state from before this intent. With the sheet collapsed, nothing is
            // tracked even when the mapper produced an event.
            !old.bottomSheetState.isExpanded -> null
            // A null from the mapper means this meal load has nothing to report.
            event == null -> null
            else -> EditableOrderSummaryEffect.TrackEvent(event)
        }
    }

    private companion object {
        /**
         * This is 3000 ms, or three seconds. It applies to the transient warning and save-error
         * bars but not to the persistent error.
         */
        private const val SNACKBAR_DURATION = 3000L
    }
}
